/*
 * Holds one selectable app row: its shown name, package name, icon and a checked flag that the
 * picker toggles and reads on submit.
 */
package com.green.control.ui.whitelist;

import android.graphics.drawable.Drawable;

public class DataHolder {

    public String titleStr;
    public String titlePackageName;
    public Drawable appIcon;

    public boolean checked;

    public DataHolder(String title, String titlePackageName, Drawable appIcon, boolean checked) {
        this.titleStr = title;
        this.titlePackageName = titlePackageName;
        this.appIcon = appIcon;
        this.checked = checked;
    }

}
