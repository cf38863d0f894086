/*
 * Shows the web page named by the "url" intent extra, in an Html5WebView that fills the layout's
 * webview container. It sits under the system action bar, whose up arrow closes the screen. Window
 * and action bar styling are set in onCreate before super.onCreate and setContentView.
 */
package com.green.control.ui.login;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.green.control.R;

import java.util.Objects;

public class ProtocolActivity extends AppCompatActivity {
    Toolbar mToolbar;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Keeps only the night bits of uiMode, so the comparison below is true only in light mode.
        int nightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // The status bar ends up as app_bg, because this later call replaces the white set just
        // above.
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        // Only in light mode does the action bar get the app_bg background; otherwise the theme's
        // background stays.
        if (actionBar != null && nightMode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setTitle("");
        setContentView(R.layout.activity_protocol);
        String url = getIntent().getStringExtra("url");
        System.out.println("url="+url);
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.webview);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The WebView is built on the application context rather than the activity and is added
        // with MATCH_PARENT parameters, so it fills the container.
        mWebView = new Html5WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        layout.addView(mWebView);
        mWebView.loadUrl(url);
    }

    private void initToolbar(String url) {
        mToolbar = findViewById(R.id.toolbar);
        TextView textView = mToolbar.findViewById(R.id.toolTitle);
        if (url.contains("Policy")) {
            textView.setText("隐私政策");
        } else {
            textView.setText(R.string.register_info_title);
        }
        Objects.requireNonNull(getSupportActionBar()).hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and finishes the activity;
        // returning true marks every item as handled, including ones not matched here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
