/*
 * Shows one bound device's details on a settings screen and lets the user rename it, change its
 * six-character control password, switch control on or off, or unbind it. onCreate reads the
 * nickname, password and session id from the launching Intent, fills the two edit fields and wires
 * three buttons. onResume calls loadData, which redraws the read-only rows from the session
 * Util.getSession returns for currentSessionID. Each button first checks login, then that
 * Util.clientList is non-empty, then that a session exists. Modify and unbind post JSON with
 * OkHttp and handle replies on a background thread, using runOnUiThread for UI work; a successful
 * unbind starts loadDevices to log in again and rebuild Util's lists, then finishes.
 */
package com.green.control.ui.device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.DeviceDto;
import com.green.control.data.MessageEvent;
import com.green.control.data.UserDto;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.login.LoginActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no device state of its own beyond currentSessionID; every displayed value is read back
 * from Util's shared session objects, so changes made elsewhere appear on the next loadData call.
 */
public class DeviceInfoActivity extends AppCompatActivity {

    private EditText edit_name;
    private EditText edit_pwd;
    private TextView value_device_type;
    private TextView value_battery_num;
    private TextView value_last_app;
    private TextView value_control_state;
    private TextView value_install_num;
    private TextView value_auxiliary_authorization;
    private TextView value_last_time;
    private Button btn_unbind;
    private Button btn_modify;
    private Button btn_control;
    /**
     * Handle to the private "login" preferences file; onCreate reads the stored mobile number from
     * it, and loadDevices opens its own handle to the same file.
     */
    private SharedPreferences setPreferences;
    /**
     * Session id passed in by the launching Intent; it keys every Util.getSession lookup and is
     * sent as the userId in both modify and unbind requests.
     */
    String currentSessionID;
    /**
     * Used only in loadData to print the last connection time as month-day and time, without the
     * year.
     */
    DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Masking keeps only the night-mode bits, so the comparison below tests the night setting
        // alone and ignores the other uiMode flags.
        int uiMode = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar bar = getSupportActionBar();
        // The action bar is recoloured only when night mode is explicitly off; in night mode, or
        // when the mode is undefined, the theme's own bar colour stays.
        if (bar != null && uiMode == Configuration.UI_MODE_NIGHT_NO) {
            bar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        //---允许使用沉浸模式---
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_device_info);
        // Mode 0 is private mode; the mobile read here is captured by the unbind dialog's listener
        // and sent as the unbind request's mobile.
        setPreferences = getApplicationContext().getSharedPreferences("login", 0);
        String mobile = setPreferences.getString("USER_MOBILE", "");

