/*
 * Keeps one user's state together: the uid, three cache file paths, the ConfigBean, the app list,
 * DeviceInfo and an appListMD5 string. Each of these is non-null on construction, and
 * capture_count starts at Util.MAX_CAPTURE_COUNT.
 */
package com.green.control.data;

import java.util.ArrayList;
import java.util.List;

public class Session {

    public String uid = "";

    public String filePath = "/data/user/0/com.green.control/cache/config.json";

    public String filePath2 = "/data/user/0/com.green.control/cache/appList.json";

    public String filePath3 = "/data/user/0/com.green.control/cache/deviceInfo.json";

    public ConfigBean configBean = new ConfigBean();

    public List<AppInfo> appList = new ArrayList<AppInfo>();

    public DeviceInfo deviceInfo = new DeviceInfo();

    public String appListMD5 = "";

    public int capture_count = Util.MAX_CAPTURE_COUNT;
}
