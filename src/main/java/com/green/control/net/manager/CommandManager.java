/*
 * Defines the protocol's codes as constants: client versions, top-level command codes typed as
 * 16-bit short, sub-command codes, session types and message types. Every field is static final
 * with a constant initializer, so Java inlines its value into each class that uses it. A changed
 * code takes effect there only after those classes are recompiled. Most top-level commands form
 * request and reply pairs in which the reply is the request plus 0x64, for example 0x012F + 0x64 =
 * 0x0193. Several sub-command groups reuse the same small numbers.
 */
package com.green.control.net.manager;

public class CommandManager
{
    //<editor-fold desc="版本号">
    public static final short VERSION_PC = 0x0001; //版本号best
    /**
     * All three client versions hold the same value, 0x0001, so a version check alone cannot tell
     * the platforms apart. These shorts are separate from Global's int VERSION_ANDROID and
     * VERSION_IOS, which start at 0.
     */
    public static final short VERSION_iOS = 0x0001; //版本号best
    public static final short VERSION_ANDROID = 0x0001; //版本号best
    //</editor-fold>

    public static final long API_IP = 999999L;
    public static final int  API_PORT = -1000;

    /**
     * The device codes are typed int, not short like the command codes; 0x0A and 0x0B are 10 and
     * 11 in decimal.
     */
    public static final int  DEVICE_HUAWEI = 0x0A;
    public static final int  DEVICE_XIAOMI = 0x0B;

    //<editor-fold desc="心跳命令">
    public static final short CMD_HEARTBEAT = 0x0001; 				//心跳命令
    /**
     * Unlike the other pairs, the heartbeat reply is only one above its request: 0x0001 + 1 =
     * 0x0002.
     */
    public static final short CMD_HEARTBEAT_ACK = 0x0002; 			//心跳命令反馈
    //</editor-fold>

    //<editor-fold desc="登录、注销">
    public static final short CMD_LOGIN = 0x012D; 					//登录请求
    /**
     * The success reply breaks the +0x64 pattern: 0x012D + 0x64 = 0x0191 is the failure code, and
     * success sits one below it at 0x0190.
     */
    public static final short CMD_LOGIN_SUCCESS_RESPONSE = 0x0190; 	//登录成功反馈
    public static final short CMD_LOGIN_FAILED_RESPONSE = 0x0191; 	//登录失败反馈
    public static final short CMD_LOGOUT = 0x012E; 					//注销请求
    public static final short CMD_LOGOUT_RESPONSE = 0x0192; 		//注销反馈
    /**
     * No request constant in this class pairs with this reply.
     */
    public static final short CMD_LOGIN_SCANCODE_RESPONSE = 0x01D2;    //扫码登录反馈
    //</editor-fold>

    //<editor-fold desc="发送消息">
    public static final short CMD_SEND_MSG = 0x012F; 				//发消息请求
    public static final short CMD_SEND_MSG_RESPONSE = 0x0193; 		//发消息反馈
    /**
     * The routing pair follows the +0x64 rule as well: 0x018F + 0x64 = 0x01F3.
     */
    public static final short CMD_ROUTE_MSG = 0x018F; 				//转发消息（逻辑服务器发路由服务器）
    public static final short CMD_ROUTE_MSG_RESPONSE = 0x01F3; 		//转发消息的反馈
    /**
     * The push codes stand alone. Subtracting 0x64 from 0x01F5 gives 0x0191, the login failure
     * reply, so the request-to-reply offset does not apply to them.
     */
    public static final short CMD_PUSH_MSG = 0x01F5; 				//推消息（路由服务器发客户端）
    public static final short CMD_PUSH_SYSTEM_MSG = 0x01F6; 		//推送系统消息
    public static final short CMD_PUSH_ROUTE_MSG = 0x0257; 		//推送路由消息
    public static final short CMD_PUSH_FAILED_RESPONSE = 0x0259;    //推失败
    //</editor-fold>

