package com.green.control;

public final class R {
    private R() {}

    public static final class anim {

        public static int dialog_enter=0x7f01001c;

        public static int dialog_exit=0x7f01001d;

        public static int pop_in_anim=0x7f010033;

        public static int pop_out_anim=0x7f010034;

        public static int zoomin=0x7f010036;

        public static int zoomout=0x7f010037;

        private anim() {}
    }
    public static final class attr {

        public static int arrowDrawable=0x7f03003e;

        public static int arrowTint=0x7f030041;

        public static int backgroundSelector=0x7f030055;

        public static int dropDownListPaddingBottom=0x7f0301a1;

        public static int entries=0x7f0301bb;

        public static int hideArrow=0x7f03022d;

        public static int popupTextAlignment=0x7f03039f;

        public static int textTint=0x7f030497;

        private attr() {}
    }
    public static final class color {

        public static int app_bg=0x7f05001d;

        public static int avatar_background_color=0x7f05001e;

        public static int background_tab_pressed=0x7f050023;

        public static int bg_touch=0x7f050024;

        public static int black=0x7f050025;

        public static int black0=0x7f050026;

        public static int black1=0x7f050027;

        public static int blackcolor=0x7f050028;

        public static int blue=0x7f050029;

        public static int blue_light=0x7f05002a;

        public static int blue_logout=0x7f05002b;

        public static int blue_switch=0x7f05002c;

        public static int brown=0x7f050033;

        public static int colorAccent=0x7f05003a;

        public static int colorPrimary=0x7f05003c;

        public static int colorPrimaryDark=0x7f05003d;

        public static int common_title_bg=0x7f05003e;

        public static int emoji_keyboard_bg_light=0x7f050069;

        public static int feedback_text_color=0x7f05006c;

        public static int font_color_black=0x7f05006d;

        public static int font_color_white=0x7f05006e;

        public static int font_selected_bg=0x7f05006f;

        public static int font_tab_not_selected=0x7f050070;

        public static int font_tab_selected=0x7f050071;

        public static int frag_more_name_text=0x7f050074;

        public static int gold=0x7f050075;

        public static int gray=0x7f050076;

        public static int gray0=0x7f050077;

        public static int gray1=0x7f050078;

        public static int gray2=0x7f050079;

        public static int gray3=0x7f05007a;

        public static int gray4=0x7f05007b;

        public static int gray5=0x7f05007c;

        public static int gray6=0x7f05007d;

        public static int gray7=0x7f05007e;

        public static int gray8=0x7f05007f;

        public static int gray9=0x7f050080;

        public static int gray_time=0x7f050081;

        public static int gray_white=0x7f050082;

        public static int green=0x7f050083;

        public static int green0=0x7f050084;

        public static int green1=0x7f050085;

        public static int green2=0x7f050086;

        public static int green3=0x7f050087;

        public static int light_gray=0x7f05008a;

        public static int line=0x7f05008b;

        public static int line2=0x7f05008c;

        public static int line_gray=0x7f05008d;

        public static int login_text_color=0x7f05008e;

        public static int login_text_hint_color=0x7f05008f;

        public static int logout_btn_bg=0x7f050090;

        public static int main_bg=0x7f05022e;

        public static int orange=0x7f050304;

        public static int panel_background=0x7f050305;

        public static int panel_border=0x7f050306;

        public static int panel_title_background=0x7f050307;

        public static int pink=0x7f050308;

        public static int press=0x7f050309;

        public static int purple=0x7f050312;

        public static int purple_200=0x7f050313;

        public static int purple_500=0x7f050314;

        public static int purple_700=0x7f050315;

        public static int rc_ad_file_list_no_select_file_text_state=0x7f050316;

        public static int rc_ad_file_list_select_file_text_state=0x7f050317;

        public static int rc_main_theme=0x7f050318;

        public static int rc_text_color_secondary=0x7f050319;

        public static int rc_voice_cancel=0x7f05031a;

        public static int rc_voice_color=0x7f05031b;

        public static int rc_voice_color_left=0x7f05031c;

        public static int rc_voice_color_right=0x7f05031d;

        public static int red=0x7f05031e;

        public static int red_ff4a57=0x7f05031f;

        public static int send_auth_code_color_disable=0x7f050326;

        public static int send_auth_code_color_enable=0x7f050327;

        public static int send_auth_code_color_sended=0x7f050328;

        public static int shadow=0x7f050329;

        public static int silver=0x7f05032a;

        public static int teal_200=0x7f050331;

        public static int teal_700=0x7f050332;

        public static int text_black_color=0x7f050335;

        public static int text_color=0x7f050336;

        public static int text_dark=0x7f050337;

        public static int text_light=0x7f050338;

        public static int text_line_color=0x7f050339;

        public static int text_tips_color=0x7f05033a;

        public static int tip_background=0x7f05033b;

        public static int title_down_line=0x7f05033c;

        public static int toolbarColor=0x7f05033d;

        public static int transparency_black=0x7f050340;

        public static int transparent=0x7f050341;

        public static int ui_dialog_divider=0x7f050342;

        public static int ui_dialog_list_text=0x7f050343;

        public static int white=0x7f050344;

        public static int white1=0x7f050345;

        public static int yellow=0x7f050346;

        private color() {}
    }
    public static final class dimen {

        public static int activity_horizontal_margin=0x7f060051;

        public static int activity_vertical_margin=0x7f060053;

        public static int all_title_height=0x7f060054;

        public static int background_radius=0x7f060056;

        public static int dialog_margin=0x7f060095;

        public static int expandable_selector_margin=0x7f060098;

        public static int global_dialog_padding=0x7f06009c;

        public static int height_60px=0x7f06009d;

        public static int item_margin=0x7f0600a5;

        public static int item_size=0x7f0600a6;

        public static int item_text_size=0x7f0600a7;

        public static int item_text_size_small=0x7f0600a8;

        public static int margin_18px=0x7f060229;

        public static int margin_20px=0x7f06022a;

        public static int one_and_a_half_grid_unit=0x7f060324;

        public static int panel_border_width=0x7f060325;

        public static int panel_radius=0x7f060326;

        public static int panel_tip_radius=0x7f060327;

        public static int shadow_width=0x7f060328;

        public static int slidingmenu_offset=0x7f06032a;

        public static int text_large_primary_size=0x7f06032b;

        public static int text_large_secondary_size=0x7f06032c;

        public static int text_regular_primary_size=0x7f06032d;

        public static int three_grid_unit=0x7f06032e;

        public static int toolbar_padding_top=0x7f060330;

        public static int txt_size_32px=0x7f060339;

        public static int txt_size_36px=0x7f06033a;

        private dimen() {}
    }
    public static final class drawable {

        public static int arrow=0x7f070078;

        public static int background=0x7f07007b;

        public static int bg_edit_text=0x7f07007c;

        public static int border=0x7f07007d;

        public static int btn_background=0x7f07007f;

        public static int btn_border=0x7f070080;

        public static int btn_list_item_bg=0x7f070085;

        public static int btn_radio_off=0x7f070086;

        public static int btn_select_border=0x7f07008b;

