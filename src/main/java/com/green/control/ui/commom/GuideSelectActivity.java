/*
 * Start-up screen that offers two choices and gates use of the app on a privacy agreement. The
 * first button goes to LoginActivity when the "login" preferences hold both a saved mobile number
 * and a last user id, and to MainActivity otherwise; it then clears first_select and finishes. The
 * second button opens the com.green.guard listing in an app store chosen by Build.MANUFACTURER, or
 * a web page, and shows a toast if nothing can handle it. Until agree_user_policy is stored as
 * true, every onCreate shows a privacy dialog that cannot be cancelled, whose handlers either
 * store that flag or end the process.
 */
package com.green.control.ui.commom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.ProtocolActivity;

import java.util.Objects;

public class GuideSelectActivity extends AppCompatActivity {

    private Button btn_next;

    /**
     * Set only by showPrivacy; onClickAgree and onClickDisagree dereference it without a null
     * check.
     */
    private Dialog dialog;//隐私弹窗
    private SharedPreferences preferences;//登录信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate; the light-status-bar flag draws dark
        // icons so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();//隐藏操作栏
        setContentView(R.layout.activity_guide_select);
        // Mode 0 is Context.MODE_PRIVATE. The same "login" file holds the saved mobile number, the
        // last user id and the privacy flag.
        preferences = getApplicationContext().getSharedPreferences("login", 0);
        // Both values are read once here and captured by the click listener, so changes to these
        // keys after creation do not affect the routing.
        String mobile = preferences.getString("USER_MOBILE", "");//得到存贮的手机号
        String lastUserId = preferences.getString("USER_ID", "");//上一个登录用户id

        Button btn = (Button) findViewById(R.id.btn_1);
        btn.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击
                Intent intent;
                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    intent = new Intent(GuideSelectActivity.this, MainActivity.class);//没有上次登录用户或没有手机号
                } else {
                    intent = new Intent(GuideSelectActivity.this, LoginActivity.class);//让用户直接登录
                }
                startActivity(intent);
                // first_select is cleared only on this path; leaving through the store button
                // keeps its current value.
                SharedPreferencesUtil.putBoolean(GuideSelectActivity.this, "first_select", false);//存到文件
                finish();
            }
        });
        Button gotoOtherMarker = (Button) findViewById(R.id.btn_2);//得到去其他商店的按钮
        gotoOtherMarker.setBackgroundColor(Color.LTGRAY);//配置颜色
        gotoOtherMarker.setOnClickListener(new View.OnClickListener() {//设置点击事件
            @Override
            public void onClick(View view) {
                try {
                    // HUAWEI, xiaomi and oppo are compared ignoring case, but realme and oneplus
                    // must match exactly in lowercase.
                    if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                        Intent intent = new Intent();//华为
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("http://www.vendor-site.example"));
                        startActivity(intent);
                    } else if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                        // The helper falls back to the web listing itself; if that also fails, its
                        // exception reaches the catch below.
                        openAppInXiaomiMarket("com.green.guard");//小米
                    } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")
                            || Build.MANUFACTURER.equals("realme")
                            || Build.MANUFACTURER.equals("oneplus")) {
                        openAppInOppoMarket("com.green.guard");//oppo
                    } else {
                        // 这里做网页跳转
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("http://www.vendor-site.example"));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception from the branches above, including ActivityNotFoundException
                    // when no store or browser can open the link, ends here with a toast instead
                    // of a crash.
                    Toast.makeText(GuideSelectActivity.this, getString(R.string.no_android_market), Toast.LENGTH_SHORT).show();//提示客户
                    e.printStackTrace();
                }
            }
        });
        // Checked on every creation, so the dialog reappears on each launch until onClickAgree
        // stores the flag.
        if (!preferences.getBoolean("agree_user_policy", false)) {
            showPrivacy();//尚未同意隐私政策，展现一个隐私弹窗
        }
    }


    /**
     * 在应用市场中打开应用
     *
     * @param packageName 包名
     */
    private void openAppInXiaomiMarket(String packageName) {//打开小米平台
        // Tries the store's own URI scheme first; if no app handles it, startActivity throws
        // ActivityNotFoundException and the https page is opened instead. The other openAppIn*
        // helpers follow the same two-step pattern, each with its own scheme and web address.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mstore://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://app.mi.com/details?id=" + packageName));
            startActivity(intent);
        }
    }

    private void openAppInHuaweiMarket(String packageName) {//打开华为平台
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("appmarket://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://appgallery.huawei.com/#/app/C" + packageName));
            startActivity(intent);
        }
    }

    private void openAppInOppoMarket(String packageName) {//打开oppo市场
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://store.oppomobile.com/appdetail/" + packageName));
            startActivity(intent);
        }
    }

    private void openAppInVivoMarket(String packageName) {//打开Vivo市场
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("vivo.market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://appstore.vivo.com.cn/app/details?id=" + packageName));
            startActivity(intent);
        }
    }

    private void openAppInHonorMarket(String packageName) {//打开Honor市场
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("appmarket://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://appstore.honor.com/#/app/" + packageName));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids
        // Android's leaked-window error.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 同意隐私协议
     */
    public void onClickAgree(View view) {
        // Requires showPrivacy to have created the dialog first; while dialog is null this line
        // throws NullPointerException.
        dialog.dismiss();
        System.out.println("agree!");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("agree_user_policy", true);//记录已同意
        // apply() writes to disk in the background, but the in-memory preferences return true at
        // once, and that flag is what onCreate checks next time.
        editor.apply();
    }

    /**
     * 不同意，则直接退出应用程序
     */
    public void onClickDisagree(View view) {
        dialog.dismiss();
        // System.exit(0) ends the whole process, not just this activity, so no later screen opens.
        System.exit(0);
    }

    /**
     * 隐私协议弹窗
     */
    public void showPrivacy() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent because the dialog supplies its own window. Both policy
        // links open ProtocolActivity with a local asset URL in the "url" extra.
        View dialogView = inflater.inflate(R.layout.dialog_privacy_show, null);
        TextView title = (TextView) dialogView.findViewById(R.id.tv_title);
        title.setText("用户隐私政策");//弹窗标题
        TextView tv_policy = (TextView) dialogView.findViewById(R.id.dialog_tv_policy);
        TextView tv_protocol = (TextView) dialogView.findViewById(R.id.dialog_tv_userProtocol);
        tv_protocol.setTextColor(Color.argb(255, 71, 197, 147));
        tv_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GuideSelectActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");//文件路径(在assets中的文件)
                startActivity(intent);
            }
        });
        tv_policy.setTextColor(Color.argb(255, 71, 197, 147));
        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GuideSelectActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserPolicy.html");
                startActivity(intent);
            }
        });
        dialog = new AlertDialog.Builder(this).setView(dialogView).show();//显示对话框
        //得到屏幕参数
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();//得到Dialog的窗口参数
        //设置宽度和高度
        params.width = metrics.widthPixels * 4 / 5;//屏幕宽度的4/5
        params.height = metrics.heightPixels * 3 / 5;//屏幕高度的3/5
        // Also stops a touch outside from cancelling the dialog, so it closes only through code
        // that calls dismiss.
        dialog.setCancelable(false);//按返回键不响应
        dialog.getWindow().setAttributes(params);//重置其属性
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//窗口背景透明

    }

}