    //<editor-fold desc="拉消息">
    public static final short CMD_READ_ACK = 0x0133; 				//读消息确认
    /**
     * The pull requests are not declared in numeric order (0x0133, 0x0134, 0x0131, 0x013B, 0x0137,
     * 0x0130), so check for a free code by value, not by position.
     */
    public static final short CMD_READ_ACK_RESPONSE = 0x0197; 		//读消息确认反馈
    public static final short CMD_PULL_NEARBY = 0x0134;                //刷新附近的人
    public static final short CMD_PULL_NEARBY_RESPONSE = 0x0198;    	//刷新附近的人反馈
    public static final short CMD_PULL_OFFLINE_MSG = 0x0131; 		//拉离线消息
    public static final short CMD_PULL_OFFLINE_MSG_RESPONSE = 0x0195;     //拉离线消息反馈
    public static final short CMD_PULL_OFFLINE_LOCATION_MSG = 0x013B;	//拉离线位置信息
    public static final short CMD_PULL_OFFLINE_LOCATION_MSG_RESPONSE = 0x019F;//拉离线位置信息反馈
    public static final short CMD_PULL_READ_ACK = 0x0137; 			//拉消息已读确认
    public static final short CMD_PULL_READ_ACK_RESPONSE = 0x019B; 	//拉消息已读确认反馈
    public static final short CMD_PULL_SESSION_MSG = 0x0130; 		//拉会话消息
    public static final short CMD_PULL_SESSION_MSG_RESPONSE = 0x0194; 	//拉会话消息反馈
    //</editor-fold>

    //<editor-fold desc="更新状态">
    public static final short CMD_REPORT_READ_SEQ = 0x0132; 		//负责上报消息已读最新位置
    /**
     * Apart from CMD_ROUTE_MSG at 0x018F, request codes here lie between 0x012D and 0x0141, each
     * with its reply at request + 0x64. Choosing a new request code therefore also fixes its reply
     * code, and neither may equal any value already declared.
     */
    public static final short CMD_REPORT_READ_SEQ_RESPONSE = 0x0196; 	//负责上报消息已读最新位置的反馈
    public static final short CMD_REPORT_LOCATION = 0x0135; 	    //上报位置信息
    public static final short CMD_REPORT_LOCATION_RESPONSE = 0x0199;    //上报位置信息反馈
    public static final short CMD_REPORT_CLIENT_INFO = 0x0136; 	//上报客户端基本信息
    public static final short CMD_REPORT_CLIENT_INFO_RESPONSE = 0x019A; //上报客户端基本信息反馈
    /**
     * This top-level command is separate from SUB_CMD_REVOKE_MSG_NOTIFY and MSG_TYPE_REVOKE, which
     * both hold 16 in their own groups.
     */
    public static final short CMD_REVOKE_MSG = 0x013C;			//撤回消息请求
    public static final short CMD_REVOKE_MSG_RESPONSE = 0x01A0;		//撤回消息请求反馈

    /**
     * The favorites codes are declared out of numeric order: pull is 0x013F, report 0x013D and
     * delete 0x013E, with replies 0x01A3, 0x01A1 and 0x01A2.
     */
    public static final short CMD_PULL_FAVORITES_MSG = 0x013F;		//拉收藏消息列表
    public static final short CMD_PULL_FAVORITES_RESPONSE = 0x01A3;   //拉收藏消息列表的反馈
    public static final short CMD_REPORT_FAVORITES_MSG = 0x013D;		//上报收藏消息
    public static final short CMD_REPORT_FAVORITES_RESPONSE = 0x01A1;  //上报收藏消息的反馈

    public static final short CMD_DEL_FAVORITES_MSG = 0x013E;			//上报删除收藏消息
    public static final short CMD_DEL_FAVORITES_RESPONSE = 0x01A2;		//上报删除收藏消息的反馈

    /**
     * 0x0140 + 0x64 = 0x01A4 and 0x0141 + 0x64 = 0x01A5; these are the last two requests of the
     * 0x012D to 0x0141 run.
     */
    public static final short CMD_REPORT_ENTER_CHANNEL = 0x0140;		//上报创建公共频道
    public static final short CMD_REPORT_ENTER_CHANNEL_RESPONSE = 0x01A4;	//上报创建公共频道反馈
    public static final short CMD_REPORT_EXIT_CHANNEL = 0x0141;		//上报去掉公共频道
    public static final short CMD_REPORT_EXIT_CHANNEL_RESPONSE = 0x01A5;  //上报去掉公共频道
    //</editor-fold>

    //<editor-fold desc="厂商下发">
    public static final short CMD_THIRD_PUSH_MSG = 0x0321; 			//推业务消息
    //</editor-fold>