        public static int button_shape=0x7f07008c;

        public static int button_wrap_buy=0x7f07008d;

        public static int buy=0x7f07008e;

        public static int checkbox_circle=0x7f07008f;

        public static int checkbox_color_selector=0x7f070090;

        public static int close=0x7f070091;

        public static int code=0x7f070092;

        public static int dialog_button_shape=0x7f070098;

        public static int dialog_privacy_shape=0x7f070099;

        public static int dialog_waiting=0x7f07009a;

        public static int dot_selector=0x7f07009b;

        public static int download_client=0x7f07009c;

        public static int edit=0x7f07009d;

        public static int edittext_cursor_bg=0x7f07009e;

        public static int footstyle=0x7f07009f;

        public static int g_call=0x7f0700a0;

        public static int g_capture=0x7f0700a1;

        public static int g_contact=0x7f0700a2;

        public static int g_device=0x7f0700a3;

        public static int g_forbid=0x7f0700a4;

        public static int g_limit=0x7f0700a5;

        public static int g_list=0x7f0700a6;

        public static int g_lock=0x7f0700a7;

        public static int g_record=0x7f0700a8;

        public static int g_timed=0x7f0700a9;

        public static int g_timer=0x7f0700aa;

        public static int g_wx=0x7f0700ab;

        public static int ic_arrow_drop_down_black_24dp=0x7f0700ad;

        public static int ic_dashboard_black_24dp=0x7f0700b0;

        public static int ic_home_black_24dp=0x7f0700b1;

        public static int ic_launcher_background=0x7f0700b3;

        public static int ic_launcher_foreground=0x7f0700b4;

        public static int ic_notifications_black_24dp=0x7f0700bc;

        public static int icon=0x7f0700be;

        public static int img_new_task_guide=0x7f0700bf;

        public static int img_swich_guide=0x7f0700c0;

        public static int location=0x7f0700c1;

        public static int location1=0x7f0700c2;

        public static int log=0x7f0700c3;

        public static int login_btn_default=0x7f0700c4;

        public static int login_clean=0x7f0700c5;

        public static int login_input_bg=0x7f0700c6;

        public static int login_input_focus=0x7f0700c7;

        public static int login_input_nomal=0x7f0700c8;

        public static int login_key=0x7f0700c9;

        public static int login_user=0x7f0700ca;

        public static int m_aboutus=0x7f0700d7;

        public static int m_exchange=0x7f0700d8;

        public static int m_feedback=0x7f0700d9;

        public static int m_free=0x7f0700da;

        public static int m_help=0x7f0700db;

        public static int m_help1=0x7f0700dc;

        public static int m_orderlist=0x7f0700dd;

        public static int m_pay=0x7f0700de;

        public static int m_suvery=0x7f0700df;

        public static int m_vip=0x7f0700e0;

        public static int p7a=0x7f07011d;

        public static int panel_title=0x7f07011e;

        public static int panel_wrap=0x7f07011f;

        public static int panel_wrap_tip=0x7f070120;

        public static int play=0x7f070121;

        public static int progressbar_mini=0x7f070122;

        public static int radio_selector=0x7f070123;

        public static int register_nickname=0x7f070124;

        public static int round_background=0x7f070125;

        public static int round_button=0x7f070126;

        public static int rounded_button=0x7f070127;

        public static int rs_select_btn_blue=0x7f070128;

        public static int rs_select_btn_gray=0x7f070129;

        public static int rs_select_btn_red=0x7f07012a;

        public static int selected=0x7f07012b;

        public static int selected1=0x7f07012c;

        public static int selector=0x7f07012d;

        public static int selector_item_bg=0x7f07012e;

        public static int shape_nicespinner=0x7f07012f;

        public static int spinner_drawable=0x7f070130;

        public static int stop=0x7f070131;

        public static int tab_locate=0x7f070132;

        public static int tab_log=0x7f070133;

        public static int tab_me=0x7f070134;

        public static int toast_confused=0x7f070136;

        public static int toast_fail=0x7f070137;

        public static int toast_success=0x7f070138;

        public static int unselected=0x7f070149;

        private drawable() {}
    }
    public static final class id {

        public static int LinearLayout_add=0x7f080005;

        public static int LinearLayout_add1=0x7f080006;

        public static int LinearLayout_add2=0x7f080007;

        public static int LinearLayout_add3=0x7f080008;

        public static int LinearLayout_add4=0x7f080009;

        public static int LinearLayout_add5=0x7f08000a;

        public static int LinearLayout_add6=0x7f08000b;

        public static int LinearLayout_add7=0x7f08000c;

        public static int LinearLayout_dic=0x7f08000d;

        public static int LinearLayout_num=0x7f08000e;

        public static int account_edit=0x7f08003a;

        public static int alipay=0x7f080054;

        public static int alipay_lock_switch=0x7f080055;

        public static int appUseSort=0x7f08005e;

        public static int bind_code=0x7f08006b;

        public static int bind_tip=0x7f08006c;

        public static int bt_modify=0x7f080073;

        public static int bt_next_step_img=0x7f080074;

        public static int bt_next_step_msg=0x7f080075;

        public static int btn_1=0x7f080076;

        public static int btn_2=0x7f080077;

        public static int btn_3=0x7f080078;

        public static int btn_add=0x7f080079;

        public static int btn_add_autoAcceptPhone=0x7f08007a;

        public static int btn_add_inCallBlack=0x7f08007b;

        public static int btn_add_out_call_black=0x7f08007c;

        public static int btn_agree=0x7f08007d;

        public static int btn_back=0x7f08007e;

        public static int btn_batch=0x7f08007f;

        public static int btn_bind=0x7f080080;

        public static int btn_capture=0x7f080081;

        public static int btn_commit=0x7f080082;

        public static int btn_control_state=0x7f080083;

        public static int btn_delete=0x7f080084;

        public static int btn_disagree=0x7f080085;

        public static int btn_distance_100=0x7f080086;

        public static int btn_distance_1000=0x7f080087;

        public static int btn_distance_300=0x7f080088;

        public static int btn_distance_500=0x7f080089;

        public static int btn_duration=0x7f08008a;

        public static int btn_end=0x7f08008b;

        public static int btn_enter=0x7f08008c;

        public static int btn_exchange=0x7f08008d;

        public static int btn_export=0x7f08008e;

        public static int btn_find=0x7f08008f;

        public static int btn_get_contacts=0x7f080090;

        public static int btn_get_recent_call=0x7f080091;

        public static int btn_lock_end=0x7f080092;

        public static int btn_lock_start=0x7f080093;

        public static int btn_lost_title=0x7f080094;

        public static int btn_month=0x7f080095;

        public static int btn_next=0x7f080096;

        public static int btn_offline_check=0x7f080097;

        public static int btn_ok=0x7f080098;

        public static int btn_pay=0x7f080099;

        public static int btn_quarter=0x7f08009a;

        public static int btn_query=0x7f08009b;

        public static int btn_read1=0x7f08009c;

        public static int btn_read12=0x7f08009d;

        public static int btn_read2=0x7f08009e;

