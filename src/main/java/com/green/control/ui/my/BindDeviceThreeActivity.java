package com.green.control.ui.my;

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
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.UserDto;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityBindDeviceThirdBinding;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 绑定设备第三步：向服务器申请绑定码（昵称取自 Util.currentNick）并显示，孩子端输入该码即完成绑定；
 * 点击“完成”重新加载设备列表（/user/login），有新设备时通知各页面刷新（10001）并回到主界面。
 */
public class BindDeviceThreeActivity extends AppCompatActivity {
    private ActivityBindDeviceThirdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        //更改actionBar的背景色
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && mode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        // 返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityBindDeviceThirdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btn1.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btn2.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btn3.setBackgroundColor(Color.argb(255, 71, 197, 147));

        binding.btnBack.setBackgroundColor(Color.LTGRAY);
        binding.btnBack.setOnClickListener(v -> finish());

        binding.btnOk.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btnOk.setOnClickListener(v -> loadDevices());

        getBindCode();
    }

    /**
     * 申请绑定码：POST /user/device/bindCode {nickName}，data 为绑定码。
     */
    private void getBindCode() {
        Map<String, String> body = new HashMap<>();
        body.put("nickName", Util.currentNick);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(body), MediaType.parse("application/json; charset=utf-8"));
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .headers(Util.getHeaders())
                .post(requestBody)
                .url(CommonUtil.SERVER_URL + "/user/device/bindCode")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("调用接口报错：" + e.getMessage());
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "获取绑定码失败，请稍后重试！", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                System.out.println("调用接口返回：\n" + res);
                BaseResponse resp;
                try {
                    resp = gson.fromJson(res, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (res.contains("token无效")) {
                        //Token失效
                        runOnUiThread(() -> Toast.makeText(BindDeviceThreeActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp=" + res);
                    return;
                }
                if (resp != null && resp.getStatus()) {
                    String code = resp.getData().toString();
                    runOnUiThread(() -> binding.bindCode.setText(code));
                } else {
                    String msg = resp != null ? resp.getMsg() : res;
                    System.out.println("接口返回：\n" + msg);
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
                }
            }
        });
    }

    /**
     * 重新加载用户绑定的设备列表，与 DeviceInfoActivity.loadDevices 相同。
     */
    private void loadDevices() {
        int before = Util.clientList == null ? 0 : Util.clientList.size();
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
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "刷新设备列表失败，请稍后重试！", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                System.out.println("调用接口返回：" + response.code());
                BaseResponse resp;
                try {
                    resp = gson.fromJson(res, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (res.contains("token无效")) {
                        //Token失效
                        runOnUiThread(() -> Toast.makeText(BindDeviceThreeActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp=" + res);
                    return;
                }
                if (resp != null && resp.getStatus()) {
                    UserDto user = gson.fromJson(gson.toJsonTree(resp.getData()), UserDto.class);
                    Util.expireTime = user.getExpireTime();
                    Util.token = user.getToken();
                    Util.refresh_token = user.getRefresh_token();
                    Util.tokenExpires = user.getTokenExpires();
                    Util.expires_in = user.getExpires_in();
                    Util.initClientList(getApplicationContext(), user.getDevices());
                    Util.initSessionList(getApplicationContext());
                    //加载配置文件
                    Util.loadConfigFile(getApplicationContext());
                    //加载应用列表
                    Util.loadAppList(getApplicationContext());
                    //加载手机基本信息
                    Util.loadDeviceInfo(getApplicationContext());
                    EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                    if (Util.clientList.size() > before) {
                        System.out.println("新设备绑定后刷新成功！");
                        runOnUiThread(() -> {
                            Toast.makeText(getApplicationContext(), "绑定成功！", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(BindDeviceThreeActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        });
                    } else {
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "孩子端还未完成绑定，请在孩子端输入绑定码后再点击完成！", Toast.LENGTH_LONG).show());
                    }
                } else {
                    String msg = resp != null ? resp.getMsg() : res;
                    System.out.println("接口返回：\n" + msg);
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
