/*
 * Holds one app's identity plus its list of DailyDutation usage limits, which starts empty.
 */
package com.green.control.data;

import java.util.ArrayList;

public class AppLimit {

    public String packageName;

    public String className;

    public String appName;

    public int type;

    public ArrayList<DailyDutation> useLimit = new ArrayList<>();

}