        public static int btn_refresh=0x7f08009f;

        public static int btn_register=0x7f0800a0;

        public static int btn_select=0x7f0800a1;

        public static int btn_select_address=0x7f0800a2;

        public static int btn_select_book=0x7f0800a3;

        public static int btn_set=0x7f0800a4;

        public static int btn_setting=0x7f0800a5;

        public static int btn_share=0x7f0800a6;

        public static int btn_share_wx=0x7f0800a7;

        public static int btn_start=0x7f0800a8;

        public static int btn_task=0x7f0800a9;

        public static int btn_task_num=0x7f0800aa;

        public static int btn_trace=0x7f0800ab;

        public static int btn_try_send=0x7f0800ac;

        public static int btn_unbind=0x7f0800ad;

        public static int btn_week_1=0x7f0800ae;

        public static int btn_week_2=0x7f0800af;

        public static int btn_week_3=0x7f0800b0;

        public static int btn_week_4=0x7f0800b1;

        public static int btn_week_5=0x7f0800b2;

        public static int btn_week_6=0x7f0800b3;

        public static int btn_week_7=0x7f0800b4;

        public static int btn_yb1=0x7f0800b5;

        public static int btn_yb2=0x7f0800b6;

        public static int btn_year=0x7f0800b7;

        public static int btn_ys1=0x7f0800b8;

        public static int btn_ys12=0x7f0800b9;

        public static int btn_ys2=0x7f0800ba;

        public static int cancelBtn=0x7f0800bf;

        public static int capture_count=0x7f0800c1;

        public static int center=0x7f0800c3;

        public static int code_edit=0x7f0800d4;

        public static int confirm=0x7f0800d7;

        public static int confirmPassword=0x7f0800d8;

        public static int container=0x7f0800db;

        public static int deviceType=0x7f0800f4;

        public static int device_info=0x7f0800f5;

        public static int dialog_tv_policy=0x7f0800f7;

        public static int dialog_tv_userProtocol=0x7f0800f8;

        public static int email_login_form=0x7f080113;

        public static int email_regidit_button=0x7f080114;

        public static int end=0x7f080116;

        public static int etControlPwd=0x7f08011a;

        public static int etName=0x7f08011b;

        public static int etPhone=0x7f08011c;

        public static int etVerifyCode=0x7f08011d;

        public static int etVerifyCode_msg=0x7f08011e;

        public static int et_new_password=0x7f08011f;

        public static int expire_tip=0x7f080123;

        public static int feedback_content=0x7f080125;

        public static int feedback_submit=0x7f080126;

        public static int forget_password=0x7f08013a;

        public static int from_source_tip=0x7f08013c;

        public static int from_tip=0x7f08013d;

        public static int from_title=0x7f08013e;

        public static int from_to=0x7f08013f;

        public static int game_lock_switch=0x7f080143;

        public static int gridView=0x7f080149;

        public static int gridView2=0x7f08014a;

        public static int gridview=0x7f08014b;

        public static int guide_tip=0x7f08014f;

        public static int icon=0x7f080157;

        public static int id_name=0x7f080159;

        public static int imageView=0x7f08015e;

        public static int imageView5=0x7f08015f;

        public static int imageView6=0x7f080160;

        public static int img_buy=0x7f080162;

        public static int img_close=0x7f080163;

        public static int img_select=0x7f080164;

        public static int img_view=0x7f080165;

        public static int img_week_1=0x7f080166;

        public static int img_week_2=0x7f080167;

        public static int img_week_3=0x7f080168;

        public static int img_week_4=0x7f080169;

        public static int img_week_5=0x7f08016a;

        public static int img_week_6=0x7f08016b;

        public static int img_week_7=0x7f08016c;

        public static int jd_lock_switch=0x7f080175;

        public static int key_edit=0x7f080178;

        public static int l_protocol=0x7f080179;

        public static int layButton=0x7f08017b;

        public static int layMenu=0x7f08017c;

        public static int layout_double_click=0x7f08017e;

        public static int layout_image_verfity=0x7f08017f;

        public static int layout_location=0x7f080180;

        public static int layout_msg_verfity=0x7f080181;

        public static int layout_user_guide=0x7f080182;

        public static int linearLayout_autoAcceptPhone=0x7f08018a;

        public static int linearLayout_bind=0x7f08018b;

        public static int linearLayout_buy=0x7f08018c;

        public static int linearLayout_control=0x7f08018d;

        public static int linearLayout_dynamic=0x7f08018e;

        public static int linearLayout_guard=0x7f08018f;

        public static int linearLayout_inCallBlack=0x7f080190;

        public static int linearLayout_info=0x7f080191;

        public static int linearLayout_lost=0x7f080192;

        public static int linearLayout_lost_title=0x7f080193;

        public static int linearLayout_main=0x7f080194;

        public static int linearLayout_main1=0x7f080195;

        public static int linearLayout_main2=0x7f080196;

        public static int linearLayout_main44=0x7f080197;

        public static int linearLayout_main55=0x7f080198;

        public static int linearLayout_main55444=0x7f080199;

        public static int linearLayout_offline=0x7f08019a;

        public static int linearLayout_outCallBlack=0x7f08019b;

        public static int linearLayout_record=0x7f08019c;

        public static int linearLayout_register=0x7f08019d;

        public static int linearLayout_root=0x7f08019e;

        public static int linearLayout_sort=0x7f08019f;

        public static int linearLayout_state=0x7f0801a0;

        public static int linearLayout_tip=0x7f0801a1;

        public static int linearLayout_top=0x7f0801a2;

        public static int linearLayout_top1=0x7f0801a3;

        public static int linearLayout_top_bar=0x7f0801a4;

        public static int linearLayout_view=0x7f0801a5;

        public static int linearLayout_view1=0x7f0801a6;

        public static int linearLayout_view100=0x7f0801a7;

        public static int linearLayout_view1177=0x7f0801a8;

        public static int linearLayout_view1222=0x7f0801a9;

        public static int linearLayout_view1223=0x7f0801aa;

        public static int linearLayout_view123=0x7f0801ab;

        public static int linearLayout_view125=0x7f0801ac;

        public static int linearLayout_view16=0x7f0801ad;

        public static int linearLayout_view2=0x7f0801ae;

        public static int linearLayout_view22=0x7f0801af;

        public static int linearLayout_view222=0x7f0801b0;

        public static int linearLayout_view2223=0x7f0801b1;

        public static int linearLayout_view223=0x7f0801b2;

        public static int linearLayout_view224=0x7f0801b3;

        public static int linearLayout_view23=0x7f0801b4;

        public static int linearLayout_view24=0x7f0801b5;

        public static int linearLayout_view3=0x7f0801b6;

        public static int linearLayout_view323=0x7f0801b7;

        public static int linearLayout_view33=0x7f0801b8;

        public static int linearLayout_view333=0x7f0801b9;

        public static int linearLayout_view3333=0x7f0801ba;

        public static int linearLayout_view35=0x7f0801bb;

        public static int linearLayout_view4=0x7f0801bc;

        public static int linearLayout_view44=0x7f0801bd;

