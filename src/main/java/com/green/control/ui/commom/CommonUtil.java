/*
 * Static helpers used across the app: server addresses read from system properties when the class
 * loads, the great-circle distance between two points and a coarse label for it, relative date
 * labels, a nickname fallback, channel and phone-number checks, a device summary string and a
 * network check. getDistance builds on distanceByLngLat, and getFormattedDate builds on getWeek.
 * The other methods stand alone and keep no state between calls.
 */
package com.green.control.ui.commom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用的方法
 */
public class CommonUtil {
    /**
     * getNickName treats this value, from either source, as if no nickname were given and returns
     * DEFAULT_NICKNAME instead.
     */
    public static final String UNKNOWN_NICKNAME = "unknown";
    /**
     * ENTRY_URL and SERVER_URL are built from this once, when the class loads. Reassigning it
     * later does not change them.
     */
    // The system properties green.server, green.entry.port, green.http.port, green.im and
    // green.im.port point these at another machine.
    public static String SERVER_ENTRY_URL = System.getProperty("green.server", "203.0.113.10");
    public static String ENTRY_URL = "http://" + SERVER_ENTRY_URL + ":" + System.getProperty("green.entry.port", "8080");
    public static String SERVER_URL = "http://" + SERVER_ENTRY_URL + ":" + System.getProperty("green.http.port", "8000");//服务器地址
    //IM服务器地址
    public static String SERVER_IM_ADDRESS = System.getProperty("green.im", "203.0.113.20");
    public static int SERVER_IM_PORT = Integer.getInteger("green.im.port", 8081);//IM服务器端口号

    public static final String GET_NEARBY_PERSON = "GET_NEARBY_PERSON";//获取附近的人
    public static final String DEFAULT_NICKNAME = "匿名";//默认匿名

    public static int id = 0;

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Haversine formula: a and b are the latitude and longitude differences in radians, and s is
     * first the central angle, then scaled by the equatorial radius of 6378137 m, so the result is
     * in metres. Each point is passed longitude first, then latitude.
     */
    public static double distanceByLngLat(double lng1,
                                          double lat1, double lng2, double lat2) {
        double radLat1 = Math.PI * lat1 / 180.0;
        double radLat2 = Math.PI * lat2 / 180.0;
        double a = radLat1 - radLat2;
        double b = Math.PI * lng1 / 180.0 - Math.PI * lng2 / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s *= 6378137.0;
        // 整数除法，结果只保留整米
        s = Math.round(s * 10000d) / 10000L;
        return s;
    }

    /**
     * 计算测算距离，大于1000m时以km显示，否则按200m、500m、1km分段显示
     */
    public static String getDistance(double long1, double lat1, double long2, double lat2) {
        // Boundaries: exactly 1000 m falls in the 1km bucket and exactly 500 m in the 500m bucket.
        // 1234 m becomes "1.23km", and String.format uses the default locale's number format.
        double distance = CommonUtil.distanceByLngLat(long1, lat1, long2, lat2);
        if (distance > 1000) {
            return String.format("%.2f", distance / 1000) + "km";
        } else {
            if (distance > 500) {
                return "1km以内";
            } else if (distance > 200) {
                return "500m以内";
            } else {
                return "200m以内";
            }
        }
    }

    /**
     * 时间戳格式化
     */
    public static String getFormattedDate(Context context, long timestamp) {
        StringBuilder formatDate = new StringBuilder();
        // s1 holds the timestamp and s2 the current time; yesterday and lastWeek are copies of
        // now, shifted back so that their day or week fields can be compared with s1.
        Calendar s1 = Calendar.getInstance();
        s1.setTimeInMillis(timestamp);
        Calendar s2 = Calendar.getInstance();
        Calendar yesterday = (Calendar) s2.clone();
        yesterday.add(Calendar.DATE, -1);
        Calendar lastWeek = (Calendar) s2.clone();
        lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
        // Branches are tried in order, so today and yesterday win over the week test; comparing
        // YEAR together with DAY_OF_YEAR keeps the same day of different years apart.
        if (s2.get(Calendar.YEAR) == s1.get(Calendar.YEAR)
                && s2.get(Calendar.DAY_OF_YEAR) == s1.get(Calendar.DAY_OF_YEAR)) {
            formatDate.append("今天 ").append(DateFormat.format("HH:mm", s1));//是不是同一天
        } else if (yesterday.get(Calendar.YEAR) == s1.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == s1.get(Calendar.DAY_OF_YEAR)) {
            formatDate.append("昨天");
        } else if (lastWeek.getWeekYear() == s1.getWeekYear()
                && lastWeek.get(Calendar.WEEK_OF_YEAR) == s1.get(Calendar.WEEK_OF_YEAR)) {
            // This branch is taken when s1 lies in the calendar week one before now, judged by the
            // week-year and WEEK_OF_YEAR of the default Calendar.
            formatDate.append(getWeek(s1.get(Calendar.DAY_OF_WEEK) - 1));
        } else if (s2.get(Calendar.YEAR) == s1.get(Calendar.YEAR)) {
            formatDate.append(DateFormat.format("MM-dd", s1));
        } else {
            formatDate.append(DateFormat.format("yyyy-MM-dd", s1));
        }
        return formatDate.toString();
    }

