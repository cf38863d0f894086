/*
 * Runs the second step of password recovery: it shows the masked mobile number, lets the user
 * enter the SMS code and a new password, and sends them to the server; on success it stores the
 * new credentials and returns to LoginActivity. It is started through launch, whose extras
 * initData reads back. The previous screen calls launch only after an SMS was sent, so onCreate
 * starts the resend countdown at once. CountTimer drives the resend button, keeping it gray and
 * unclickable while counting; its onFinish is also called directly to re-enable the button when a
 * resend fails. Requests reuse FindPasswordActivity.post and parseResponse.
 */
package com.green.control.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.green.control.R;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Description:接收验证码并修改密码的页面
 */

public class FindPasswordNextActivity extends AppCompatActivity  {
    TextView mTopTip;
    EditText mVerifyCodeMsg;
    EditText mEtNewPassword;

    Toolbar mToolbar;
    private Context mContext;

    /**
     * Created once in onCreate and restarted after each successful resend; onDestroy cancels it.
     */
    private CountTimer countTimer;

    private String mMobile;
    private String mCaptcha;
    private String mCaptchaUuid;
    private Button mBtnTrySend;

    /**
     * Formatted with the masked mobile and a number, which getTopTip always passes as 1.
     */
    private static final String TOP_TIP = "请输入%s收到的序号为%d的验证码";
    /**
     * Two minutes, 2 × 60 × 1000 = 120000 ms, before the resend button is enabled again.
     */
    private static final int VERTIFY_TIME_LIMIT = 2 * 60 * 1000;//验证码时效限制

    private static final String MOBILE = "mobile";
    private static final String CAPTCHA = "captcha";
    private static final String CAPTCHA_UUID = "captcha_uuid";