        public static int linearLayout_view4446=0x7f0801be;

        public static int linearLayout_view446=0x7f0801bf;

        public static int linearLayout_view456=0x7f0801c0;

        public static int linearLayout_view5=0x7f0801c1;

        public static int linearLayout_view55=0x7f0801c2;

        public static int linearLayout_view6=0x7f0801c3;

        public static int linearLayout_view66=0x7f0801c4;

        public static int linearLayout_view666=0x7f0801c5;

        public static int linearLayout_view666777=0x7f0801c6;

        public static int linearLayout_view7=0x7f0801c7;

        public static int linearLayout_view77=0x7f0801c8;

        public static int linearLayout_view7777=0x7f0801c9;

        public static int linearLayout_view8=0x7f0801ca;

        public static int linearLayout_view88=0x7f0801cb;

        public static int linearLayout_view9=0x7f0801cc;

        public static int linearLayout_view99=0x7f0801cd;

        public static int linearLayout_view_top=0x7f0801ce;

        public static int list=0x7f0801cf;

        public static int lives_lock_switch=0x7f0801d2;

        public static int ll=0x7f0801d3;

        public static int llNewPassword=0x7f0801d4;

        public static int llVerifyCode=0x7f0801d5;

        public static int llVerifyCode_msg=0x7f0801d6;

        public static int ll_alipay=0x7f0801d7;

        public static int ll_btn_bottom=0x7f0801d8;

        public static int ll_cur_version=0x7f0801d9;

        public static int ll_feedback=0x7f0801da;

        public static int ll_give_us_3344=0x7f0801db;

        public static int ll_give_us_4545454=0x7f0801dc;

        public static int ll_give_us_contribution=0x7f0801dd;

        public static int ll_give_us_score=0x7f0801de;

        public static int ll_logout=0x7f0801df;

        public static int ll_protocol=0x7f0801e0;

        public static int ll_title=0x7f0801e1;

        public static int ll_unregist=0x7f0801e2;

        public static int ll_user_guide=0x7f0801e3;

        public static int ll_wpay=0x7f0801e4;

        public static int lll_protocol=0x7f0801e5;

        public static int localPhotosBtn=0x7f0801e6;

        public static int login_account_clear=0x7f0801e8;

        public static int login_button=0x7f0801e9;

        public static int login_center_layout=0x7f0801ea;

        public static int login_form=0x7f0801eb;

        public static int login_info_layout=0x7f0801ec;

        public static int login_key_clear=0x7f0801ed;

        public static int login_layout=0x7f0801ee;

        public static int login_select=0x7f0801ef;

        public static int login_tip=0x7f0801f0;

        public static int login_top_layout=0x7f0801f1;

        public static int logo=0x7f0801f2;

        public static int look_lock_switch=0x7f0801f3;

        public static int main=0x7f0801f6;

        public static int mapView=0x7f0801f7;

        public static int mapView2=0x7f0801f8;

        public static int mobile_navigation=0x7f080215;

        public static int nav_host_fragment_activity_main=0x7f080237;

        public static int nav_view=0x7f080239;

        public static int navigation_guard=0x7f080240;

        public static int navigation_location=0x7f080242;

        public static int navigation_my=0x7f080243;

        public static int navigation_record=0x7f080244;

        public static int navigation_study=0x7f080245;

        public static int navigation_web_location=0x7f080246;

        public static int nice_duration=0x7f08024a;

        public static int nice_end=0x7f08024b;

        public static int nice_spinner=0x7f08024c;

        public static int nice_start=0x7f08024d;

        public static int nice_type=0x7f08024e;

        public static int nick_edit=0x7f08024f;

        public static int nickname=0x7f080250;

        public static int no_data_tip=0x7f080253;

        public static int numberPickerDialog=0x7f08025a;

        public static int offline_tip=0x7f08025c;

        public static int password=0x7f080276;

        public static int phone=0x7f08027c;

        public static int photographBtn=0x7f08027d;

        public static int radiogroup_1=0x7f080286;

        public static int radiogroup_2=0x7f080287;

        public static int rb_1=0x7f080289;

        public static int rb_2=0x7f08028a;

        public static int rb_3=0x7f08028b;

        public static int rb_4=0x7f08028c;

        public static int rb_5=0x7f08028d;

        public static int rb_no=0x7f08028e;

        public static int rb_yes=0x7f08028f;

        public static int recommendCode=0x7f080290;

        public static int register_info_layout=0x7f080292;

        public static int register_select=0x7f080293;

        public static int register_text=0x7f080294;

        public static int register_tip=0x7f080295;

        public static int remoteControlTitle=0x7f080296;

        public static int scroll_view=0x7f0802aa;

        public static int select=0x7f0802b6;

        public static int share_content=0x7f0802ba;

        public static int space=0x7f0802cf;

        public static int spinner_date=0x7f0802d2;

        public static int spinner_end=0x7f0802d3;

        public static int spinner_start=0x7f0802d4;

        public static int start=0x7f0802df;

        public static int t1_content=0x7f0802ea;

        public static int t2_content=0x7f0802eb;

        public static int t3_content=0x7f0802ec;

        public static int t4_content=0x7f0802ed;

        public static int t5_content=0x7f0802ee;

        public static int t6_content=0x7f0802ef;

        public static int t7_content=0x7f0802f0;

        public static int t_service_tel=0x7f0802f1;

        public static int text_1=0x7f080307;

        public static int text_2=0x7f080308;

        public static int text_3=0x7f080309;

        public static int text_4=0x7f08030a;

        public static int text_5=0x7f08030b;

        public static int text_6=0x7f08030c;

        public static int text_7=0x7f08030d;

        public static int text_select_book=0x7f080311;

        public static int text_tip=0x7f080312;

        public static int text_view=0x7f080313;

        public static int text_view2=0x7f080314;

        public static int text_view_spinner=0x7f080315;

        public static int tip_1=0x7f08031d;

        public static int tip_2=0x7f08031e;

        public static int tip_3=0x7f08031f;

        public static int title=0x7f080320;

        public static int title1=0x7f080321;

        public static int title13=0x7f080322;

        public static int title2=0x7f080323;

        public static int title23=0x7f080324;

        public static int title_1=0x7f080326;

        public static int title_111=0x7f080327;

        public static int title_1221=0x7f080328;

        public static int title_2=0x7f080329;

        public static int title_3=0x7f08032a;

        public static int title_battery_num=0x7f08032b;

        public static int title_control_state=0x7f08032c;

        public static int title_desc=0x7f08032d;

        public static int title_device_type=0x7f08032e;

        public static int title_install_num=0x7f08032f;

        public static int title_last_app=0x7f080330;

        public static int title_last_time=0x7f080331;

        public static int title_last_time1=0x7f080332;

        public static int title_text=0x7f080334;

        public static int title_tip=0x7f080335;

        public static int toast_message=0x7f080336;

        public static int toolTitle=0x7f080338;

        public static int toolbar=0x7f080339;

        public static int tvAreaCode=0x7f080345;

        public static int tvName=0x7f080346;

        public static int tvTip=0x7f080347;