    /**
     * Takes Calendar.DAY_OF_WEEK minus one, so Sunday arrives as 0 and is remapped to 7, while
     * Wednesday (4) arrives as 3 and yields 周三. Values outside 0..7 return an empty string.
     */
    public static String getWeek(int dayOfWeek) {
        String week = "";
        if (dayOfWeek == 0) dayOfWeek = 7;
        switch (dayOfWeek) {
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
            case 7:
                week = "周日";
                break;
        }
        return week;
    }

    /**
     * 获取昵称，本地为空，则取服务器返回，服务器未返回则默认昵称
     *
     * @param nikeName 本地缓存昵称
     * @param realNike 服务器返回真实昵称
     * @return String
     */
    public static String getNickName(String nikeName, String realNike) {
        // A non-empty local nickname wins even if the server one differs. For example, (null,
        // "abc") gives "abc" and ("", "") gives the default; ("unknown", "abc") also gives the
        // default, because the check below runs after the choice.
        String name = nikeName;
        if (name == null || name.isEmpty()) {
            if (realNike == null || realNike.isEmpty()) {
                name = DEFAULT_NICKNAME;//默认昵称
            } else {
                name = realNike;//服务器昵称
            }
        }
        if (UNKNOWN_NICKNAME.equals(name)) {
            name = DEFAULT_NICKNAME;
        }
        return name;
    }

    /**
     * @param channel 频道
     * @return 私人频道，私人频道大于10000
     */
    public static boolean isPrivateChannel(String channel) {
        // Any channel containing an underscore counts as not private. A null channel skips this
        // test, and Integer.parseInt(null) then throws NumberFormatException, so null also ends as
        // false.
        if (channel != null && channel.contains("_")) return false;
        try {
            // Example: "10001" is private and "10000" is not; non-numeric text, or a number beyond
            // the int range, throws and falls through to false.
            return Integer.parseInt(channel) > 10000;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param phone 手机号
     * @return 手机合法性
     */
    public static boolean isMobileNum(String phone) {
        // The number must be eleven digits in all: a leading 1, two digits restricted by the
        // listed ranges, then eight more digits. matches() requires the whole string to fit.
        final String MOBILE_PHONE = "^1(3[0-9]|4[5-9]|5[0-9]|6[2-7]|7[0-9]|8[0-9]|9[0-9])\\d{8}$";
        Pattern pattern = Pattern.compile(MOBILE_PHONE);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * @param str 字符串
     * @return 判断是否为数字
     */
    public static boolean isNumeric(String str) {
        // The * quantifier accepts the empty string, so "" returns true; signs, spaces and decimal
        // points make the result false.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 获取手机信息
     */
    public static String getDevice() {
        // Produces model,release,product with a trailing comma, for example "M1,13,P1,".
        String loginBehavior = CommonUtil.getPhoneModel() + "," + CommonUtil.getSdkVersion() + "," + CommonUtil.getPhoneProduct() + ",";
        return loginBehavior;
    }

    /**
     * 获取系统版本号
     */
    public static String getSdkVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 获取产品名
     */
    public static String getPhoneProduct() {
        return Build.PRODUCT;
    }

    /**
     * 判断网络是否可用
     *
     * @return true 表示网络可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise the
        // answer is isAvailable() of the active network.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