    public static final String PUBLIC_CHANNEL = "-1";

    //<editor-fold desc="消息类型子命令">
    //<editor-fold desc="通用">
    public static final short SUB_CMD_USER_INPUTING_NOTIFY = 17;    //用户输入通知
    /**
     * The value 17 appears nowhere else in this class, while 16 is also MSG_TYPE_REVOKE.
     */
    public static final short SUB_CMD_REVOKE_MSG_NOTIFY = 16;    //撤回消息通知
    //</editor-fold>

    //<editor-fold desc="推送通知">
    public static final short SUB_CMD_PUSH_KICKOFF_NOTIFY = 1;                     //踢下线
    /**
     * Push codes 1 to 7 repeat friend codes 1 to 4 and group codes 5 to 7, so a single switch
     * cannot hold these together with those groups.
     */
    public static final short SUB_CMD_PUSH_ACCOUNT_CLOSURE_NOTIFY = 2;             //账号封禁
    public static final short SUB_CMD_PUSH_ACCOUNT_MULTI_LOGIN_NOTIFY = 3;         //账号多端登录
    public static final short SUB_CMD_PUSH_ACCOUNT_OFFLINE_MULTI_LOGIN_NOTIFY = 4; //离线时账号多端登录
    public static final short SUB_CMD_PUSH_READ_CONFIRM_NOTIFY = 5;                //已读确认
    public static final short SUB_CMD_PUSH_READ_SYNC_NOTIFY = 6;                   //已读同步
    public static final short SUB_CMD_PUSH_NEW_VERSION_NOTIFY = 7;                 //新版本
    //</editor-fold>

    //<editor-fold desc="用户消息">
    public static final short SUB_CMD_TYPE_FRIEND_ALL = 11;    //好友所有消息
    /**
     * SUB_CMD_TYPE_FRIEND_ALL above holds 11, the same value as SUB_CMD_ADD_GROUP_NOTIFY.
     */
    public static final short SUB_CMD_ADD_FRIEND_NOTIFY = 1;      //添加好友请求
    public static final short SUB_CMD_DEL_FRIEND_NOTIFY = 2;
    public static final short SUB_CMD_AGREE_FRIEND_NOTIFY = 3;
    public static final short SUB_CMD_REFUSE_FRIEND_NOTIFY = 4;
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_TYPE_GROUP_ALL = 22;     //群组所有命令
    /**
     * SUB_CMD_TYPE_GROUP_ALL above (22) equals SUB_CMD_REMOTE_DESKTOP_AGREE_NOTIFY (0x0016). The
     * codes here count down 41, 40, 39 in declaration order.
     */
    public static final short SUB_CMD_STATE_CHANGE_NOTIFY = 41;     //上报状态改变
    public static final short SUB_CMD_REMOTE_CAPTURE_NOTIFY = 40;     //截频幕
    public static final short SUB_CMD_REMOTE_CONTROL_NOTIFY = 39;     //远程控制
    /**
     * 0x040F is 1039, far above the small sub-command values around it, and it still fits in a
     * short, whose maximum is 32767.
     */
    public static final short SUB_CMD_REMOTE_CONTROL_RESPONSE = 0x040F; // 远程控制回复
    //</editor-fold>