        public static int tv_and=0x7f080348;

        public static int tv_content=0x7f080349;

        public static int tv_cur_version=0x7f08034a;

        public static int tv_expire=0x7f08034b;

        public static int tv_feedback=0x7f08034c;

        public static int tv_give_us_contribution=0x7f08034d;

        public static int tv_give_us_score=0x7f08034e;

        public static int tv_logout=0x7f08034f;

        public static int tv_network=0x7f080350;

        public static int tv_policy=0x7f080351;

        public static int tv_question_1=0x7f080352;

        public static int tv_question_2=0x7f080353;

        public static int tv_question_3=0x7f080354;

        public static int tv_title=0x7f080355;

        public static int tv_top_tip=0x7f080356;

        public static int tv_unregist=0x7f080357;

        public static int tv_user_expire_tip=0x7f080358;

        public static int tv_user_guide=0x7f080359;

        public static int tv_user_member_protocol=0x7f08035a;

        public static int tv_user_protocol=0x7f08035b;

        public static int txtAddress=0x7f08035c;

        public static int txtAmount=0x7f08035d;

        public static int txtBindCount=0x7f08035e;

        public static int txtContent=0x7f08035f;

        public static int txtIco=0x7f080360;

        public static int txtName=0x7f080361;

        public static int txtPayCount=0x7f080362;

        public static int txtShareInfo=0x7f080363;

        public static int txtShareInfo11=0x7f080364;

        public static int txtShareResult=0x7f080365;

        public static int txtTipInfo=0x7f080366;

        public static int txtTipInfo22=0x7f080367;

        public static int txtTitle=0x7f080368;

        public static int txtTitle12=0x7f080369;

        public static int txtTitle14=0x7f08036a;

        public static int txtTitle2=0x7f08036b;

        public static int txtTitle2111=0x7f08036c;

        public static int txtTitle23=0x7f08036d;

        public static int txtTitle24=0x7f08036e;

        public static int txtTitle3=0x7f08036f;

        public static int txtTitle33=0x7f080370;

        public static int txtTitle4=0x7f080371;

        public static int txtTitle5=0x7f080372;

        public static int txtTitle6=0x7f080373;

        public static int txtTitle7=0x7f080374;

        public static int txtTitle8=0x7f080375;

        public static int txtTitle9=0x7f080376;

        public static int txtTotal=0x7f080377;

        public static int txt_Title=0x7f080378;

        public static int txt_accuracy=0x7f080379;

        public static int txt_averageTime=0x7f08037a;

        public static int txt_bind_tip=0x7f08037b;

        public static int txt_errorCount=0x7f08037c;

        public static int txt_graspCount=0x7f08037d;

        public static int txt_my_info=0x7f08037e;

        public static int txt_reciteCount=0x7f08037f;

        public static int txt_reciteTime=0x7f080380;

        public static int txt_reciteTimes=0x7f080381;

        public static int txt_reviewCount=0x7f080382;

        public static int txt_reviewTime=0x7f080383;

        public static int txt_select=0x7f080384;

        public static int txt_title=0x7f080385;

        public static int txt_totalTime=0x7f080386;

        public static int txt_useTime=0x7f080387;

        public static int um_protocol=0x7f080388;

        public static int useTime=0x7f08039c;

        public static int value_auxiliary_authorization=0x7f08039d;

        public static int value_battery_num=0x7f08039e;

        public static int value_control_state=0x7f08039f;

        public static int value_device_authorization=0x7f0803a0;

        public static int value_device_type=0x7f0803a1;

        public static int value_install_num=0x7f0803a2;

        public static int value_last_app=0x7f0803a3;

        public static int value_last_time=0x7f0803a4;

        public static int verify_img=0x7f0803a5;

        public static int video_lock_switch=0x7f0803a7;

        public static int vp_guide=0x7f0803b0;

        public static int webview=0x7f0803b2;

        public static int weixin_lock_switch=0x7f0803b3;

        public static int weixinpay=0x7f0803b4;

        public static int who_device=0x7f0803b6;

        public static int xcx_lock_switch=0x7f0803bf;

        private id() {}
    }
    public static final class layout {

        public static int activity_about_us=0x7f0b001c;

        public static int activity_app_limit=0x7f0b001d;

        public static int activity_app_limit_select=0x7f0b001e;

        public static int activity_app_limit_setting=0x7f0b001f;

        public static int activity_app_sort=0x7f0b0020;

        public static int activity_bind_device_first=0x7f0b0021;

        public static int activity_bind_device_second=0x7f0b0022;

        public static int activity_bind_device_third=0x7f0b0023;

        public static int activity_call_manage=0x7f0b0024;

        public static int activity_capture_screen=0x7f0b0025;

        public static int activity_contacts=0x7f0b0026;

        public static int activity_device_info=0x7f0b0027;

        public static int activity_e_fence=0x7f0b0028;

        public static int activity_error_words=0x7f0b0029;

        public static int activity_exchange_vip=0x7f0b002a;

        public static int activity_feedback=0x7f0b002b;

        public static int activity_find_password=0x7f0b002c;

        public static int activity_find_password_next=0x7f0b002d;

        public static int activity_foot_mark=0x7f0b002e;

        public static int activity_forbid_pay=0x7f0b002f;

        public static int activity_free_vip=0x7f0b0030;

        public static int activity_guide=0x7f0b0031;

        public static int activity_guide_select=0x7f0b0032;

        public static int activity_login=0x7f0b0033;

        public static int activity_main=0x7f0b0034;

        public static int activity_main_menu_item=0x7f0b0035;

        public static int activity_main_menu_state=0x7f0b0036;

        public static int activity_map=0x7f0b0037;

        public static int activity_my_books=0x7f0b0038;

        public static int activity_my_order=0x7f0b0039;

        public static int activity_my_performance=0x7f0b003a;

        public static int activity_online_books=0x7f0b003b;

        public static int activity_protocol=0x7f0b003c;

        public static int activity_register=0x7f0b003d;

        public static int activity_remote_record=0x7f0b003e;

        public static int activity_splash=0x7f0b003f;

        public static int activity_study_report=0x7f0b0040;

        public static int activity_survey=0x7f0b0041;

        public static int activity_task_lock=0x7f0b0042;

        public static int activity_task_lock_setting=0x7f0b0043;

        public static int activity_task_report=0x7f0b0044;

        public static int activity_temp_lock=0x7f0b0045;

        public static int activity_timed_lock=0x7f0b0046;

        public static int activity_timed_lock_setting=0x7f0b0047;

        public static int activity_use_limit=0x7f0b0048;

        public static int activity_use_limit_setting=0x7f0b0049;

        public static int activity_user_guide=0x7f0b004a;

        public static int activity_user_payment=0x7f0b004b;

        public static int activity_weixin=0x7f0b004c;

        public static int activity_white_list=0x7f0b004d;

        public static int activity_white_list_select=0x7f0b004e;

        public static int activity_white_list_select1=0x7f0b004f;

        public static int app_list=0x7f0b0050;

        public static int dialog_auxiliary_tip=0x7f0b0061;

