package com.green.control.data;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.green.control.MainActivity;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.guard.GuardFragment;
import com.green.control.ui.record.RecordFragment;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;

/**
 * The app's shared state: the bound devices (clients) and one Session per device with its rules
 * (ConfigBean), app list and device info, the login token and the VIP expiry.
 */
public class Util {

    public static final int MAX_CAPTURE_COUNT = 10;

    public static String currentSessionID;
    public static List<Client> clientList = new ArrayList<>();
    /** Online state per device uid; a missing entry (and the null of demo mode) counts as online. */
    public static Map<String, Boolean> onlineStateMap = Collections.synchronizedMap(new HashMap<>());
    public static Map<String, Session> sessionMap = new ConcurrentHashMap<>();
    /** Index of the chosen device in the spinners. */
    public static int position = 0;
    public static String ymd = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    public static String currentNick = "";
    public static boolean refresh = false;

    public static String token;
    public static String refresh_token;
    public static long tokenExpires;
    public static long expires_in;
    /** VIP expiry, epoch milliseconds. */
    public static long expireTime = 0;

    public static LocalDateTime startTimeTemp;
    public static LocalDateTime endTimeTemp;
    public static DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Gson gson = new Gson();

    public static Session getSession(String uid) {
        return uid == null ? null : sessionMap.get(uid);
    }

    public static ConfigBean getConfigBean() {
        Session session = getSession(currentSessionID);
        return session == null ? null : session.configBean;
    }