    //<editor-fold desc="群组">
    public static final short SUB_CMD_ADD_GROUP_NOTIFY = 11;
    /**
     * Group codes 5 to 10 are contiguous, and 5, 6 and 7 repeat push notification codes.
     */
    public static final short SUB_CMD_CREATE_GROUP_NOTIFY = 5;  //创建组
    public static final short SUB_CMD_DEL_GROUP_NOTIFY = 6;  //删除组
    public static final short SUB_CMD_JOIN_GROUP_NOTIFY = 7;  //加入组
    public static final short SUB_CMD_EXIT_GROUP_NOTIFY = 8;  //退出群
    public static final short SUB_CMD_KICK_GROUP_NOTIFY = 9;  //踢出组
    public static final short SUB_CMD_MODIFY_GROUP_NOTIFY = 10;
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_GET_LOCATION_NOTIFY = 43; //查询位置信息
    public static final short SUB_CMD_LOCATION_CHANGE_NOTIFY = 42; //位置变化
    public static final short SUB_CMD_NEW_LOCATION_NOTIFY = 44; //新位置
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_GET_DEVICE_INFO_NOTIFY = 45;
    /**
     * The remote-command codes run without gaps from 39 through 58, spread over several folds, so
     * a new code here must start after 58 or fill a gap further on.
     */
    public static final short SUB_CMD_GET_APP_LIST_NOTIFY = 46;
    public static final short SUB_CMD_APP_LIST_CHANGE_NOTIFY = 47;
    public static final short SUB_CMD_RESPONSE_CAPTURE_NOTIFY = 48;
    public static final short SUB_CMD_BIND_SUCCESS_NOTIFY = 49; //绑定成功
    public static final short SUB_CMD_ONLINE_STATUS_QUERY = 50; //在线状态查询
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_REMOTE_DESKTOP_STATUS_NOTIFY = 51;
    public static final short SUB_CMD_CACHE_LOCATION_NOTIFY = 52;
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_UNBIND_NOTIFY = 53;
    /**
     * Each response here is its request plus 1: 54 gives 55 and 56 gives 57.
     */
    public static final short SUB_CMD_GET_CONTACTS_NOTIFY = 54;
    public static final short SUB_CMD_RESPONSE_CONTACTS_NOTIFY = 55;
    public static final short SUB_CMD_GET_RECENT_CALL_NOTIFY = 56;
    public static final short SUB_CMD_RESPONSE_RECENT_CALL_NOTIFY = 57;
    public static final short SUB_CMD_POSITIONING_RING_BELL_NOTIFY = 58;
    /**
     * 61, 65 and 66 come after the contiguous 39 to 58 run.
     */
    public static final short SUB_CMD_ONLINE_STATE_CHANGE_NOTIFY = 61;

    public static final short SUB_CMD_SCAN_OK_NOTIFY = 65;    //扫码后通知web
    public static final short SUB_CMD_SCAN_LOGIN_NOTIFY = 66;		//扫码登录

    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_GET_TASK_REPORT_NOTIFY = 80;
    /**
     * Report codes alternate request and response, each response being its request plus 1: 80 to
     * 81, 82 to 83, 84 to 85. 86 has no response constant.
     */
    public static final short SUB_CMD_RESPONSE_TASK_REPORT_NOTIFY = 81;
    public static final short SUB_CMD_GET_STUDY_REPORT_NOTIFY = 82;
    public static final short SUB_CMD_RESPONSE_STUDY_REPORT_NOTIFY = 83;

    public static final short SUB_CMD_GET_ERROR_WORDS_NOTIFY = 84;
    public static final short SUB_CMD_RESPONSE_ERROR_WORDS_NOTIFY = 85;

    public static final short SUB_CMD_SEND_TEMP_TASK_NOTIFY = 86;
    //</editor-fold>

    //<editor-fold desc="远程指令">
    public static final short SUB_CMD_REMOTE_RECORD_NOTIFY = 72;
    /**
     * The video codes are declared out of numeric order. By value they run invite 0x001D, agree
     * 0x001E, refuse 0x001F, cancel 0x0020 and close 0x0021. Voice continues at 0x0022 to 0x0026
     * in the same order.
     */
    public static final short SUB_CMD_REMOTE_VIDEO_INVITE_NOTIFY  = 0x001d;
    public static final short SUB_CMD_REMOTE_VIDEO_CANCEL_NOTIFY = 0x0020;
    public static final short SUB_CMD_REMOTE_VIDEO_REFUSE_NOTIFY = 0x001f;
    public static final short SUB_CMD_REMOTE_VIDEO_AGREE_NOTIFY  = 0x001e;
    public static final short SUB_CMD_REMOTE_VIDEO_CLOSE_NOTIFY  = 0x0021;

    public static final short SUB_CMD_REMOTE_VOICE_INVITE_NOTIFY  = 0x0022;
    public static final short SUB_CMD_REMOTE_VOICE_AGREE_NOTIFY  = 0x0023;
    public static final short SUB_CMD_REMOTE_VOICE_REFUSE_NOTIFY = 0x0024;
    public static final short SUB_CMD_REMOTE_VOICE_CANCEL_NOTIFY = 0x0025;
    public static final short SUB_CMD_REMOTE_VOICE_CLOSE_NOTIFY  = 0x0026;