    /**
     * Fills the three extras that initData reads. Starting the activity without them leaves
     * mMobile null, and getTopTip then throws.
     */
    public static void launch(Context context, String mobile, String captcha, String captchaUuid) {
        Intent intent = new Intent(context, FindPasswordNextActivity.class);
        intent.putExtra(MOBILE, mobile);
        intent.putExtra(CAPTCHA, captcha);
        intent.putExtra(CAPTCHA_UUID, captchaUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_next);
        mToolbar = findViewById(R.id.toolbar);
        mVerifyCodeMsg = findViewById(R.id.etVerifyCode_msg);
        mEtNewPassword = findViewById(R.id.et_new_password);
        mTopTip = findViewById(R.id.tv_top_tip);
        mContext = this;
        Button btn = findViewById(R.id.bt_next_step_msg);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks in order: the trimmed SMS code is not empty, the untrimmed new password
                // is not empty, then the password has at least 4 characters; for example "abc" is
                // rejected and "abcd" is sent.
                String msgVertifyCode = mVerifyCodeMsg.getText().toString().trim();
                if(msgVertifyCode.isEmpty()){
                    ToastUtil.showShortToast(mContext,getString(R.string.msg_vertify_is_empty),ToastUtil.TOAST_FAIL);
                }else {
                    String newPassword = mEtNewPassword.getText().toString().toString();
                    if(newPassword.isEmpty()){
                        ToastUtil.showShortToast(mContext,getString(R.string.password_is_empty),ToastUtil.TOAST_FAIL);
                    } else if(newPassword.length()<4){
                        ToastUtil.showShortToast(mContext,getString(R.string.password_is_empty),ToastUtil.TOAST_FAIL);
                    }else {
                        modifyPassword(msgVertifyCode, newPassword);
                    }
                }
            }
        });
        mBtnTrySend = findViewById(R.id.btn_try_send);
        mBtnTrySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled and grayed before the request, so repeated taps cannot send more while
                // it is in flight; the callbacks then either restart the countdown or re-enable
                // the button.
                mBtnTrySend.setClickable(false);
                mBtnTrySend.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                getMsgVerifyCode();
            }
        });
        initToolbar();
        mBtnTrySend= findViewById(R.id.btn_try_send);
        initData();
        countTimer = new CountTimer(VERTIFY_TIME_LIMIT, 1000);
        // Starts counting right away, since the SMS was sent just before this screen opened.
        countTimer.start();
    }

    private void initData() {
        Intent intent = getIntent();
        mMobile = intent.getStringExtra(MOBILE);
        mCaptcha = intent.getStringExtra(CAPTCHA);
        mCaptchaUuid = intent.getStringExtra(CAPTCHA_UUID);
        String topTip = getTopTip();
        mTopTip.setText(topTip);
    }

    private String getTopTip() {
        // Masks the middle by keeping the first three characters and everything from index 7, e.g.
        // "13812345678" becomes "138****5678"; a number shorter than 7 characters makes substring
        // throw.
        String mobile = mMobile.substring(0, 3) + "****" + mMobile.substring(7);
        int index = 1;
        String topTip = String.format(TOP_TIP, mobile, index);
        return topTip;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, so the timer does not update the button after the activity is
        // destroyed.
        countTimer.cancel();
        super.onDestroy();
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        TextView textView = mToolbar.findViewById(R.id.toolTitle);
        textView.setText(R.string.title_find_password);
        // Unlike on the first screen, this toolbar is installed as the support action bar, so the
        // calls below act on it.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getMsgVerifyCode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mMobile);
        // Resends with the captcha and UUID from the first screen; no new image is shown here.
        map.put("captcha", mCaptcha);
        map.put("uuid", mCaptchaUuid);
        FindPasswordActivity.post("/user/sendSmsCode", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    ToastUtil.showShortToast(mContext, "获取短信验证码失败，请检查网络", ToastUtil.TOAST_FAIL);
                    // Called directly, not by the timer, only to put the button back into its
                    // enabled blue state; calling it does not stop a running countdown.
                    countTimer.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BaseResponse resp = FindPasswordActivity.parseResponse(response);
                // A null parse goes through onFailure, so the user sees the network message and
                // the button is re-enabled; that path posts to the UI thread itself.
                if (resp == null) {
                    onFailure(call, new IOException("invalid response"));
                    return;
                }
                runOnUiThread(() -> {
                    // The server's message is shown in both cases, styled as success or failure
                    // according to the status.
                    ToastUtil.showShortToast(mContext, resp.getMsg(), resp.getStatus() ? ToastUtil.TOAST_SUCCESS : ToastUtil.TOAST_FAIL);
                    if (resp.getStatus()) {
                        countTimer.start();
                    } else {
                        countTimer.onFinish();
                    }
                });
            }
        });
    }


    private void modifyPassword(String msgVertifyCode, String newPassword) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mMobile);
        // Only the mobile, the SMS code and the new password are sent; the captcha and UUID are
        // not part of this request.
        map.put("code", msgVertifyCode);
        map.put("password", newPassword);
        FindPasswordActivity.post("/user/modifyPassword", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.showShortToast(mContext, "修改密码失败，请检查网络", 1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BaseResponse resp = FindPasswordActivity.parseResponse(response);
                if (resp == null) {
                    // Unreadable replies fall back to the same network failure message.
                    onFailure(call, new IOException("invalid response"));
                    return;
                }
                runOnUiThread(() -> {
                    if (resp.getStatus()) {
                        ToastUtil.showShortToast(mContext, resp.getMsg(), ToastUtil.TOAST_SUCCESS);
                        // the login screen logs in with the new password
                        getSharedPreferences("login", MODE_PRIVATE).edit().putString("USER_MOBILE", mMobile)
                                .putString("USER_PASSWORD", newPassword).apply();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // If a LoginActivity is already in the task, the activities above it are
                        // finished and it is brought to the front; this activity also finishes
                        // itself.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showShortToast(mContext, resp.getMsg(), ToastUtil.TOAST_FAIL);
                    }
                });
            }
        });
    }

    class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("Tag", "millisUntilFinished=" + millisUntilFinished);
            // Shows the whole seconds left, rounded down, after the try_send text; e.g. 119500 ms
            // shows 119.
            mBtnTrySend.setText(getString(R.string.try_send) + String.valueOf(millisUntilFinished / 1000) + "(s)");
            mBtnTrySend.setClickable(false);
            mBtnTrySend.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
        }

        @Override
        public void onFinish() {
            Log.e("Tag", "onFinish");
            // Restores the plain text, makes the button clickable again and turns its background
            // blue.
            mBtnTrySend.setText(R.string.try_send);
            mBtnTrySend.setClickable(true);
            mBtnTrySend.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
        }
    }
}