        public static int dialog_guide_show=0x7f0b0065;

        public static int dialog_guide_show1=0x7f0b0066;

        public static int dialog_offline_tip=0x7f0b0069;

        public static int dialog_pay_select=0x7f0b006a;

        public static int dialog_privacy_show=0x7f0b006b;

        public static int dialog_tip=0x7f0b006c;

        public static int dialog_waiting=0x7f0b006d;

        public static int fragment_guard=0x7f0b006e;

        public static int fragment_location=0x7f0b006f;

        public static int fragment_my=0x7f0b0070;

        public static int fragment_record=0x7f0b0071;

        public static int fragment_study=0x7f0b0072;

        public static int fragment_web_location=0x7f0b0073;

        public static int grid_item=0x7f0b0074;

        public static int guide_view1=0x7f0b0075;

        public static int guide_view2=0x7f0b0076;

        public static int guide_view3=0x7f0b0077;

        public static int guide_view4=0x7f0b0078;

        public static int layout_dialog_bottom=0x7f0b0079;

        public static int number_picker_dialog=0x7f0b00b3;

        public static int spinner_list_item=0x7f0b00b8;

        public static int toast_layout=0x7f0b00ba;

        public static int toolbar=0x7f0b00bb;

        private layout() {}
    }
    public static final class menu {

        public static int bottom_nav_menu=0x7f0d0000;

        public static int confirm_main=0x7f0d0001;

        private menu() {}
    }
    public static final class mipmap {

        public static int add=0x7f0e0000;

        public static int alipay=0x7f0e0001;

        public static int appicon=0x7f0e0002;

        public static int arrow=0x7f0e0003;

        public static int arrow1=0x7f0e0004;

        public static int childicon=0x7f0e0005;

        public static int discovery_normal=0x7f0e0006;

        public static int discovery_press=0x7f0e0007;

        public static int guide_page_1=0x7f0e0008;

        public static int guide_page_2=0x7f0e0009;

        public static int guide_page_3=0x7f0e000a;

        public static int honor1=0x7f0e000b;

        public static int honor2=0x7f0e000c;

        public static int honor_a1=0x7f0e000d;

        public static int honor_a2=0x7f0e000e;

        public static int honor_a3=0x7f0e000f;

        public static int huawei1=0x7f0e0010;

        public static int huawei2=0x7f0e0011;

        public static int huawei3=0x7f0e0012;

        public static int huawei_a1=0x7f0e0013;

        public static int huawei_a2=0x7f0e0014;

        public static int huawei_a3=0x7f0e0015;

        public static int ic_launcher=0x7f0e0017;

        public static int ic_launcher_foreground=0x7f0e0018;

        public static int ic_launcher_round=0x7f0e0019;

        public static int launchimage=0x7f0e001c;

        public static int locate_normal=0x7f0e001d;

        public static int locate_press=0x7f0e001e;

        public static int log_normal=0x7f0e001f;

        public static int log_press=0x7f0e0020;

        public static int me_normal=0x7f0e0021;

        public static int me_press=0x7f0e0022;

        public static int oppo1=0x7f0e0023;

        public static int oppo2=0x7f0e0024;

        public static int oppo_a1=0x7f0e0025;

        public static int oppo_a2=0x7f0e0026;

        public static int oppo_a3=0x7f0e0027;

        public static int page_1=0x7f0e0028;

        public static int page_2=0x7f0e0029;

        public static int page_3=0x7f0e002a;

        public static int page_4=0x7f0e002b;

        public static int page_5=0x7f0e002c;

        public static int page_6=0x7f0e002d;

        public static int point1=0x7f0e002e;

        public static int point2=0x7f0e002f;

        public static int samsung1=0x7f0e0030;

        public static int samsung2=0x7f0e0031;

        public static int samsung3=0x7f0e0032;

        public static int samsung_a1=0x7f0e0033;

        public static int samsung_a2=0x7f0e0034;

        public static int samsung_a3=0x7f0e0035;

        public static int vivo1=0x7f0e0036;

        public static int vivo2=0x7f0e0037;

        public static int vivo_a1=0x7f0e0038;

        public static int vivo_a2=0x7f0e0039;

        public static int vivo_a3=0x7f0e003a;

        public static int wechatpay=0x7f0e003b;

        public static int xiaomi1=0x7f0e003c;

        public static int xiaomi2=0x7f0e003d;

        public static int xiaomi_a1=0x7f0e003e;

        public static int xiaomi_a2=0x7f0e003f;

        public static int xiaomi_a3=0x7f0e0040;

        private mipmap() {}
    }
    public static final class navigation {

        public static int mobile_navigation=0x7f0f0000;

        private navigation() {}
    }
    public static final class string {

        public static int accept=0x7f11001b;

        public static int action_sign_in=0x7f11001c;

        public static int action_sign_in_short=0x7f11001d;

        public static int all_channel_member=0x7f11001e;

        public static int allow_everyone=0x7f11001f;

        public static int app_logout=0x7f110021;

        public static int app_name=0x7f110022;

        public static int ask_again=0x7f110024;

        public static int cancel=0x7f11002b;

        public static int channel_admin=0x7f11002d;

        public static int channel_audit=0x7f11002e;

        public static int channel_desc=0x7f11002f;

        public static int channel_detail=0x7f110030;

        public static int channel_id=0x7f110031;

        public static int channel_name=0x7f110032;

        public static int channel_name_is_empty=0x7f110033;

        public static int channel_no_member_tip=0x7f110034;

        public static int channel_space=0x7f110035;

        public static int collect_fail=0x7f11003b;

        public static int collect_success=0x7f11003c;

        public static int command_is_illegal=0x7f11003d;

        public static int command_setting=0x7f11003e;

        public static int command_verify=0x7f11003f;

        public static int connect=0x7f110040;

        public static int create_channel=0x7f110041;

        public static int create_channel_fail=0x7f110042;

        public static int create_channel_location=0x7f110043;

        public static int create_channel_name=0x7f110044;

        public static int create_channel_success=0x7f110045;

        public static int cur_speaker_distance=0x7f110046;

        public static int cur_version=0x7f110047;

        public static int current_channel_no_member_share_to_friend=0x7f110048;

        public static int delete_channel_member=0x7f11004a;

        public static int delete_channel_member_failed=0x7f11004b;

        public static int dismiss_channel=0x7f11004d;

        public static int dismiss_channel_content=0x7f11004e;

        public static int dismiss_channel_failed=0x7f11004f;

        public static int dismiss_channel_success=0x7f110050;

        public static int dismiss_channel_title=0x7f110051;

        public static int distance_me=0x7f110052;

        public static int drawer_close=0x7f110053;

        public static int drawer_open=0x7f110054;

        public static int empty_channel_hit=0x7f110055;

        public static int enter_channel=0x7f110056;

        public static int entry=0x7f110057;

        public static int error_field_required=0x7f11005a;

        public static int error_incorrect_password=0x7f11005c;

        public static int error_invalid_email=0x7f11005d;

        public static int error_invalid_password=0x7f11005e;

        public static int fa_blog=0x7f110060;

