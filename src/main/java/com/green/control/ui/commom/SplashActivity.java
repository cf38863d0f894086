package com.green.control.ui.commom;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;

/**
 * The launcher: the first run goes to GuideSelectActivity, every later run to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boolean firstSelect = SharedPreferencesUtil.getBoolean(this, "first_select", true);
        startActivity(new Intent(this, firstSelect ? GuideSelectActivity.class : MainActivity.class));
        finish();
    }
}