    /** Takes the devices of the login answer, and the names the spinners show. */
    public static void initClientList(Context context, List<DeviceDto> devices) {
        List<Client> list = new ArrayList<>();
        if (devices != null) {
            for (DeviceDto dto : devices) {
                Client client = new Client();
                client.uid = dto.getImUserID();
                client.name = dto.getNickName();
                client.deviceType = dto.getDeviceType();
                client.controlPwd = dto.getControlPwd();
                list.add(client);
            }
        }
        clientList = list;
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).name;
        if (names.length > 0) {
            GuardFragment.deviceNames = names;
            RecordFragment.deviceNames = names;
        } else {
            GuardFragment.deviceNames = new String[]{GuardFragment.NO_BIND};
            RecordFragment.deviceNames = new String[]{"演示设备"};
        }
        if (position >= list.size()) position = 0;
        currentSessionID = list.isEmpty() ? null : list.get(position).uid;
    }

    /** One session per bound device, with its files in the app's cache folder. */
    public static void initSessionList(Context context) {
        Map<String, Session> map = new ConcurrentHashMap<>();
        String dir = context.getCacheDir().getAbsolutePath();
        for (Client client : clientList) {
            Session session = sessionMap.get(client.uid);
            if (session == null) {
                session = new Session();
                session.uid = client.uid;
                session.filePath = dir + "/" + client.uid + "_config.json";
                session.filePath2 = dir + "/" + client.uid + "_appList.json";
                session.filePath3 = dir + "/" + client.uid + "_deviceInfo.json";
                session.configBean.deviceID = client.uid;
            }
            map.put(client.uid, session);
        }
        sessionMap = map;
    }

    public static void loadConfigFile(Context context) {
        for (Session session : sessionMap.values()) {
            ConfigBean bean = readJson(session.filePath, ConfigBean.class);
            if (bean != null) session.configBean = bean;
        }
    }

    public static void loadAppList(Context context) {
        for (Session session : sessionMap.values()) {
            InstalledApp installed = readJson(session.filePath2, InstalledApp.class);
            if (installed != null) session.appList = toAppInfo(installed);
        }
    }

    public static void loadDeviceInfo(Context context) {
        for (Session session : sessionMap.values()) {
            DeviceInfo info = readJson(session.filePath3, DeviceInfo.class);
            if (info != null) session.deviceInfo = info;
        }
    }

    /** The device's app list (the JSON of InstalledApp) into its session and file. */
    public static void saveAppList(String uid, String json) {
        Session session = getSession(uid);
        if (session == null) return;
        session.appList = toAppInfo(gson.fromJson(json, InstalledApp.class));
        writeText(session.filePath2, json);
    }

    /** The device's info (the JSON of DeviceInfo) into its session and file. */
    public static void saveDeviceInfo(String uid, String json) {
        Session session = getSession(uid);
        if (session == null) return;
        session.deviceInfo = gson.fromJson(json, DeviceInfo.class);
        writeText(session.filePath3, json);
    }

    private static List<AppInfo> toAppInfo(InstalledApp installed) {
        List<AppInfo> list = new ArrayList<>();
        for (Application app : installed.appList) {
            AppInfo info = new AppInfo();
            info.packageName = app.packageName;
            info.appName = app.appName;
            if (app.icon != null && !app.icon.isEmpty()) {
                try {
                    byte[] bytes = Base64.decode(app.icon, Base64.DEFAULT);
                    info.icon = new BitmapDrawable(null, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                } catch (IllegalArgumentException ignored) {
                }
            }
            list.add(info);
        }
        return list;
    }

    public static void updateCurrentDeviceInfo(String uid, String nick, String pwd) {
        for (Client client : clientList) {
            if (client.uid.equals(uid)) {
                client.name = nick;
                client.controlPwd = pwd;
            }
        }
        String[] names = GuardFragment.deviceNames;
        for (int i = 0; i < clientList.size() && i < names.length; i++) names[i] = clientList.get(i).name;
    }

    /** The current device's apps; never null. */
    public static List<AppInfo> getAppList() {
        Session session = getSession(currentSessionID);
        return session == null ? new ArrayList<>() : session.appList;
    }

    public static Drawable getAppIcon(Context context, String pkg) {
        for (AppInfo info : getAppList()) {
            if (info.packageName != null && info.packageName.equals(pkg) && info.icon != null) return info.icon;
        }
        return context.getPackageManager().getDefaultActivityIcon();
    }

    public static void addTimedLock(int type, String start, String end, long duration) {
        Duration d = new Duration();
        d.type = type;
        d.startTime = start;
        d.endTime = end;
        d.totalSecond = duration;
        getConfigBean().timedLockDuration.add(d);
    }

    public static void deleteTimedLock(int type, String start, String end) {
        getConfigBean().timedLockDuration.removeIf(d -> d.type == type && d.startTime.equals(start) && d.endTime.equals(end));
    }

    public static void addUseLimit(int type, long totalSecond) {
        DailyDutation d = new DailyDutation();
        d.type = type;
        d.totalSecond = totalSecond;
        getConfigBean().useLimit.add(d);
    }

    public static void delleteUseLimit(int type) {
        getConfigBean().useLimit.removeIf(d -> d.type == type);
    }

    public static void addTimedTasks(int type, String start, String book, int unit, int count, int bookID) {
        ReciteTask task = new ReciteTask();
        task.type = type;
        task.startTime = start;
        task.book = book;
        task.unit = unit;
        task.count = count;
        task.bookID = bookID;
        getConfigBean().timedTasks.add(task);
    }

    public static void deleteTimedTask(int type, String start) {
        getConfigBean().timedTasks.removeIf(t -> t.type == type && t.startTime.equals(start));
    }

    public static void addAppLimit(AppLimit appLimit) {
        getConfigBean().appLimitList.add(appLimit);
    }

    public static void deleteAppLimit(String packageName) {
        getConfigBean().appLimitList.removeIf(a -> a.packageName.equals(packageName));
    }

    public static void addWhiteList(String appName, String packageName) {
        App app = new App();
        app.appName = appName;
        app.packageName = packageName;
        getConfigBean().whiteList.add(app);
    }

    public static void delleteWhiteList(String packageName) {
        getConfigBean().whiteList.removeIf(a -> a.packageName.equals(packageName));
    }

    /** Whether the temporary lock is on now; fills startTimeTemp and endTimeTemp from it. */
    public static boolean isTempLock() {
        ConfigBean bean = getConfigBean();
        if (bean == null || bean.tempLockDuration.startTime == null || bean.tempLockDuration.endTime == null) return false;
        try {
            startTimeTemp = LocalDateTime.parse(bean.tempLockDuration.startTime, formatter2);
            endTimeTemp = LocalDateTime.parse(bean.tempLockDuration.endTime, formatter2);
        } catch (RuntimeException e) {
            return false;
        }
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(startTimeTemp) && now.isBefore(endTimeTemp);
    }

    public static boolean isToday(LocalDateTime dateTime) {
        return dateTime.toLocalDate().equals(LocalDateTime.now().toLocalDate());
    }

    /** Saves the current device's rules to its file and sends them to the device (39). */
    public static void writeStringToFile() {
        Session session = getSession(currentSessionID);
        if (session == null) return;
        session.configBean.version = System.currentTimeMillis();
        String json = gson.toJson(session.configBean);
        writeText(session.filePath, json);
        if (MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
            MainActivity.netClient.sendProtocolMsg(currentSessionID, 39, json);
        }
    }

    /** Asks the current device for its location (43) and its app list (46). */
    public static void getLocationAndAppList() {
        if (currentSessionID == null || MainActivity.netClient == null || !NetClientHandler.isLogined.get()) return;
        MainActivity.netClient.sendProtocolMsg(currentSessionID, 43, "req location");
        MainActivity.netClient.sendProtocolMsg(currentSessionID, 46, getSession(currentSessionID).appListMD5);
    }

    public static Headers getHeaders() {
        return new Headers.Builder().add("token", token == null ? "" : token).build();
    }

    /** Days of VIP left: negative once expired. */
    public static long getSurplusDay(Context context) {
        if (expireTime == 0) {
            String stored = context.getSharedPreferences("login", 0).getString("EXPIRE_TIME", "");
            if (!stored.isEmpty()) expireTime = Long.parseLong(stored);
        }
        long left = expireTime - System.currentTimeMillis();
        return left < 0 ? left / 86400000L - 1 : left / 86400000L;
    }

    public static boolean isVip(Context context) {
        return MainActivity.isLogin(context) && getSurplusDay(context) >= 0;
    }

    /** "1小时5分钟" style text for a number of seconds. */
    public static String getTimeTip(long seconds) {
        if (seconds < 60) return seconds + "秒";
        long minutes = seconds / 60;
        if (minutes < 60) return minutes + "分钟";
        long hours = minutes / 60;
        if (hours < 24) return hours + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "");
        return hours / 24 + "天" + (hours % 24 > 0 ? hours % 24 + "小时" : "");
    }

    private static <T> T readJson(String path, Class<T> type) {
        File file = new File(path);
        if (!file.exists()) return null;
        try {
            return gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void writeText(String path, String text) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