        public static int fa_camera=0x7f110061;

        public static int fa_config=0x7f110062;

        public static int fa_location=0x7f110063;

        public static int fa_qr=0x7f110064;

        public static int fa_unlock=0x7f110065;

        public static int fa_users=0x7f110066;

        public static int feedback_no_content_tip=0x7f110069;

        public static int feedback_question_1=0x7f11006a;

        public static int feedback_question_2=0x7f11006b;

        public static int feedback_question_3=0x7f11006c;

        public static int feedback_suggestion=0x7f11006d;

        public static int five_kilometer=0x7f11006e;

        public static int forty_kilometer=0x7f11006f;

        public static int get_channel_info_fail=0x7f110070;

        public static int get_msg_verfity_fail=0x7f110071;

        public static int give_us_score=0x7f110072;

        public static int hours_before=0x7f110074;

        public static int img_vertify_is_empty=0x7f110076;

        public static int intercom_user_protocol=0x7f110077;

        public static int intercom_user_protocol_bracket=0x7f110078;

        public static int introduce=0x7f110079;

        public static int invite_channel_count_limit=0x7f11007a;

        public static int invite_channel_member_failed=0x7f11007b;

        public static int invite_channel_member_success=0x7f11007c;

        public static int join_channel=0x7f11007e;

        public static int join_channel_fail=0x7f11007f;

        public static int just_before=0x7f110080;

        public static int logining=0x7f110084;

        public static int menu_address=0x7f1100ab;

        public static int menu_battery=0x7f1100ac;

        public static int menu_blog=0x7f1100ad;

        public static int menu_camera=0x7f1100ae;

        public static int menu_capture=0x7f1100af;

        public static int menu_channel=0x7f1100b0;

        public static int menu_create=0x7f1100b1;

        public static int menu_device=0x7f1100b2;

        public static int menu_discovery=0x7f1100b3;

        public static int menu_error_words=0x7f1100b4;

        public static int menu_fence=0x7f1100b5;

        public static int menu_forbid_pay=0x7f1100b6;

        public static int menu_lastnet=0x7f1100b7;

        public static int menu_limit=0x7f1100b8;

        public static int menu_location=0x7f1100b9;

        public static int menu_lockstate=0x7f1100ba;

        public static int menu_qrlogin=0x7f1100bb;

        public static int menu_record=0x7f1100bc;

        public static int menu_report=0x7f1100bd;

        public static int menu_scan=0x7f1100be;

        public static int menu_share=0x7f1100bf;

        public static int menu_state=0x7f1100c0;

        public static int menu_task=0x7f1100c1;

        public static int menu_telephone=0x7f1100c2;

        public static int menu_weixin=0x7f1100c3;

        public static int message_center=0x7f1100c4;

        public static int message_page=0x7f1100c5;

        public static int minutes_before=0x7f1100c6;

        public static int mobile_is_empty=0x7f1100c7;

        public static int mobile_is_illegal=0x7f1100c8;

        public static int modify_channel_desc_fail=0x7f1100c9;

        public static int modify_channel_name=0x7f1100ca;

        public static int modify_channel_name_fail=0x7f1100cb;

        public static int modify_channel_name_success=0x7f1100cc;

        public static int modify_nickname=0x7f1100cd;

        public static int modify_nickname_fail=0x7f1100ce;

        public static int modify_nickname_success=0x7f1100cf;

        public static int modify_password_fail=0x7f1100d0;

        public static int modify_password_success=0x7f1100d1;

        public static int modify_signature=0x7f1100d2;

        public static int modify_signature_fail=0x7f1100d3;

        public static int modify_signature_success=0x7f1100d4;

        public static int msg_vertify_is_empty=0x7f1100d5;

        public static int mul_terminal_login=0x7f110114;

        public static int my_about=0x7f110115;

        public static int my_buy_log=0x7f110116;

        public static int my_channel=0x7f110117;

        public static int my_collection=0x7f110118;

        public static int my_contact_admin=0x7f110119;

        public static int my_exchange_vip=0x7f11011a;

        public static int my_free_vip=0x7f11011b;

        public static int my_help=0x7f11011c;

        public static int my_pay=0x7f11011d;

        public static int my_qrcode=0x7f11011e;

        public static int my_survey=0x7f11011f;

        public static int need_command=0x7f110122;

        public static int network_not_available=0x7f110123;

        public static int new_password=0x7f110124;

        public static int new_user_guide=0x7f110125;

        public static int next_step=0x7f110126;

        public static int nickname_is_empty=0x7f110127;

        public static int nickname_over_ten_chars=0x7f110128;

        public static int no_android_market=0x7f110129;

        public static int no_channel_id=0x7f11012a;

        public static int no_connect=0x7f11012b;

        public static int no_permission_to_access_carema=0x7f11012c;

        public static int no_permission_to_access_local_memory=0x7f11012d;

        public static int no_permission_to_access_location=0x7f11012e;

        public static int no_permission_to_access_record=0x7f11012f;

        public static int no_private_channel_tip=0x7f110130;

        public static int no_right_tip=0x7f110131;

        public static int no_search_result=0x7f110132;

        public static int not_updated_yet=0x7f110133;

        public static int now_create=0x7f110134;

        public static int password_is_empty=0x7f110135;

        public static int password_is_illegal=0x7f110136;

        public static int password_length_less_four=0x7f110137;

        public static int perm_tip=0x7f11013d;

        public static int permission_rationale=0x7f11013e;

        public static int permission_tip=0x7f11013f;

        public static int please_input_image_verify_code=0x7f110140;

        public static int please_input_msg_verify_code=0x7f110141;

        public static int please_input_new_login_password=0x7f110142;

        public static int please_input_new_password=0x7f110143;

        public static int please_input_you_mobile=0x7f110144;

        public static int please_wait=0x7f110145;

        public static int power_range=0x7f110146;

        public static int press_to_speak=0x7f110147;

        public static int private_channel=0x7f110148;

        public static int prompt_email=0x7f110149;

        public static int prompt_password=0x7f11014a;

        public static int public_channel=0x7f11014b;

        public static int pull_to_refresh=0x7f11014c;

        public static int qrcode=0x7f11014d;

        public static int quit_channel=0x7f11014e;

        public static int quit_channel_content=0x7f11014f;

        public static int quit_channel_failed=0x7f110150;

        public static int quit_channel_success=0x7f110151;

        public static int quit_channel_title=0x7f110152;

        public static int quit_from_channel=0x7f110153;

        public static int rc_ac_file_download_btn=0x7f110154;

        public static int rc_ac_file_download_preview=0x7f110155;

        public static int rc_ac_file_manager_SD_card=0x7f110156;

        public static int rc_ac_file_manager_SD_card_one=0x7f110157;

        public static int rc_ac_file_manager_SD_card_two=0x7f110158;

        public static int rc_ac_file_manager_category_audio=0x7f110159;

        public static int rc_ac_file_manager_category_file=0x7f11015a;

        public static int rc_ac_file_manager_category_picture=0x7f11015b;

        public static int rc_ac_file_manager_category_title=0x7f11015c;

