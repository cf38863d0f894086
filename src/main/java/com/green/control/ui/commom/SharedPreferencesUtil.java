package com.green.control.ui.commom;

import android.content.Context;

/**
 * Flags of the app's first runs, kept in the preferences file "config".
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
