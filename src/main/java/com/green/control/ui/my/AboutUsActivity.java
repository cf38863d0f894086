/*
 * Shows the app's about screen: the version name from the package manager, links to bundled
 * agreement and policy HTML pages, a customer-service call, feedback and contribution screens, an
 * app-store rating link, and account unregistration. Most behaviour lives in click listeners wired
 * in onCreate. They read mContext and setPreferences only when tapped, so both must be set before
 * the screen becomes interactive. Unregistration reads the mobile and password saved in the
 * "login" preferences and posts them asynchronously. On success it blanks those keys, closes the
 * shared network channel and returns to login. Five taps on the logo open a hidden performance
 * screen.
 */
package com.green.control.ui.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.UserDto;
import com.green.control.data.Util;
import com.green.control.net.client.NetClient;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.ProtocolActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AboutUsActivity extends AppCompatActivity {
    private ImageView logo;
    TextView mTVersionCode;
    TextView mTVUserProtocol;
    TextView tv_policy;
    TextView tv_and;
    private Context mContext;
    private SharedPreferences setPreferences;

    /**
     * Counts logo taps since the hidden screen was last opened; it lives as long as the activity
     * instance and is never reset by elapsed time.
     */
    int clickCount = 0;
    /**
     * Number of logo taps that triggers performAction: with 5, taps one to four only increment
     * clickCount and the fifth opens the screen.
     */
    final int REQUIRED_CLICKS = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        // The system-bar background flag is what lets setStatusBarColor take effect, so it is
        // added before the colors are set; the app_bg call below replaces the white set just
        // before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // Masks uiMode down to its night bits, so mode is UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // undefined; the action bar is recolored only in the NO case.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        //更改actionBar的背景色
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null && mode == Configuration.UI_MODE_NIGHT_NO) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.app_bg));
            actionBar.setBackgroundDrawable(colorDrawable);
        }

        // 获取actionBarCompat
        ActionBar actionBar_compat = getSupportActionBar();
        // 返回按钮
        actionBar_compat.setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about_us);
        // The "login" preferences hold USER_ID, USER_MOBILE and USER_PASSWORD; this activity reads
        // the last two to unregister and blanks all three once the server confirms.
        setPreferences = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE);
        mTVersionCode = (TextView) findViewById(R.id.tv_cur_version);
        mTVUserProtocol = (TextView) findViewById(R.id.tv_user_protocol);
        tv_and = (TextView) findViewById(R.id.tv_and);
        tv_policy = (TextView) findViewById(R.id.tv_policy);
        TextView tv_s_tel = (TextView) findViewById(R.id.t_service_tel);
        // Each tap re-checks both phone permissions, so after the user grants them from the
        // request in the else branch, a second tap reaches the confirmation dialog.
        tv_s_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否已经授予权限
                if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.READ_PHONE_NUMBERS) ==
                        PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED) {

                    TelephonyManager tm = (TelephonyManager) getApplicationContext()
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // getLine1Number may return null or an empty string; either fails the
                    // 11-character check below and leads to the unsupported-call toast instead of
                    // the dialog.
                    String phoneNumber = tm.getLine1Number();

                    if (phoneNumber != null && phoneNumber.length() >= 11) {
                        System.out.println("phoneNumber="+phoneNumber);

                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("拨打客服电话提示").setMessage("您确定要拨打绿提守护的客服电话吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                                    public void onClick(DialogInterface dialog, int which) {//添加确定按钮点击事件
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        // The dialed number is fixed here and does not come from
                                        // the device number read above, which only decides whether
                                        // the dialog appears.
                                        Uri data = Uri.parse("tel:" + "10000000000");
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() { //添加取消
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create();
                        // getButton returns the dialog's buttons only after show() has built them,
                        // so the color and size styling must come after this call.
                        alertDialog.show();
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255, 71, 197, 147));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
                    } else {
                        // 当前设备不支持直接拨打电话
                        Toast.makeText(AboutUsActivity.this, "当前设备不支持直接拨打电话！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // 请求电话权限
                    ActivityCompat.requestPermissions(AboutUsActivity.this,
                            new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE},
                            1);
                }
            }
        });
        LinearLayout ll_feedback = (LinearLayout) findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is read when the row is tapped, by which time onCreate has assigned it
                // further down.
                startActivity(new Intent(mContext, FeedbackActivity.class));
            }
        });

        LinearLayout ll_give_us_contribution = (LinearLayout) findViewById(R.id.ll_give_us_contribution);
        ll_give_us_contribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UserContributionActivity.class));
            }
        });

        LinearLayout llScore = (LinearLayout) findViewById(R.id.ll_give_us_score);
        llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market URI names the package whose store page opens, and setPackage
                    // limits the intent to one store app chosen by the manufacturer checks, with a
                    // third store for all other devices.
                    Uri uri = Uri.parse("market://details?id=com.grandsoft.intercom");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (isHuaWei()) {
                        intent.setPackage("com.huawei.appmarket");
                    } else if (isXiaoMi()) {
                        intent.setPackage("com.xiaomi.market");
                    } else {
                        intent.setPackage("com.tencent.android.qqdownloader");
                    }
                    // If the chosen store app is not installed, startActivity throws
                    // ActivityNotFoundException, which the catch turns into the no_android_market
                    // toast.
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(AboutUsActivity.this, getString(R.string.no_android_market), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        LinearLayout llUnregist = (LinearLayout) findViewById(R.id.ll_unregist);
        llUnregist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity instead of seeing the unregister
                // dialog.
                boolean isLogin = MainActivity.isLogin(getApplicationContext());
                if (!isLogin) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle("注销账户提示").setMessage("您确定要注销当前当前帐户吗？注销后用户数据将无法恢复，请谨慎操作！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                            public void onClick(DialogInterface dialog, int which) {//添加确定按钮点击事件
                                // Missing keys fall back to empty strings, and unRegister is still
                                // called with them.
                                String pwd = setPreferences.getString("USER_PASSWORD", "");
                                String mobile = setPreferences.getString("USER_MOBILE", "");

                                unRegister(mobile,  pwd);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() { //添加取消
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                alertDialog.show();
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255, 71, 197, 147));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);

            }
        });


        // 找到图片视图
        logo = (ImageView) findViewById(R.id.logo);

        // 设置点击监听器
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleImageClick();
            }
        });


        // Assigned after the listeners are registered; that works because every listener reads
        // mContext only when tapped, which happens after onCreate returns.
        this.mContext = this;
        initToolbar();

        String pkName = this.getPackageName();

        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package with flags 0 for basic info; NameNotFoundException
            // is rethrown as an unchecked exception, ending onCreate.
            packageInfo = packageManager.getPackageInfo(pkName, 0);
            int code = packageInfo.versionCode;
            String versionName = packageInfo.versionName;

            System.out.println("versionCode="+code);
            System.out.println("versionName="+versionName);

        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        String curVersion = "1.0";
        // Shows the package's versionName, with "1.0" as the text when no PackageInfo was
        // obtained.
        if(packageInfo != null)  curVersion = packageInfo.versionName;
        mTVersionCode.setText(curVersion);

        showUserProtocol();
    }

    /**
     * Styles the agreement links: tv_and follows the app-wide default night mode, and both link
     * views open ProtocolActivity with a "url" extra naming an HTML file in the app's assets.
     */
    private void showUserProtocol() {
        int uiMode = AppCompatDelegate.getDefaultNightMode();

        // AppCompatDelegate's default mode is the app-set setting, not the current configuration,
        // so it equals MODE_NIGHT_YES only when night mode was set explicitly; any other value,
        // including following the system, gives black text.
        if(uiMode == AppCompatDelegate.MODE_NIGHT_YES){
            tv_and.setTextColor(Color.WHITE);
        }else{
            tv_and.setTextColor(Color.BLACK);
        }

        String str = getString(R.string.intercom_user_protocol_bracket);
        String userServicePolicy = getString(R.string.intercom_user_protocol);
        // 显示用户协议
        mTVUserProtocol.setText(str);
        // The same green (71, 197, 147) is used for these links and for the dialog buttons on this
        // screen.
        mTVUserProtocol.setTextColor(Color.argb(255, 71, 197, 147));
        mTVUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                startActivity(intent);

            }
        });

        tv_policy.setTextColor(Color.argb(255, 71, 197, 147));
        tv_policy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserPolicy.html");
                startActivity(intent);
            }
        });
    }


    /**
     * Compares Build.MANUFACTURER case-insensitively with a fixed vendor string; the rating link
     * uses it to pick which store package handles the market intent.
     */
    public boolean isHuaWei() {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI");
    }
    public boolean isXiaoMi() {
        return Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }


    /**
     * Ends the activity when the up arrow (android.R.id.home) is pressed; it returns true for
     * every item, so no selection is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理ActionBar图标/标题被点击的处理
        switch (item.getItemId()) {
            case android.R.id.home:
                // 结束当前界面
                finish();
                break;
        }
        return true;
    }



    /**
     * Posts the mobile and password as a JSON UserDto to the unregister path on
     * CommonUtil.SERVER_URL, with the headers from Util.getHeaders(). The call is enqueued, so
     * both callbacks run on an OkHttp background thread and every toast or UI change is routed
     * through runOnUiThread.
     */
    public void unRegister(String mobile, String password){
        String url = "/user/unregister";

        UserDto user = new UserDto();
        user.setMobile(mobile);
        user.setPassword(password);

        Gson gson = new Gson();
        String body = gson.toJson(user);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(body, JSON);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().headers(Util.getHeaders())
                .post(requestBody)
                .url(CommonUtil.SERVER_URL+url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network-level failure such as no connection or a timeout; the exception message
                // is shown to the user as-is.
                System.out.println("调用接口报错："+e.getMessage());
                runOnUiThread(()->Toast.makeText(getApplicationContext(), e.getMessage(),Toast.LENGTH_LONG).show());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // body().string() reads and closes the body and can be called only once, so resp
                // is reused for parsing, logging and the token check.
                String resp = response.body().string();
                System.out.println("调用接口返回：\n"+resp);

                BaseResponse baseResponse = null;
                try {
                    // A body that cannot be parsed as BaseResponse lands in the catch; there, a
                    // body containing "token无效" gets the expired-token message and anything else
                    // the generic failure message.
                    baseResponse = gson.fromJson(resp, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(resp.contains("token无效")){
                        runOnUiThread(()->Toast.makeText(mContext, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }else{
                        runOnUiThread(()->Toast.makeText(mContext, "调用注销账户接口失败，请稍后重试或者联系客服人员！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp="+resp);
                    return;
                }

                // A null result (Gson returns null for an empty body) or a false status means the
                // server refused; its msg is only logged and the user sees a fixed failure toast.
                if(baseResponse == null || !baseResponse.getStatus()){
                    String msg = baseResponse != null ? baseResponse.getMsg() : null;
                    System.out.println("接口返回：\n"+msg);
                    runOnUiThread(()->Toast.makeText(getApplicationContext(),"注销账户失败！",Toast.LENGTH_LONG).show());
                    return;
                }

                // On success the stored credentials are blanked, Util.refresh is cleared and the
                // shared channel closed before LoginActivity opens and this screen finishes; this
                // block is queued on the UI thread ahead of the success toast below.
                runOnUiThread(() -> {
                    Util.refresh = false;
                    SharedPreferences.Editor editor= setPreferences.edit();
                    editor.putString("USER_ID","");
                    editor.putString("USER_MOBILE","");
                    editor.putString("USER_PASSWORD","");
                    editor.apply();

                    NetClient netClient = MainActivity.netClient;
                    netClient.channel.close();
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                });
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "注销账户成功！", Toast.LENGTH_LONG).show());

            }
        });

    }


    /**
     * Counts logo taps and runs performAction on every fifth one, resetting to 0 afterwards so the
     * next five taps trigger it again.
     */
    private void handleImageClick() {
        // 增加点击次数
        clickCount++;

        // 判断是否达到所需点击次数
        if (clickCount >= REQUIRED_CLICKS) {
            // 执行特定操作
            performAction();

            // 重置点击次数
            clickCount = 0;
        }
    }

    /**
     * Reads the device's ANDROID_ID only to print it, then opens MyPerformanceActivity.
     */
    private void performAction() {
        String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        System.out.println("androidId="+androidId);

        Intent i = new Intent(getApplicationContext(), MyPerformanceActivity.class);
        startActivity(i);
    }

    private void initToolbar() {
    }

    private class ShareClick extends ClickableSpan {
        //重写点击事件
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, ProtocolActivity.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //设置文字颜色
            ds.setColor(ContextCompat.getColor(mContext, R.color.toolbarColor));
        }
    }}
