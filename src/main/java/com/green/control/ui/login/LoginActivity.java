package com.green.control.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.UserDto;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityLoginBinding;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.commom.CustomDialog;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 登录：手机号和密码发给 /user/login，成功后保存用户、加载设备、连接IM，再重新打开主界面。
 * 带 "logout"=true 打开时（退出登录）不自动登录；否则有保存的手机号和密码时自动登录。
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private SharedPreferences setPreferences;
    private CustomDialog mDialogWaiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).hide();
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPreferences = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE);

        String mobile = setPreferences.getString("USER_MOBILE", "");
        String password = setPreferences.getString("USER_PASSWORD", "");
        binding.accountEdit.setText(mobile);
        binding.keyEdit.setText(password);
        binding.loginAccountClear.setVisibility(mobile.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.loginKeyClear.setVisibility(password.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        binding.accountEdit.addTextChangedListener(new ClearWatcher(binding.loginAccountClear));
        binding.keyEdit.addTextChangedListener(new ClearWatcher(binding.loginKeyClear));
        binding.loginAccountClear.setOnClickListener(v -> binding.accountEdit.setText(""));
        binding.loginKeyClear.setOnClickListener(v -> binding.keyEdit.setText(""));

        // 软键盘弹出时布局变矮，隐藏顶部图片和标题；收起时再显示
        binding.loginCenterLayout.setOnSizeChangedListener((w, h, oldw, oldh) -> {
            if (oldh == 0) {
                return;
            }
            int visibility = h < oldh ? View.GONE : View.VISIBLE;
            binding.loginCenterLayout.post(() -> {
                binding.loginTopLayout.setVisibility(visibility);
                binding.titleText.setVisibility(visibility);
            });
        });

        binding.loginButton.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.loginButton.setOnClickListener(v -> login());
        binding.forgetPassword.setOnClickListener(v ->
                startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class)));
        binding.registerText.setOnClickListener(v ->
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));

        initLoginTip();
        showSelect();
        binding.loginSelect.setOnClickListener(v -> {
            boolean hasSelect = setPreferences.getBoolean("agree_user_policy", false);
            SharedPreferences.Editor editor = setPreferences.edit();
            editor.putBoolean("agree_user_policy", !hasSelect);
            editor.apply();
            showSelect();
        });

        boolean logout = getIntent().getBooleanExtra("logout", false);
        if (!logout && !mobile.isEmpty() && !password.isEmpty()) {
            login();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tvNetwork.setVisibility(CommonUtil.isNetworkConnected(this) ? View.GONE : View.VISIBLE);
    }

    private void showSelect() {
        boolean hasSelect = setPreferences.getBoolean("agree_user_policy", false);
        binding.loginSelect.setImageResource(hasSelect ? R.drawable.selected : R.drawable.unselected);
    }

    private void initLoginTip() {
        TextView tip = binding.loginTip;
        tip.setText("我已阅读并同意");
        tip.append(protocolLink("《用户协议》", "file:///android_asset/UserProtocol.html"));
        tip.append("和");
        tip.append(protocolLink("《隐私政策》", "file:///android_asset/UserPolicy.html"));
        tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString protocolLink(String text, String url) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, ProtocolActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#47C593"));
                ds.setUnderlineText(false);
            }
        }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void login() {
        String mobile = binding.accountEdit.getText().toString().trim();
        String password = binding.keyEdit.getText().toString();
        if (mobile.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.mobile_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtil.isMobileNum(mobile)) {
            Toast.makeText(getApplicationContext(), getString(R.string.mobile_is_illegal), Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.password_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!setPreferences.getBoolean("agree_user_policy", false)) {
            Toast.makeText(getApplicationContext(), "请勾选我已阅读并同意《用户协议》和《隐私政策》后再登录！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtil.isNetworkConnected(this)) {
            binding.tvNetwork.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "当前网络不可用，请检查网络设置！", Toast.LENGTH_SHORT).show();
            return;
        }

        showWaitingDialog(getString(R.string.logining));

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
                System.out.println("调用接口报错：" + e.getMessage());
                runOnUiThread(() -> {
                    hideWaitingDialog();
                    Toast.makeText(getApplicationContext(), "登录失败，请检查网络后重试！", Toast.LENGTH_LONG).show();
                });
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
                    System.out.println("resp=" + res);
                    runOnUiThread(() -> {
                        hideWaitingDialog();
                        Toast.makeText(getApplicationContext(), "登录失败，请稍后重试！", Toast.LENGTH_LONG).show();
                    });
                    return;
                }
                if (resp != null && resp.getStatus()) {
                    UserDto user = gson.fromJson(gson.toJsonTree(resp.getData()), UserDto.class);
                    System.out.println("USER_ID：\n" + user.getImUserID());
                    SharedPreferences.Editor editor = setPreferences.edit();
                    editor.putString("USER_MOBILE", mobile);
                    editor.putString("USER_PASSWORD", password);
                    editor.putString("USER_ID", user.getImUserID());
                    editor.putString("EXPIRE_TIME", String.valueOf(user.getExpireTime()));
                    editor.putInt("MENU_LEVEL", user.getMenuLevel());
                    editor.apply();

                    Util.expireTime = user.getExpireTime();
                    Util.token = user.getToken();
                    Util.refresh_token = user.getRefresh_token();
                    Util.tokenExpires = user.getTokenExpires();
                    Util.expires_in = user.getExpires_in();
                    Util.refresh = true;
                    Util.initClientList(getApplicationContext(), user.getDevices());
                    Util.initSessionList(getApplicationContext());
                    //加载配置文件
                    Util.loadConfigFile(getApplicationContext());
                    //加载应用列表
                    Util.loadAppList(getApplicationContext());
                    //加载手机基本信息
                    Util.loadDeviceInfo(getApplicationContext());

                    runOnUiThread(() -> {
                        hideWaitingDialog();
                        MainActivity.login = true;
                        MainActivity.connectIM(user.getImUserID(), password);
                        Toast.makeText(getApplicationContext(), "登录成功！", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    String msg = resp != null ? resp.getMsg() : res;
                    System.out.println("接口返回：\n" + msg);
                    runOnUiThread(() -> {
                        hideWaitingDialog();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    public void showWaitingDialog(String msg) {
        hideWaitingDialog();
        View contentView = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) contentView.findViewById(R.id.tvTip)).setText(msg);
        }
        mDialogWaiting = new CustomDialog(this, contentView, R.style.dialog);
        mDialogWaiting.show();
        mDialogWaiting.setCancelable(false);
    }

    public void hideWaitingDialog() {
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }

    /** 输入框有内容时显示对应的清除按钮。 */
    private static class ClearWatcher implements TextWatcher {
        private final View clearButton;

        ClearWatcher(View clearButton) {
            this.clearButton = clearButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
