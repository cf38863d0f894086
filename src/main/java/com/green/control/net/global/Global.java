/*
 * Holds process-wide settings for the networking layer as public static fields: endpoints, ports,
 * packet sizes and framing bytes, server-type codes, channel prefixes, time spans and separators.
 * The final fields are compile-time constants that Java inlines into every class that reads them.
 * Any code can reassign the other fields at run time. None of them is volatile, so a value written
 * on one thread reaches other threads only through a happens-before order, such as assigning it
 * before the reader threads start.
 */
package com.green.control.net.global;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Global {

    static Logger log = LoggerFactory.getLogger(Global.class);

    /**
     * These are constant variables, so a test like if (TRACE_CLIENT) is folded in at compile time
     * in each class that reads it. Changing either flag means recompiling those classes.
     */
    public static final boolean TRACE_CLIENT = true;
    public static final boolean TRACE_SERVER = true;
    /**
     * The MQ fields have no initializer, so the strings start as null and the port as 0 until
     * something assigns them.
     */
    public static String MQ_SERVER;
    public static String MQ_USERNAME;
    public static String MQ_PASSWORD;
    public static int MQ_PORT;
    public static String ATTR_UDP_IP = null; //属性上报IP
    public static int ATTR_UDP_PORT = 0;     //属性上报端口
    public static String REPORT_UDP_IP = null; //通用上报IP
    public static int REPORT_UDP_PORT = 0;     //通用上报端口
    public static String PUSH_FILTER_UDP_IP = null; //推送过滤器的地址
    public static int PUSH_FILTER_UDP_PORT = 0;
    public static String PUHS_UDP_IP = null; //推送的地址
    public static int PUHS_UDP_PORT = 0;
    public static String CELERY_URL = null;	//celery

    public static String redis_address = "192.168.130.35";
    public static int redis_port = 6379;
    public static String SERVER_IP = null;
    public static int NEAR_PEOPLE_MAX_NUM = 200;

    /**
     * The default -1 matches none of the server-type codes declared below, so every comparison
     * against them is false until this field is reassigned.
     */
    public static int SERVER_TYPE = -1;				//定义服务器类型
    public static int SERVER_PORT = 9000;			//网络服务监听端口
    public static String HANDLER_CLASSPATH = "com.grandsoft.gcc.gccserver.handler";
    public static final int PACKAGE_MAX_LEN = 2048;				//包最大长度
    public static int PACK_HEARD_MIN_LENGTH = 4;				//包头最小长度
    public static int PACK_HEARD_LENGTH = 68;				//包头长度
    public static byte HEARD_START_TAG = 0x02;	//包头起始符
    public static byte HEARD_END_TAG = 0x03;	//包头结束符
    public static int VERSION_ANDROID = 0;
    public static int VERSION_IOS = 0;
    public static String SEARCH_DOMAIN = "http://api.search.example"; //dns搜索的域名后缀

    public static final int CONNECT_SERVER = 1;       	//负责连接websock并转发消息
    public static final int CONNECT_WEBSOCKET_LAN = 2; 	//连接类型 局域网websocket
    public static final int LOGIC_SERVER = 3;			//业务处理
    public static final int ROUTE_SERVER = 4;			//路由转发
    /**
     * Shares the value 1 with CONNECT_SERVER, so the two cannot both be case labels in one switch;
     * comparing against one also matches the other.
     */
    public static final int THIRD_PUSH_JPUSH = 1;       //厂商下发1
    public static final int THIRD_PUSH_SERVER = 5;		//厂商下发
    public static final int VNC_SERVER = 6;				//远程桌面
    public static final int VOIP_SERVER = 7;			//VOIP
    public static final int PUSH_SERVER = 8;			//消息推送
    public static final int FILE_SERVER = 9;            //远程文件
    public static final int ALARM_SERVER = 19;			//警报消息
    public static final int MESSAGE_SERVER = 13;    	//消息服务
    public static final int CONNECT_WEBSOCKET_WAN = 11;        	//连接类型 广域网websocket
    public static final int USER_API_SERVER = 12;        	//开放接口

    public static final String SECRETARY_PRE = "1001";     //小秘书频道ID前缀
    public static final String BROADCAST_PRE = "1000";		//广播频道ID前缀

    //小时转秒
    public static int DAY2SEC = 60 * 60 * 24 * 2;				//两天转成秒
    /**
     * 60*60*4 = 14400 seconds, which is four hours; DAY2SEC above is 60*60*24*2 = 172800 seconds,
     * which is two days.
     */
    public static int HOUR4SEC = 60 * 60 * 4;				//小时转成秒
    public static final int SERVER_KEEPALIVE_SECOND = 60;			//服务器与服务器之间的心跳
    public static final int SERVICE_REPORT_DELAY = 5;    //smartmq 延迟上报参数，5秒
    public static final int SERVICE_REPORT_INTERVAL = 20;   //间隔上报参数，20秒

    //分割符
    public static String SYMBOL_HYPHEN = "-";
    public static String SYMBOL_COLON = ":";

}
