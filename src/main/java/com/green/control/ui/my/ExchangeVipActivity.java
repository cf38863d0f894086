package com.green.control.ui.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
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
import com.green.control.data.Util;
import com.green.control.databinding.ActivityExchangeVipBinding;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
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
 * 兑换会员：把兑换码发给 /pay/exchange，成功时 data 为新的会员到期时间（毫秒），
 * 与支付成功后一样保存到 EXPIRE_TIME 和 Util.expireTime，并通知各页面刷新（10001）。
 */
public class ExchangeVipActivity extends AppCompatActivity {
    private ActivityExchangeVipBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightMode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setTitle(R.string.my_exchange_vip);
        binding = ActivityExchangeVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnExchange.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btnExchange.setOnClickListener(v -> {
            if (!MainActivity.isLogin(getApplicationContext())) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                return;
            }
            String code = binding.codeEdit.getText().toString().trim();
            if (code.isEmpty()) {
                Toast.makeText(getApplicationContext(), "兑换码不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            exchange(code);
        });
    }

    /**
     * POST /pay/exchange {code}，data 为新的到期时间（毫秒的字符串）。
     */
    private void exchange(String code) {
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(body), MediaType.parse("application/json; charset=utf-8"));
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(CommonUtil.SERVER_URL + "/pay/exchange").headers(Util.getHeaders())
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(ExchangeVipActivity.this, "兑换失败，请稍后重试！", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                BaseResponse baseResponse;
                try {
                    baseResponse = gson.fromJson(resp, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (resp.contains("token无效")) {
                        runOnUiThread(() -> Toast.makeText(ExchangeVipActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp=" + resp);
                    return;
                }
                if (baseResponse != null && baseResponse.getStatus()) {
                    String expireTime = baseResponse.getData().toString();
                    System.out.println("兑换会员结果：expireTime=" + expireTime);
                    runOnUiThread(() -> {
                        Util.expireTime = Long.parseLong(expireTime);
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE).edit();
                        editor.putString("EXPIRE_TIME", expireTime);
                        editor.apply();
                        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Util.expireTime);
                        EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                        binding.codeEdit.setText("");
                        Toast.makeText(ExchangeVipActivity.this, "兑换成功！会员到期时间：" + dateString, Toast.LENGTH_LONG).show();
                    });
                } else {
                    String msg = baseResponse != null ? baseResponse.getMsg() : resp;
                    runOnUiThread(() -> Toast.makeText(ExchangeVipActivity.this, msg, Toast.LENGTH_LONG).show());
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