        edit_name = (EditText) findViewById(R.id.etName);
        edit_pwd = (EditText) findViewById(R.id.etControlPwd);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String controlPwd = intent.getStringExtra("controlPwd");
        currentSessionID = intent.getStringExtra("currentSessionID");
        System.out.println("name：" + name);
        // Only whether a password exists is logged: a non-empty one prints as six asterisks, an
        // absent or empty one prints nothing.
        System.out.println("controlPwd：" + (controlPwd == null || controlPwd.isEmpty() ? "" : "******"));
        System.out.println("currentSessionID：" + currentSessionID);
        edit_name.setText(name);
        edit_pwd.setText(controlPwd);
        btn_unbind = (Button) findViewById(R.id.btn_unbind);
        btn_unbind.setTextColor(Color.WHITE);
        btn_unbind.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = MainActivity.isLogin(getApplicationContext());
                if (!isLogin) {
                    Intent newintent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(newintent);
                    return;
                }
                // An empty or null client list means no real device is bound, so the demo dialog
                // is shown instead of calling the server; the modify and control buttons repeat
                // this check.
                if (Util.clientList == null || Util.clientList.isEmpty()) {
                    showDemoDialog();
                    return;
                }
                // Unbinding is refused with a toast when no session id was passed or when it
                // equals "test_2", ignoring case.
                if (currentSessionID == null || "test_2".equalsIgnoreCase(currentSessionID)) {
                    System.out.println("***未绑定任何设备无法进行解除绑定操作！");
                    Toast.makeText(DeviceInfoActivity.this, "您还未绑定任何设备，无法进行解除绑定操作！", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // With no session object for this id the click does nothing, without any
                    // message.
                    if (Util.getSession(currentSessionID) == null) {
                        return;
                    }
                    boolean currentIsControl = Objects.requireNonNull(Util.getSession(currentSessionID)).configBean.isControl;
                    // Unbinding is blocked only when the device is under control and its online
                    // state, stored under Util.currentSessionID, is known to be false; an absent
                    // entry lets unbinding continue.
                    if (currentIsControl && Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        Boolean online = Util.onlineStateMap.get(Util.currentSessionID);
                        if (Boolean.FALSE.equals(online)) {
                            Toast.makeText(DeviceInfoActivity.this, "当前设备处于管控状态且不在线，无法解除绑定！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                AlertDialog alertDialog = new AlertDialog.Builder(DeviceInfoActivity.this).
                        setTitle("提示")
                        .setMessage("您确定要解除绑定吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The device name is always sent as the fixed text for unknown,
                                // not the nickname typed on this screen.
                                unBind(mobile, currentSessionID, "未知");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create();
                alertDialog.show();
                // Dialog buttons are looked up only after show(), because AlertDialog creates them
                // when it is shown; earlier, getButton returns null.
                alertDialog.getButton(alertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255, 71, 197, 147));
                alertDialog.getButton(alertDialog.BUTTON_NEGATIVE).setTextSize(16);
                alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
                alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(16);
            }
        });
        btn_modify = (Button) findViewById(R.id.bt_modify);
        btn_modify.setTextColor(Color.WHITE);
        btn_modify.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = MainActivity.isLogin(getApplicationContext());
                if (!isLogin) {
                    Intent newintent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(newintent);
                    return;
                }
                if (Util.clientList == null || Util.clientList.isEmpty()) {
                    showDemoDialog();
                    return;
                }
                // This guard looks up the session under Util.currentSessionID, while the request
                // below uses this screen's currentSessionID.
                if (Util.getSession(Util.currentSessionID) == null) {
                    return;
                }
                String name = edit_name.getText().toString();
                String pwd = edit_pwd.getText().toString();
                if (name.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "设备昵称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pwd.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "控制密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked here: "12345" is rejected with a toast and "123456"
                // passes; characters are not tested.
                if (pwd.length() != 6) {
                    Toast.makeText(getApplicationContext(), "控制密码不合法，密码必须是长度为6位的数字字符串！", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeviceDto deviceDto = new DeviceDto();
                deviceDto.setControlPwd(edit_pwd.getText().toString());
                deviceDto.setNickName(edit_name.getText().toString());
                // The session id doubles as the device's userId in the request body.
                deviceDto.setUserId(currentSessionID);
                Gson gson = new Gson();
                // The DTO is serialized to JSON and sent with a UTF-8 JSON media type;
                // Util.getHeaders supplies the request headers.
                RequestBody requestBody = RequestBody.create(gson.toJson(deviceDto), MediaType.parse("application/json; charset=utf-8"));
                // A new OkHttpClient is built for each click; unBind and loadDevices do the same.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .headers(Util.getHeaders())
                        .post(requestBody)
                        .url(CommonUtil.SERVER_URL + "/user/device/updateDevice")
                        .build();
                // enqueue runs the call asynchronously and delivers both callbacks on an OkHttp
                // worker thread, which is why every toast below goes through runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        System.out.println("调用接口报错：" + e.getMessage());
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be read only once; the raw text is kept for the token check and the
                        // logs.
                        String res = response.body().string();
                        System.out.println("调用接口返回：\n" + res);
                        BaseResponse resp;
                        // If the reply is not valid JSON for BaseResponse, the only user-visible
                        // case is a body containing the invalid-token marker; any other parse
                        // failure is just logged and the user sees nothing.
                        try {
                            Gson gs = new Gson();
                            resp = gs.fromJson(res, BaseResponse.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if (res.contains("token无效")) {
                                //Token失效
                                runOnUiThread(() -> {
                                    Toast.makeText(DeviceInfoActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show();
                                });
                            }
                            //json解析错误
                            System.out.println("resp=" + res);
                            return;
                        }
                        // A null resp or a false status both count as failure; the server message
                        // is logged, or the raw body when resp is null, and the user gets a
                        // generic failure toast.
                        if (resp != null && resp.getStatus()) {
                            //设备修改成功
                            runOnUiThread(() -> {
                                // The cached device info is updated from the edit fields as they
                                // read when this runnable runs on the UI thread, not from the DTO
                                // that was sent.
                                Util.updateCurrentDeviceInfo(currentSessionID, edit_name.getText().toString(), edit_pwd.getText().toString());
                            });
                            // Event 10001 is posted from the callback thread so listening screens
                            // can refresh; unBind and loadDevices post the same event.
                            EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                            runOnUiThread(() -> {
                                Toast.makeText(DeviceInfoActivity.this, "修改成功！", Toast.LENGTH_LONG).show();
                            });
                        } else {
                            System.out.println("接口返回：\n" + (resp != null ? resp.getMsg() : res));
                            runOnUiThread(() -> {
                                Toast.makeText(getApplicationContext(), "修改失败！", Toast.LENGTH_LONG).show();
                            });
                        }
                    }
                });
            }
        });
        btn_control = (Button) findViewById(R.id.btn_control_state);
        // Unlike the other two buttons, its text colour is not set here; loadData sets its label
        // and enabled state.
        btn_control.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = MainActivity.isLogin(getApplicationContext());
                if (!isLogin) {
                    Intent newintent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(newintent);
                    return;
                }
                if (Util.clientList == null || Util.clientList.isEmpty()) {
                    showDemoDialog();
                    return;
                }
                if (Util.getSession(currentSessionID) == null) {
                    return;
                }
                // Non-VIP users get the no-permission dialog and the control state stays
                // unchanged.
                boolean isVip = Util.isVip(getApplicationContext());
                if (!isVip) {
                    showDialog();
                    return;
                }
                // An offline device blocks control only when its state is known to be false; a
                // missing map entry lets the toggle go ahead.
                if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                    Boolean online = Util.onlineStateMap.get(Util.currentSessionID);
                    if (Boolean.FALSE.equals(online)) {
                        Toast.makeText(DeviceInfoActivity.this, "当前设备不在线，无法进行管控操作！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The toggle flips configBean.isControl on the shared session: true becomes false
                // with the label for starting control, false becomes true with the label for
                // pausing, but only if the device reports auxiliary authorization; otherwise the
                // tip dialog is shown and nothing changes.
                boolean currentIsControl = Util.getSession(currentSessionID).configBean.isControl;
                if (currentIsControl) {
                    Util.getSession(currentSessionID).configBean.isControl = false;
                    btn_control.setText("立即管控");
                } else {
                    boolean isAuxiliaryAuthorization = Util.getSession(currentSessionID).deviceInfo.isAuxiliaryAuthorization;
                    if (!isAuxiliaryAuthorization) {
                        showTipDialog();
                        return;
                    }
                    Util.getSession(currentSessionID).configBean.isControl = true;
                    btn_control.setText("暂停管控");
                }
                // loadData redraws the state rows from the flag just changed, then
                // Util.writeStringToFile is called; this class itself sends no network request for
                // the toggle.
                loadData();
                Util.writeStringToFile();
                Toast.makeText(DeviceInfoActivity.this, "控制指令已发出！", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shown when the device lacks auxiliary authorization; the message walks through enabling the
     * accessibility service on the child's device and retrying. The null listener means the button
     * only dismisses the dialog.
     */
    private void showTipDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setTitle("")
                .setMessage("绿提守护孩子端设备没有开启无障碍辅助服务，无法对其进行管控操作，请在绿提守护孩子端设备上打开无障碍服务！开启方式：1、在绿提守护孩子端“设置”中搜索“无障碍”，2、进入无障碍的“已安装的服务”，3、点击“绿提守护孩子端”，4、打开无障碍启动开关，5、退出绿提守护app，重新进入后再次发起管控操作。")
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * Returns without touching the UI when the session or its deviceInfo is missing, so the rows
     * keep whatever text they had. Each call looks up the views again and rereads every value from
     * Util's session.
     */
    public void loadData() {
        if (Util.getSession(currentSessionID) == null || Util.getSession(currentSessionID).deviceInfo == null) {
            return;
        }
        if (Util.getSession(currentSessionID).configBean.isControl) {
            btn_control.setText("暂停管控");
        } else {
            btn_control.setText("立即管控");
        }
        // A battery level above zero is taken to mean the device has reported; at zero or below,
        // the control button is disabled and type, install count, battery and last-connection rows
        // show the unknown text.
        if (Util.getSession(currentSessionID).deviceInfo.battery > 0) {
            btn_control.setEnabled(true);
        } else {
            btn_control.setEnabled(false);
        }
        value_device_type = (TextView) findViewById(R.id.value_device_type);
        if (Util.getSession(currentSessionID).deviceInfo.battery > 0) {
            value_device_type.setText(Util.getSession(currentSessionID).deviceInfo.type);
        } else {
            value_device_type.setText("未知");
        }
        value_install_num = (TextView) findViewById(R.id.value_install_num);
        if (Util.getSession(currentSessionID).deviceInfo.battery > 0) {
            value_install_num.setText(Util.getSession(currentSessionID).deviceInfo.installNum + "个");
        } else {
            value_install_num.setText("未知");
        }
        value_battery_num = (TextView) findViewById(R.id.value_battery_num);
        if (Util.getSession(currentSessionID).deviceInfo.battery > 0) {
            value_battery_num.setText(Util.getSession(currentSessionID).deviceInfo.battery + "%");
            // Example: battery 25 shows "25%" in red, battery 80 shows "80%" in black; the 30
            // percent threshold is inclusive.
            if (Util.getSession(currentSessionID).deviceInfo.battery <= 30) {
                value_battery_num.setTextColor(Color.RED);
            } else {
                value_battery_num.setTextColor(Color.BLACK);
            }
        } else {
            // In the unknown case the text colour is not reset, so a red colour from an earlier
            // low reading stays.
            value_battery_num.setText("未知");
        }
        value_last_app = (TextView) findViewById(R.id.value_last_app);
        // The last-used app is shown whatever the battery level, unlike the neighbouring rows.
        value_last_app.setText(Util.getSession(currentSessionID).deviceInfo.lastUsedApp);
        value_control_state = (TextView) findViewById(R.id.value_control_state);
        if (Util.getSession(currentSessionID).configBean.isControl) {
            value_control_state.setText("管控中");
            value_control_state.setTextColor(Color.BLACK);
        } else {
            value_control_state.setText("未管控");
            value_control_state.setTextColor(Color.RED);
        }
        value_last_time = (TextView) findViewById(R.id.value_last_time);

        if (Util.getSession(currentSessionID).deviceInfo.battery > 0) {
            // lastConnTime is passed to Date as milliseconds since the epoch and formatted with
            // the shared month-day pattern.
            Date date = new Date(Util.getSession(currentSessionID).deviceInfo.lastConnTime);
            String timestamp = format.format(date);
            value_last_time.setText(timestamp);
        } else {
            value_last_time.setText("未知");
        }
        value_auxiliary_authorization = (TextView) findViewById(R.id.value_auxiliary_authorization);
        boolean isAuxiliaryAuthorization = Util.getSession(currentSessionID).deviceInfo.isAuxiliaryAuthorization;
        if (isAuxiliaryAuthorization) {
            value_auxiliary_authorization.setText("已授权");
            value_auxiliary_authorization.setTextColor(Color.BLACK);
        } else {
            value_auxiliary_authorization.setText("未授权");
            value_auxiliary_authorization.setTextColor(Color.RED);
        }
        System.out.println("lastPhoneNum=" + Util.getSession(currentSessionID).deviceInfo.lastPhoneNum + ",lastWifiName=" + Util.getSession(currentSessionID).deviceInfo.lastWifiName);
    }

    @Override
    public void onResume() {
        // Reloading on every resume makes the screen reflect changes other screens made to Util's
        // session while this one was hidden.
        super.onResume();
        System.out.println("onResume");
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the screen, yet true is returned for every item, so no menu
        // item is passed on for further handling.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    /**
     * Sends the unbind request for userId with state 0. On success it starts a device-list
     * refresh, notifies listeners and closes this screen; on failure it shows a toast and the
     * screen stays open.
     */
    public void unBind(String mobile, String userId, String deviceName) {
        // Without a session token the request is not sent and the user is asked to log in again.
        if (Util.token == null) {
            Toast.makeText(getApplicationContext(), "会话令牌已过期，请重新登录后再解除绑定设备！", Toast.LENGTH_LONG).show();
            return;
        }
        DeviceDto deviceDto = new DeviceDto();
        deviceDto.setUserId(userId);
        deviceDto.setMobile(mobile);
        deviceDto.setDeviceName(deviceName);
        deviceDto.setState(0);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(deviceDto), MediaType.parse("application/json; charset=utf-8"));
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .headers(Util.getHeaders())
                .post(requestBody)
                .url(CommonUtil.SERVER_URL + "/user/device/unbind")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("调用接口报错：" + e.getMessage());
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                System.out.println("调用接口返回：\n" + res);
                BaseResponse resp;
                try {
                    Gson gs = new Gson();
                    resp = gs.fromJson(res, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (res.contains("token无效")) {
                        //Token失效
                        runOnUiThread(() -> {
                            Toast.makeText(DeviceInfoActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show();
                        });
                    }
                    //json解析错误
                    System.out.println("resp=" + res);
                    return;
                }
                if (resp != null && resp.getStatus()) {
                    // This runnable and the toast runnable below are posted to the UI thread in
                    // order, so the toast follows finish(); it uses the application context, so it
                    // still shows after the activity closes.
                    runOnUiThread(() ->
                    {
                        // Protocol message 53 carrying the userId is sent only when the socket
                        // client exists and NetClientHandler reports it is logged in; otherwise
                        // this step is skipped without notice.
                        if (MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
                            MainActivity.netClient.sendProtocolMsg(userId, 53, userId);
                        }
                        // loadDevices is asynchronous, so finish() below runs before its reply
                        // arrives and the refresh completes after this screen is gone.
                        loadDevices();
                        EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                        //返回主界面
                        finish();
                    });
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "解除绑定成功！", Toast.LENGTH_LONG).show();
                    });
                } else {
                    System.out.println("接口返回：\n" + (resp != null ? resp.getMsg() : res));
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "解除绑定失败！", Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    /**
     * 加载用户绑定的设备列表
     */
    private void loadDevices() {
        // Logs in again with the mobile and password stored in preferences and, on success,
        // replaces Util's token fields and rebuilds its client and session lists from the returned
        // devices, then reloads config, app list and device info. This request carries no
        // Util.getHeaders headers, and network failures are ignored silently.
        SharedPreferences setPreferences = getApplicationContext().getSharedPreferences("login", 0);
        String mobile = setPreferences.getString("USER_MOBILE", "");
        String password = setPreferences.getString("USER_PASSWORD", "");
        UserDto userDto = new UserDto();
        userDto.setMobile(mobile);
        userDto.setPassword(password);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(userDto), MediaType.parse("application/json; charset=utf-8"));
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .post(requestBody)
                .url(CommonUtil.SERVER_URL + "/user/login")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // Only the HTTP status code is logged here, not the body, unlike the other two
                // callbacks.
                System.out.println("调用接口返回：" + response.code());
                BaseResponse resp;
                try {
                    Gson gs = new Gson();
                    resp = gs.fromJson(res, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (res.contains("token无效")) {
                        //Token失效
                        runOnUiThread(() -> {
                            Toast.makeText(DeviceInfoActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show();
                        });
                    }
                    //json解析错误
                    System.out.println("resp=" + res);
                    return;
                }
                if (resp != null && resp.getStatus()) {
                    // The data part of the response is written to a JSON tree and read back as a
                    // UserDto, turning whatever Gson produced for it into the typed object.
                    UserDto userDto = gson.fromJson(gson.toJsonTree(resp.getData()), UserDto.class);
                    System.out.println("USER_ID：\n" + userDto.getImUserID());
                    Util.expireTime = userDto.getExpireTime();
                    Util.token = userDto.getToken();
                    Util.refresh_token = userDto.getRefresh_token();
                    Util.tokenExpires = userDto.getTokenExpires();
                    Util.expires_in = userDto.getExpires_in();
                    // The client list is rebuilt before the session list, and both before the
                    // config, app list and device info loads, which all use the application
                    // context because this activity may already be finished.
                    Util.initClientList(getApplicationContext(), userDto.getDevices());
                    Util.initSessionList(getApplicationContext());

                    //加载配置文件
                    Util.loadConfigFile(getApplicationContext());
                    //加载应用列表
                    Util.loadAppList(getApplicationContext());
                    //加载手机基本信息
                    Util.loadDeviceInfo(getApplicationContext());
                    // An empty or missing device list is only logged; the event below is posted in
                    // both cases.
                    if (userDto.getDevices() == null || userDto.getDevices().isEmpty()) {
                        System.out.println("您还没有绑定任何控制设备，请绑定设备后再使用！");
                    } else {
                        System.out.println("新设备绑定后刷新成功！");
                    }
                    EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                } else {
                    System.out.println("接口返回：\n" + (resp != null ? resp.getMsg() : res));
                }
            }
        });
    }

    /**
     * Shown by the control button when Util.isVip is false; the text comes from the no_right_tip
     * string resource.
     */
    public void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * Shown by all three buttons when Util.clientList is null or empty; the single button only
     * dismisses it.
     */
    public void showDemoDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

}