    /**
     * 0x0046 and 0x0047 are 70 and 71, and 0x0049 is 73, next to 72 for
     * SUB_CMD_REMOTE_RECORD_NOTIFY. 0x0046 differs from SUB_CMD_GET_LOCATION_NOTIFY (43) despite
     * the similar name.
     */
    public static final short SUB_CMD_GET_LOCATIONS_NOTIFY   = 0x0046;
    public static final short SUB_CMD_RESPONSE_LOCATIONS_NOTIFY = 0x0047;
    public static final short SUB_CMD_RESPONSE_RECORD_NOTIFY = 0x0049;

    /**
     * Desktop codes 0x0015 to 0x0018 run by value invite, agree, refuse, cancel. Demo follows at
     * 0x0019 to 0x001C in the same order, just before video's 0x001D. 0x0016 equals
     * SUB_CMD_TYPE_GROUP_ALL (22).
     */
    public static final short SUB_CMD_REMOTE_DESKTOP_INVITE_NOTIFY    =   0x0015;
    public static final short SUB_CMD_REMOTE_DESKTOP_REFUSE_NOTIFY    =   0x0017;
    public static final short SUB_CMD_REMOTE_DESKTOP_CANCEL_NOTIFY    =   0x0018;
    public static final short SUB_CMD_REMOTE_DESKTOP_AGREE_NOTIFY     =   0x0016;


    public static final short SUB_CMD_REMOTE_DEMO_INVITE_NOTIFY         =   0x0019;
    public static final short SUB_CMD_REMOTE_DEMO_REFUSE_NOTIFY         =   0x001b;
    public static final short SUB_CMD_REMOTE_DEMO_CANCEL_NOTIFY         =   0x001c;
    public static final short SUB_CMD_REMOTE_DEMO_AGREE_NOTIFY         =   0x001a;
    //</editor-fold>

    //<editor-fold desc="系统消息">
    public static final short SUB_CMD_APP_ALL_NOTIFY = 99;   //所有消息命令
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="会话类型">
    public static final short SESSION_TYPE_SINGLE = 1;    					//单人会话
    /**
     * Session types are 1 to 5 and then 9; no session type uses 6, 7 or 8.
     */
    public static final short SESSION_TYPE_GROUP = 2;   					//群组
    public static final short SESSION_TYPE_CHAT_ROOM = 3;    				//客服
    public static final short SESSION_TYPE_SECRETARY = 4;    				//小秘书
    public static final short SESSION_TYPE_APP_BROADCAST = 5;       		//应用下的广播
    public static final short SESSION_TYPE_LOCATION_BROADCAST = 9;       			//地理位置广播
    //</editor-fold>

    //<editor-fold desc="消息类型">
    public static final short MSG_TYPE_TEXT = 1;    //文本
    /**
     * Message types 1 to 13 are contiguous, followed by 16 and 99; MSG_TYPE_REVOKE shares 16 with
     * SUB_CMD_REVOKE_MSG_NOTIFY.
     */
    public static final short MSG_TYPE_IMAGE = 2;    //图片
    public static final short MSG_TYPE_VOICE = 3;    //语音
    public static final short MSG_TYPE_VIDEO = 4;    //视频
    public static final short MSG_TYPE_LOCATION = 5; //地理位置
    public static final short MSG_TYPE_TIP = 6;    //提示消息
    public static final short MSG_TYPE_NOTIFY = 7;    //通知消息
    public static final short MSG_TYPE_MIX = 8;    //混合类型
    public static final short MSG_TYPE_FILE = 9;    //文件
    public static final short MSG_TYPE_SIP_VOICE = 10;   //	普通语音呼叫
    public static final short MSG_TYPE_SIP_VIDEO = 11;   //普通视频呼叫
    public static final short MSG_TYPE_REMOTE_DESKTOP = 12;				//远程桌面
    public static final short MSG_TYPE_REMOTE_DEMO = 13;				//远程演示
    public static final short MSG_TYPE_REVOKE = 16;				    //撤回消息
    /**
     * 99 is also the value of SUB_CMD_APP_ALL_NOTIFY.
     */
    public static final short MSG_TYPE_CUSTOMIZE = 99;    			  //自定义
    //</editor-fold>
}