        public static int rc_ac_file_manager_category_video=0x7f11015d;

        public static int rc_ac_file_manager_dir_title=0x7f11015e;

        public static int rc_ac_file_manager_mobile_memory=0x7f11015f;

        public static int rc_ac_file_send_preview=0x7f110160;

        public static int rc_ad_file_size=0x7f110161;

        public static int rc_ad_folder_files_number=0x7f110162;

        public static int rc_ad_folder_no_files=0x7f110163;

        public static int rc_ad_send_file_no_select_file=0x7f110164;

        public static int rc_ad_send_file_select_file=0x7f110165;

        public static int rc_cancel=0x7f110166;

        public static int rc_confirm=0x7f110167;

        public static int rc_fr_file_category_title_audio=0x7f110168;

        public static int rc_fr_file_category_title_other=0x7f110169;

        public static int rc_fr_file_category_title_ram=0x7f11016a;

        public static int rc_fr_file_category_title_sd=0x7f11016b;

        public static int rc_fr_file_category_title_text=0x7f11016c;

        public static int rc_fr_file_category_title_video=0x7f11016d;

        public static int rc_fr_file_list_most_selected_files=0x7f11016e;

        public static int rc_fr_loading_file_message=0x7f11016f;

        public static int rc_fr_no_file_message=0x7f110170;

        public static int rc_location_fail=0x7f110171;

        public static int rc_location_fetching=0x7f110172;

        public static int rc_notice_network_unavailable=0x7f110173;

        public static int rc_permission_camera=0x7f110174;

        public static int rc_permission_grant_needed=0x7f110175;

        public static int rc_permission_microphone=0x7f110176;

        public static int rc_permission_microphone_and_camera=0x7f110177;

        public static int rc_voice_cancel=0x7f110178;

        public static int rc_voice_send=0x7f110179;

        public static int rc_voice_short=0x7f11017a;

        public static int refreshing=0x7f11017b;

        public static int register_deal_text=0x7f11017c;

        public static int register_info=0x7f11017d;

        public static int register_info_title=0x7f11017e;

        public static int registering=0x7f11017f;

        public static int reject=0x7f110180;

        public static int release_to_refresh=0x7f110181;

        public static int release_to_send=0x7f110182;

        public static int scan_all_channel_member=0x7f110183;

        public static int search=0x7f110184;

        public static int search_tip=0x7f110186;

        public static int select_channel_member=0x7f11018a;

        public static int select_channel_search_range=0x7f11018b;

        public static int select_group_confirm=0x7f11018c;

        public static int send_location=0x7f11018d;

        public static int setting=0x7f11018e;

        public static int share=0x7f11018f;

        public static int share_text_content=0x7f110190;

        public static int share_title=0x7f110191;

        public static int string_help_text=0x7f110195;

        public static int submit=0x7f110196;

        public static int switch_to_inner_network=0x7f110197;

        public static int switch_to_outer_network=0x7f110198;

        public static int switch_to_pre_online=0x7f110199;

        public static int thanks=0x7f11019a;

        public static int time_error=0x7f11019b;

        public static int title_activity_login=0x7f11019c;

        public static int title_find_password=0x7f11019d;

        public static int title_guard=0x7f11019e;

        public static int title_location=0x7f11019f;

        public static int title_my=0x7f1101a0;

        public static int title_record=0x7f1101a1;

        public static int title_study=0x7f1101a2;

        public static int total_channel_members=0x7f1101a3;

        public static int try_send=0x7f1101a4;

        public static int tv_contact=0x7f1101a5;

        public static int twenty_five_kilometer=0x7f1101a6;

        public static int type_location=0x7f1101a7;

        public static int type_voice=0x7f1101a8;

        public static int unknown_error=0x7f1101af;

        public static int updated_at=0x7f1101b0;

        public static int updated_just_now=0x7f1101b1;

        public static int upload_avatar_fail=0x7f1101b2;

        public static int upload_avatar_success=0x7f1101b3;

        public static int use_headset_tip=0x7f1101b4;

        public static int user_contribution=0x7f1101b5;

        public static int user_id_is_empty=0x7f1101b6;

        public static int verification_code=0x7f1101b7;

        private string() {}
    }
    public static final class style {

        public static int ActionBarTitleTextStyle=0x7f120000;

        public static int AppTheme=0x7f12000c;

        public static int EditText_HintStyle=0x7f120124;

        public static int Line1=0x7f120125;

        public static int LockScreenBase=0x7f120126;

        public static int MenuTextStyle=0x7f12013b;

        public static int MyActionBar=0x7f12013c;

        public static int NoTheme=0x7f12013d;

        public static int OverflowMenuStyle=0x7f12013e;

        public static int PopAnimStyle=0x7f12014d;

        public static int PositiveButtonStyle=0x7f12014e;

        public static int ProgressBar_Mini=0x7f12014f;

        public static int Theme_Control=0x7f12022d;

        public static int ToolbarMenuTextSize=0x7f1202f1;

        public static int ToolbarPopupTheme=0x7f1202f2;

        public static int ToolbarSubTitle=0x7f1202f3;

        public static int ToolbarTheme=0x7f1202f4;

        public static int ToolbarTitle=0x7f1202f5;

        public static int chat_item_username=0x7f12046e;

        public static int dialog=0x7f12046f;

        public static int dialogFullscreen=0x7f120470;

        public static int like_toast_dialog_style=0x7f120471;

        public static int list_cell_divider=0x7f120472;

        public static int list_cell_text=0x7f120473;

        public static int list_cell_text_dialog=0x7f120474;

        public static int login_edit_text=0x7f120475;

        public static int mycheckbox=0x7f120476;

        public static int rc_ac_file_manager_image_style=0x7f120477;

        public static int rc_ac_file_manager_line=0x7f120478;

        public static int rc_ac_file_manager_style=0x7f120479;

        public static int rc_ac_file_manager_title=0x7f12047a;

        public static int style_login_btn=0x7f12047b;

        public static int style_login_input_clear_img=0x7f12047c;

        private style() {}
    }
    public static final class styleable {

        public static int[] NiceSpinner={R.attr.arrowDrawable, R.attr.arrowTint, R.attr.backgroundSelector, R.attr.dropDownListPaddingBottom, R.attr.entries, R.attr.hideArrow, R.attr.popupTextAlignment, R.attr.textTint};

        public static int NiceSpinner_arrowDrawable;

        public static int NiceSpinner_arrowTint=1;

        public static int NiceSpinner_backgroundSelector=2;

        public static int NiceSpinner_dropDownListPaddingBottom=3;

        public static int NiceSpinner_entries=4;

        public static int NiceSpinner_hideArrow=5;

        public static int NiceSpinner_popupTextAlignment=6;

        public static int NiceSpinner_textTint=7;

        private styleable() {}
    }
    public static final class xml {

        public static int backup_rules=0x7f140000;

        public static int data_extraction_rules=0x7f140001;

        public static int file_paths=0x7f140002;

        public static int filepaths=0x7f140003;

        public static int network_security_config=0x7f140004;

        private xml() {}
    }
}
