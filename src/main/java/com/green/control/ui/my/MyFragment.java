/*
 * Builds the account page: a summary of the login and VIP expiry, a warning row about the expiry,
 * the list of bound devices and a grid of menu entries that open other screens. onCreateView reads
 * the "login" preferences, picks the menu set, wires the buttons and then calls loadData. loadData
 * rebuilds the device rows and the summary text from Util.clientList, the login state and
 * Util.expireTime. onCreateView, onResume and a MessageEvent with command 10001 all call loadData
 * again. The static isInit flag ties EventBus registration in onCreateView to unregistration in
 * onDestroy.
 */
package com.green.control.ui.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Client;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentMyBinding;
import com.green.control.ui.commom.SurveyActivity;
import com.green.control.ui.device.DeviceInfoActivity;
import com.green.control.ui.login.LoginActivity;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment; it is true while an instance is
     * registered with EventBus.
     */
    public static boolean isInit;
    private FragmentMyBinding binding;
    private ImageView imgClose;
    public Context ctx;
    /**
     * Static and assigned only in loadData; onDestroyView clears it together with binding.
     */
    private static GridView gridView;
    /**
     * The "login" preferences, which supply MENU_LEVEL, USER_MOBILE and EXPIRE_TIME. Logout clears
     * USER_PASSWORD here. loadData also reads from it, so onCreateView must assign it before
     * loadData is first called.
     */
    private SharedPreferences setPreferences;
    private TextView expireiTip;
    /**
     * The menu set in use. MenuAdapter shows it by position, and both click switches act on that
     * position rather than on the string, so entry order must stay aligned with cases 0 to 7.
     */
    public int[] menu;
    ScrollView scrollView;

    /**
     * Seven entries fill positions 0 to 6, which ends at the free VIP entry.
     */
    public int[] menu1 = {R.string.my_pay, R.string.my_buy_log, R.string.my_help,
            R.string.my_about, R.string.my_contact_admin,
            R.string.my_exchange_vip, R.string.my_free_vip};

    /**
     * Eight entries; this is the only set that reaches position 7, the survey entry.
     */
    public int[] menu2 = {R.string.my_pay, R.string.my_buy_log, R.string.my_help,
            R.string.my_about, R.string.my_contact_admin,
            R.string.my_exchange_vip,  R.string.my_free_vip, R.string.my_survey};

    private TextView bindTip;
    private TextView myInfo;
    private TextView tv_logout;
    /**
     * Builds the view and fills the summary, tip, buttons and listeners. ctx is assigned before
     * the closing loadData call, because loadData builds the device rows with ctx.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        MyViewModel myViewModel =
                new ViewModelProvider(this).get(MyViewModel.class);


        // The static flag keeps a view re-creation from registering twice; onDestroy unregisters
        // and sets it back to false, so the next MyFragment registers again.
        if (!isInit){
            isInit = true;
            EventBus.getDefault().register(this);
        }

        // Uses the application context for the preferences, so they outlive the hosting activity.
        setPreferences = getActivity().getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);

        // A missing key gives 0. MENU_LEVEL 2 selects menu2, 1 selects menu1, and any other value
        // selects the six-entry default without the free VIP and survey entries.
        int menu_level = setPreferences.getInt("MENU_LEVEL", 0);

        if (menu_level == 2) {
            menu = menu2;
        } else if ((menu_level == 1)) {
            menu = menu1;
        } else {
            menu = new int[]{R.string.my_pay, R.string.my_buy_log, R.string.my_help,
                    R.string.my_about, R.string.my_contact_admin, R.string.my_exchange_vip};
        }


        // EXPIRE_TIME is stored as a string of epoch milliseconds. If it is empty, Util.expireTime
        // keeps its previous value. If it is not numeric, parseLong throws NumberFormatException.
        String userMobile1 = setPreferences.getString("USER_MOBILE", "");
        String expire1 = setPreferences.getString("EXPIRE_TIME", "");
        if (!expire1.isEmpty()) {
            Util.expireTime = Long.parseLong(expire1);
        }

        binding = FragmentMyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        bindTip = binding.txtBindTip;
        myInfo = binding.txtMyInfo;
        tv_logout = binding.tvLogout;
        // The expiry time is formatted as year-month-day in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(Util.expireTime);

        // When logged out, the summary shows the current date in the expiry position instead of
        // Util.expireTime.
        if (!MainActivity.isLogin()) {
            myInfo.setText("未登录" + "\nVIP " + simpleDateFormat.format(System.currentTimeMillis()) + "到期");
            tv_logout.setText("登录我的账户");
        } else {
            myInfo.setText(userMobile1 + "\n会员 " + date + "到期");
            tv_logout.setText("退出登录");
        }

        inflater.inflate(R.layout.fragment_my, container, false);
        Button btnBind = binding.btnBind;
        btnBind.setTextColor(Color.WHITE);
        btnBind.setBackgroundColor(Color.argb(255,71, 197, 147) );

        scrollView = binding.scrollView;
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        // The scroll area takes the screen height minus 380 px. For example, a screebHeight of
        // 2400 gives 2020.
        layoutParams.height = MainActivity.screebHeight - 380;
        scrollView.setLayoutParams(layoutParams);

        LinearLayout linearLayoutBuy = binding.linearLayoutBuy;

        LinearLayout linearLayout_tip = root.findViewById(R.id.linearLayout_tip);

        imgClose = binding.imgClose;
        // Closing the tip hides it only until the view is created again; nothing is stored.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayout_tip.setVisibility(View.GONE);
            }
        });

        expireiTip = binding.expireTip;
        // Picks the tip text from the remaining days. A negative value shows the expired text.
        // Values 0 to 31 show 1 + day, so day 0 reads as 1 day and day 31 as 32. Above 31 the tip
        // is hidden and the summary changes to the VIP member label.
        long day = Util.getSurplusDay(getActivity().getApplicationContext());
        if (day < 0) {
            expireiTip.setText("*VIP已到期，管控功能已失效,点击进入充值页面！");
            linearLayout_tip.setVisibility(View.VISIBLE);
            linearLayoutBuy.setVisibility(View.VISIBLE);
        } else if(day <= 31 ){
            linearLayout_tip.setVisibility(View.VISIBLE);
            linearLayoutBuy.setVisibility(View.VISIBLE);
            expireiTip.setText("*VIP还有" + (1 + day) + "天到期，管控功能即将失效,点击进入充值页面！");
        } else {
            myInfo.setText(userMobile1 + "\nVIP会员 " + date + "到期");
            linearLayout_tip.setVisibility(View.GONE);
            linearLayoutBuy.setVisibility(View.GONE);
        }
        // After this line the buy row is hidden in every case; only the tip row keeps the
        // visibility chosen above.
        linearLayoutBuy.setVisibility(View.GONE);

        // A logged-out user goes to login. A logged-in non-VIP with at least one device gets the
        // one-device dialog. Anyone with 6 or more devices gets the limit dialog. Otherwise the
        // bind flow starts. For example, a VIP with 5 devices proceeds, and a non-VIP with 0
        // devices proceeds.
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("btn_bind onClick");
                if (!MainActivity.isLogin(ctx)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (Util.clientList != null && !Util.clientList.isEmpty() && Util.clientList.size() >= 1
                            && !Util.isVip(getActivity().getApplicationContext())) {
                        showDialog("当前用户不是VIP会员，只能绑定一个设备，请获得VIP会员资格后再操作！");
                    } else {
                        if (Util.clientList != null && !Util.clientList.isEmpty() && Util.clientList.size() >= 6) {
                            showDialog("绑定设备的数量已达到了系统上限！");
                        } else {
                            Intent intent = new Intent(getActivity(), BindDeviceOneActivity.class);
                            startActivity(intent);
                        }

                    }

                }
            }
        });

        // When logged out, the row opens login; when logged in, it asks for confirmation before
        // logging out.
        binding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MainActivity.isLogin(ctx)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    AlertDialog ad = new AlertDialog.Builder(getActivity())
                            .setTitle("退出登录")
                            .setMessage("您确定要退出当前登录帐户吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Logout clears the stored password with an asynchronous
                                    // apply, closes the network channel and opens login with the
                                    // "logout" extra set to true. USER_MOBILE and EXPIRE_TIME are
                                    // left in place.
                                    Util.refresh = false;
                                    // 退出登录
                                    SharedPreferences.Editor editor = setPreferences.edit();
                                    editor.putString("USER_PASSWORD", "");
                                    editor.apply();
                                    MainActivity.netClient.channel.close();
                                    final Intent intent;
                                    intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.putExtra("logout", true);
                                    startActivity(intent);
                                }
                            }
                            )
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    }
                            )
                            .create();
                    // The buttons are styled after show(), because getButton returns them only
                    // once the dialog has been created.
                    ad.show();
                    ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255,71, 197, 147) );
                    ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16.0f);
                    ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255,71, 197, 147) );
                    ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16.0f);
                }
            }
        });

        linearLayoutBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(getActivity(), UserPaymentActivity.class);

                startActivity(intent);
            }
        });

        // The tip row and the buy row both open the payment screen.
        linearLayout_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(getActivity(), UserPaymentActivity.class);

                startActivity(intent);

            }
        });

        // Must come before loadData, which uses ctx to build rows and the menu items.
        ctx = getActivity().getApplicationContext();

        loadData();
        // Logged-out users never see the tip or buy rows, whatever the remaining-day check chose
        // above.
        if (!MainActivity.isLogin()) {
            linearLayout_tip.setVisibility(View.GONE);
            linearLayoutBuy.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Clearing binding makes loadData return at once once the view is gone, for example when an
     * EventBus event arrives after the view has been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        gridView = null;
    }

    /**
     * Rebuilds the menu adapter, the device rows and the summary. It can run repeatedly, because
     * each branch first removes the existing children of linearLayout_main. There are three cases:
     * logged out (one demo row), logged in with devices (one row per client) and logged in with
     * none (red prompt and no rows).
     */
    @SuppressLint("SetTextI18n")
    public void loadData() {
        if (binding == null) {
            return;
        }
        gridView = binding.gridView;
        MenuAdapter adapter =new MenuAdapter();
        gridView.setAdapter(adapter);
        View view = binding.getRoot();

        // Logged out: the section is sized for a single row and shows one fixed demo Client. That
        // Client has an empty controlPwd, and its uid is whatever the Client constructor leaves.
        if (!MainActivity.isLogin()) {
            bindTip.setText("绑定设备");
            bindTip.setTextColor(Color.BLACK);
            bindTip.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            LinearLayout linearLayout_main = (LinearLayout) view.findViewById(R.id.linearLayout_main);
            LinearLayout linearLayout_view_top = view.findViewById(R.id.linearLayout_view_top);
            // 获取子元素的数量
            final int count = linearLayout_main.getChildCount();

            // 打印子元素的数量
            System.out.println("***** count="+count);

            // 清空子元素
            linearLayout_main.removeViews(0, count);
            // Heights are in pixels: 90 for the one row and 380 for the top block.
            ViewGroup.LayoutParams layoutParams = linearLayout_main.getLayoutParams();
            layoutParams.height = 90;
            ViewGroup.LayoutParams layoutParams2 = linearLayout_view_top.getLayoutParams();
            layoutParams2.height =  380;
            linearLayout_main.setLayoutParams(layoutParams);
            linearLayout_view_top.setLayoutParams(layoutParams2);

            Client client = new Client();
            client.name = "演示设备";
            client.controlPwd = "";
            client.deviceType = "Huawei Mate60";

            System.out.println("name" + client.name);
            System.out.println("uid" + client.uid);
            LinearLayout linearLayout = new LinearLayout(ctx);
            linearLayout.setMinimumHeight(80);
            linearLayout.setTop(10);
            linearLayout.setDividerPadding(5);
            linearLayout.setBottom(5);
            linearLayout.setBackgroundResource(R.drawable.border);

            TextView textView = new TextView(ctx);
            textView.setText(client.name  + "\n" + client.deviceType);
            // The label width leaves 450 px of the screen width for the edit icon and its margins.
            textView.setWidth(MainActivity.screebWidth - 450);
            textView.setHeight(90);
            textView.setLeft(40);
            textView.setTop(3);
            textView.setPadding(20,3,0,0);
            textView.setTextSize(12.0f);
            textView.setTextColor(Color.BLACK);

            ImageView imageView = new ImageView(ctx);
            imageView.setBackgroundResource(R.drawable.edit);
            // The edit icon is 45 by 45 px, with margins of 20 top, 170 start and 30 end.
            ViewGroup.MarginLayoutParams layoutParams1 = new ViewGroup.MarginLayoutParams(45, 45);
            layoutParams1.topMargin= 20;
            layoutParams1.setMarginStart(170);
            layoutParams1.setMarginEnd(30);
            imageView.setLayoutParams(layoutParams1);
            //添加点击监听器
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(getActivity(), DeviceInfoActivity.class);
                    intent.putExtra("name", client.name);
                    intent.putExtra("controlPwd", client.controlPwd);
                    intent.putExtra("currentSessionID", client.uid);
                    startActivity(intent);
                }
            });

            // The row and its icon open the same device details screen with the same three extras.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceInfoActivity.class);
                    intent.putExtra("name", client.name);
                    intent.putExtra("controlPwd", client.controlPwd);
                    intent.putExtra("currentSessionID", client.uid);
                    startActivity(intent);
                }
            });

            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            // Inserting at index 0 places the new row first.
            linearLayout_main.addView(linearLayout, 0);
        } else {

            if (Util.clientList != null && !Util.clientList.isEmpty()) {
                bindTip.setText("绑定设备");
                bindTip.setTextColor(Color.BLACK);
                bindTip.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                LinearLayout linearLayout_main = (LinearLayout) view.findViewById(R.id.linearLayout_main);
                LinearLayout linearLayout_view_top = view.findViewById(R.id.linearLayout_view_top);
                // 获取子元素的数量
                final int count = linearLayout_main.getChildCount();

                // 打印子元素的数量
                System.out.println("***** count="+count);

                // 清空子元素
                linearLayout_main.removeViews(0, count);
                ViewGroup.LayoutParams layoutParams = linearLayout_main.getLayoutParams();
                // Heights grow with the device count: the rows get n × 90 px and the top block 280
                // + n × 100. For example, 3 devices give 270 and 580.
                layoutParams.height = Util.clientList.size() * 90;
                ViewGroup.LayoutParams layoutParams2 = linearLayout_view_top.getLayoutParams();
                layoutParams2.height = 280 + Util.clientList.size() * 100;
                linearLayout_main.setLayoutParams(layoutParams);
                linearLayout_view_top.setLayoutParams(layoutParams2);

                // Iterates from last to first, inserting each row at index 0, so the rows end up
                // in list order. For example, with [A, B, C], C goes in first, then B ahead of it,
                // then A, which yields A, B, C.
                for (int i = Util.clientList.size() - 1; i >= 0; i--) {


                    // Final so that the click listeners capture this iteration's client.
                    final Client client = Util.clientList.get(i);

                    System.out.println("name" + client.name);
                    System.out.println("uid" + client.uid);
                    LinearLayout linearLayout = new LinearLayout(ctx);
                    linearLayout.setMinimumHeight(80);
                    linearLayout.setTop(10);
                    linearLayout.setDividerPadding(5);
                    linearLayout.setBottom(5);
                    linearLayout.setBackgroundResource(R.drawable.border);

                    TextView textView = new TextView(ctx);
                    textView.setText(client.name  + "\n" + client.deviceType);
                    textView.setWidth(MainActivity.screebWidth - 450);
                    textView.setHeight(90);
                    textView.setLeft(40);
                    textView.setTop(3);
                    textView.setPadding(20,3,0,0);
                    textView.setTextSize(12.0f);
                    textView.setTextColor(Color.BLACK);

                    ImageView imageView = new ImageView(ctx);
                    imageView.setBackgroundResource(R.drawable.edit);
                    ViewGroup.MarginLayoutParams layoutParams1 = new ViewGroup.MarginLayoutParams(45, 45);
                    layoutParams1.topMargin= 20;
                    layoutParams1.setMarginStart(170);
                    layoutParams1.setMarginEnd(30);
                    imageView.setLayoutParams(layoutParams1);
                    //添加点击监听器
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            Intent intent = new Intent(getActivity(), DeviceInfoActivity.class);
                            intent.putExtra("name", client.name);
                            intent.putExtra("controlPwd", client.controlPwd);
                            intent.putExtra("currentSessionID", client.uid);
                            startActivity(intent);
                        }
                    });

                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), DeviceInfoActivity.class);
                            intent.putExtra("name", client.name);
                            intent.putExtra("controlPwd", client.controlPwd);
                            intent.putExtra("currentSessionID", client.uid);
                            startActivity(intent);
                        }
                    });

                    linearLayout.addView(textView);
                    linearLayout.addView(imageView);
                    linearLayout_main.addView(linearLayout, 0);



                }
            } else {
                // With no bound devices, the tip text becomes a red, centred prompt and the device
                // section is emptied.
                bindTip.setText("您还没有绑定任何设备，请先绑定设备！");
                bindTip.setTextColor(Color.RED);
                bindTip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                LinearLayout linearLayout_main = (LinearLayout) view.findViewById(R.id.linearLayout_main);
                // 获取子元素的数量
                final int count = linearLayout_main.getChildCount();

                // 打印子元素的数量
                System.out.println("***** count="+ count);

                // 清空子元素
                if (count > 0) {
                    linearLayout_main.removeViews(0, count);
                }
            }
        }

        // Rewrites the summary by the same login rule as onCreateView, reading the mobile from
        // preferences again.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(Util.expireTime);
        String userMobile2 = setPreferences.getString("USER_MOBILE", "");
        if (!MainActivity.isLogin()) {
            myInfo.setText("未登录" + "\nVIP " + simpleDateFormat.format(System.currentTimeMillis()) + "到期");
            tv_logout.setText("登录我的账户");
        } else {
            myInfo.setText(userMobile2 + "\n会员 " + date + "到期");
            tv_logout.setText("退出登录");
        }
        // Here the switch to the VIP member label happens above 15 days, not 31, and it runs
        // whatever the login state. For example, 20 remaining days gives the VIP label here, while
        // onCreateView's branch would keep the plain one.
        if (Util.getSurplusDay(getActivity().getApplicationContext()) > 15) {
            myInfo.setText(userMobile2 + "\nVIP会员 " + date + "到期");

        }
    }

    /**
     * Serves the current menu array to the grid. getItem returns the string resource id, and
     * getItemId returns the position.
     */
    public class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menu.length;
        }

        @Override
        public Object getItem(int position) {
            return menu[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // Each call inflates a new item view; convertView is not reused.
            View view = View.inflate(ctx,R.layout.activity_main_menu_item,null);
            LinearLayout layMenu = view.findViewById(R.id.layMenu);
            // The tag holds the string resource id, but the switch below routes on position. The
            // tag is only printed in the default case.
            layMenu.setTag(menu[position]);
            layMenu.setOnClickListener((view1) -> {
                int name = (int)((LinearLayout)view1).getTag();
                System.out.println("Clicked on item: " + position );
                // Position 0 opens payment, 1 opens orders (or login if logged out), 2 the guide,
                // 3 about, 4 feedback, 5 VIP exchange, 6 free VIP and 7 the survey. Any other
                // position opens about.
                switch (position) {
                    case 0: {
                        Intent intent;
                        intent = new Intent(getActivity(), UserPaymentActivity.class);

                        startActivity(intent);
                        break;

                    }
                    case 1: {
                        if (!MainActivity.isLogin(ctx)) {
                            Intent intent = new Intent(ctx, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, MyOrderActivity.class);
                            startActivity(intent);
                        }
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(ctx, UserGuideActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(ctx, AboutUsActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(ctx, FeedbackActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 5: {
                        Intent intent;
                        intent = new Intent(getActivity(), ExchangeVipActivity.class);

                        startActivity(intent);
                        break;
                    }
                    case 6:
                        Intent intent;
                        intent = new Intent(getActivity(), FreeVipActivity.class);

                        startActivity(intent);
                        break;
                    case 7:
                        Intent intent1;
                        intent1 = new Intent(getActivity(), SurveyActivity.class);

                        startActivity(intent1);
                        break;
                    default:
                        System.out.println("name=" + name);
                        Intent intent11 = new Intent(getActivity(), AboutUsActivity.class);
                        startActivity(intent11);
                        break;
                }
            });
            Button txtIco = (Button) view.findViewById(R.id.txtIco);

            // Sets a default icon that the switch below replaces for positions 0 to 7.
            txtIco.setBackgroundResource(R.mipmap.ic_launcher);
            switch (position) {
                case 0:
                    txtIco.setBackgroundResource(R.drawable.m_pay);
                    break;
                case 1:
                    txtIco.setBackgroundResource(R.drawable.m_orderlist);
                    break;
                case 2:
                    txtIco.setBackgroundResource(R.drawable.m_help);
                    break;
                case 3:
                    txtIco.setBackgroundResource(R.drawable.m_aboutus);
                    break;
                case 4:
                    txtIco.setBackgroundResource(R.drawable.m_feedback);
                    break;
                case 5:
                    txtIco.setBackgroundResource(R.drawable.m_exchange);
                    break;
                case 6:
                    txtIco.setBackgroundResource(R.drawable.m_free);
                    break;
                case 7:
                    txtIco.setBackgroundResource(R.drawable.m_suvery);
                    break;
                default:
                    txtIco.setBackgroundResource(R.mipmap.ic_launcher);
                    break;
            }

            // A clickable Button handles its own taps, which therefore do not reach layMenu, so
            // this repeats the same position switch. Tapping the icon then acts like tapping the
            // row.
            txtIco.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    switch (position) {
                        case 0: {
                            Intent intent;
                            intent = new Intent(getActivity(), UserPaymentActivity.class);

                            startActivity(intent);
                            break;

                        }
                        case 1: {
                            if (!MainActivity.isLogin(ctx)) {
                                Intent intent = new Intent(ctx, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ctx, MyOrderActivity.class);
                                startActivity(intent);
                            }
                            break;
                        }
                        case 2: {
                            Intent intent = new Intent(ctx, UserGuideActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 3: {
                            Intent intent = new Intent(ctx, AboutUsActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 4: {
                            Intent intent = new Intent(ctx, FeedbackActivity.class);
                            startActivity(intent);
                            break;
                        }
                        case 5: {
                            Intent intent;
                            intent = new Intent(getActivity(), ExchangeVipActivity.class);

                            startActivity(intent);
                            break;
                        }
                        case 6:
                            Intent intent;
                            intent = new Intent(getActivity(), FreeVipActivity.class);

                            startActivity(intent);
                            break;
                        case 7:
                            Intent intent1;
                            intent1 = new Intent(getActivity(), SurveyActivity.class);

                            startActivity(intent1);
                            break;
                        default:
                            Intent intent11 = new Intent(getActivity(), AboutUsActivity.class);
                            startActivity(intent11);
                            break;
                    }
                }
            });

            TextView txtName =(TextView) view.findViewById(R.id.txtName);
            // The int overload of setText looks up the string resource for this menu entry.
            txtName.setText(menu[position]);
            txtName.setTag(position);

            return view;
        }
    }

    /**
     * Reloads each time the fragment resumes, so the device rows and summary follow
     * Util.clientList and the login state as they are at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        loadData();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        isInit = false;
    }

    /**
     * Delivered on the main thread. Only command 10001 triggers a reload, which follows a
     * one-second Thread.sleep on that thread; other commands are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) throws InterruptedException {
        System.out.println("onEvent refresh" + msg.getCmd());
        if (msg.getCmd() == 10001) {
            System.out.println("刷新本地数据");
            Thread.sleep(1000);
            loadData();
        }
    }

    /**
     * Shows a message with an empty title and a single confirm button. The null listener means a
     * tap just dismisses the dialog. The button is styled after show(), once getButton can return
     * it.
     */
    public void showDialog(String message) {
        final AlertDialog ad = new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
        ad.show();
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255,71, 197, 147) );
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16.0f);
    }
}
