/*
 * Describes an installed app. It adds a class name and a Drawable icon to the package name, app
 * name and type.
 */
package com.green.control.data;

import android.graphics.drawable.Drawable;

public class AppInfo {

    public String packageName;

    public String className;

    public String appName;

    public Drawable icon;

    public int type;
}
