package com.green.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.green.control.data.DBHelper;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityMainBinding;
import com.green.control.net.client.NetClient;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.guard.GuardFragment;
import com.green.control.ui.guard.StudyFragment;
import com.green.control.ui.location.LocationFragment;
import com.green.control.ui.location.LocationWebFragment;
import com.green.control.ui.my.MyFragment;
import com.green.control.ui.record.RecordFragment;

/**
 * The main screen: a bottom bar of tabs (guard, study, location, record, my) that shows each tab's
 * fragment. Holds the app-wide IM client, the login state, the screen size and the database.
 */
public class MainActivity extends AppCompatActivity {

    /** The IM client; until a user logs in it has no user and no device ("test_2"). */
    public static NetClient netClient = new NetClient(CommonUtil.SERVER_IM_ADDRESS, CommonUtil.SERVER_IM_PORT, "", "test_2", "");
    public static int screebWidth;
    public static int screebHeight;
    public static DBHelper db;
    /** Set by a successful login in this run of the app. */
    public static boolean login = false;
    private static SharedPreferences loginPreferences;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPreferences = getApplicationContext().getSharedPreferences("login", 0);
        if (db == null) db = new DBHelper(getApplicationContext());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screebWidth = metrics.widthPixels;
        screebHeight = metrics.heightPixels;

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // The bar holds five tabs, so the web map has none of its own: the Location tab tapped
        // again switches between the AMap and the web map. Any other tab tapped again stays.
        binding.navView.setOnItemReselectedListener(item -> {
            if (item.getItemId() == R.id.navigation_location) showTab(getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main) instanceof LocationFragment
                    ? R.id.navigation_web_location : R.id.navigation_location);
        });
        if (savedInstanceState == null) showTab(R.id.navigation_guard);
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_study) fragment = new StudyFragment();
        else if (itemId == R.id.navigation_location) fragment = new LocationFragment();
        else if (itemId == R.id.navigation_web_location) fragment = new LocationWebFragment();
        else if (itemId == R.id.navigation_record) fragment = new RecordFragment();
        else if (itemId == R.id.navigation_my) fragment = new MyFragment();
        else fragment = new GuardFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_activity_main, fragment).commit();
    }

    public static boolean isLogin(Context context) {
        return login && !context.getSharedPreferences("login", 0).getString("USER_PASSWORD", "").isEmpty();
    }

    public static boolean isLogin() {
        return login && loginPreferences != null && !loginPreferences.getString("USER_PASSWORD", "").isEmpty();
    }

    /** Connects the IM client as this user, to the first bound device, and logs in (301). */
    public static void connectIM(String uid, String pwd) {
        if (NetClient.channel != null) NetClient.channel.close();
        String toid = Util.clientList.isEmpty() ? "test_2" : Util.clientList.get(0).uid;
        NetClient client = new NetClient(CommonUtil.SERVER_IM_ADDRESS, CommonUtil.SERVER_IM_PORT, uid, toid, pwd);
        netClient = client;
        new Thread(() -> {
            try {
                client.run();
                client.login(uid, pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** A value kept for the app (e.g. the last book chosen); "" when none. */
    public static String getStringKeyValue(String key) {
        return loginPreferences == null ? "" : loginPreferences.getString(key, "");
    }

    public static void putStringKeyValue(String key, String value) {
        loginPreferences.edit().putString(key, value).apply();
    }
}
