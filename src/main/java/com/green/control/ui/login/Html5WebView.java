package com.green.control.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * A WebView for the app's HTML pages (protocols, web map), with JavaScript and DOM storage on.
 */
public class Html5WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public Html5WebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }
}
