/*
 * Shows a feedback form and posts the entered text to the server with a rating, the stored mobile
 * number and device details. Two radio-group listeners copy the checked button's label into fields
 * as the user picks. A submit click checks login first; only then does onFeedbackSubmit validate
 * the text, build a JSON body and enqueue an OkHttp POST. The network callbacks run off the UI
 * thread, so each one posts back with runOnUiThread and shows a result dialog. A Timer asks for
 * the soft keyboard half a second after creation.
 */
package com.green.control.ui.my;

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
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.login.FindPasswordActivity;
import com.green.control.ui.login.LoginActivity;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {

    Button mBtnFeedbackSubmit;
    EditText mEdFeedback;

    /**
     * initRadioGroupListener wires mRadioGroup1 to mIsFirstUse and mRadioGroup2 to mScore.
     */
    RadioGroup mRadioGroup1;
    RadioGroup mRadioGroup2;

    private Context mContext;
    /**
     * Label of the checked button in mRadioGroup1, or empty until the user picks one.
     */
    private String mIsFirstUse = "";
    /**
     * Label of the checked button in mRadioGroup2; while it is empty, onFeedbackSubmit sends a
     * score of "0".
     */
    private String mScore = "";

    /**
     * Used only by showKeyboard; a java.util.Timer runs its tasks on its own background thread,
     * not the UI thread.
     */
    Timer timer = new Timer();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 改变状态栏颜色
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // Masking uiMode keeps only the night-mode bits, so the comparison with UI_MODE_NIGHT_NO
        // below is exact.
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // This replaces the white status bar colour set just above; the later call wins.
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar mActionBar = getSupportActionBar();
        // 非夜间模式才改变ActionBar背景
        if(mActionBar != null && currentNightMode == Configuration.UI_MODE_NIGHT_NO){
            mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        // 让Actionbar返回生效
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_feedback);
        mEdFeedback = findViewById(R.id.feedback_content);
        mRadioGroup1 = findViewById(R.id.radiogroup_1);
        mRadioGroup2 = findViewById(R.id.radiogroup_2);
        mBtnFeedbackSubmit = findViewById(R.id.feedback_submit);
        mBtnFeedbackSubmit.setBackgroundColor(Color.argb(255,71,197,147));
        // A user who is not logged in is sent to LoginActivity and nothing is submitted.
        mBtnFeedbackSubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!MainActivity.isLogin(getApplicationContext())) {
                            Intent LoginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(LoginIntent);
                        }
                        else {
                            try {
                                onFeedbackSubmit();
                            } catch (JSONException e) {
                                // A JSONException from building the body is rethrown unchecked, so
                                // it leaves the click handler instead of being handled here.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
        );
        mContext = this;
        // Runs after setContentView, so the radio groups found above are non-null when the
        // listeners are attached.
        initRadioGroupListener();
        // 显示软键盘
        showKeyboard();
    }
    /**
     * 初始化radioGroup
     */
    private void initRadioGroupListener() {
        mRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is looked up through the activity, and the button's visible label
                // becomes the stored value.
                RadioButton rb=(RadioButton)findViewById(checkedId);
                mIsFirstUse = rb.getText().toString();
            }
        });
        mRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb=(RadioButton)findViewById(checkedId);
                mScore = rb.getText().toString();
            }
        });
    }

    /**
     * 展示软键盘
     */
    private void showKeyboard() {
        // The request runs once, 500 ms after onCreate, on the timer thread rather than straight
        // away in onCreate.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) mEdFeedback.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEdFeedback, 0);
            }
        }, 500);
    }

    public void onFeedbackSubmit() throws JSONException {
        // Trimming comes before both checks. Whitespace-only input therefore counts as empty, and
        // "  hi  " is sent as "hi" with length 2.
        String feedbackContent = mEdFeedback.getText().toString().trim();
        if(feedbackContent.isEmpty()){
            showDialog();
        }else if (feedbackContent.length() > 300) {
            showTooLongDialog();
        } else {
            SharedPreferences myPre = getApplicationContext().getSharedPreferences("login",
                    Context.MODE_PRIVATE);
            // The mobile is read from the "login" preferences; if it was never saved, an empty
            // string is sent.
            String mobile = myPre.getString("USER_MOBILE", "");

            JSONObject json = new JSONObject();
            // When no rating is picked, the score falls back to the string "0".
            if(!mScore.isEmpty() && mScore.length() > 0){
                json.put("score", mScore);
            }
            else{
                json.put("score", "0");
            }
            json.put("mobile", mobile);
            json.put("content", feedbackContent);
            json.put("deviceModel", Build.MODEL);
            String appVersion = "";
            // If the version lookup fails, appVersion stays "" and the submit still goes ahead.
            try {
                appVersion = getVersionName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            json.put("appVersion", appVersion);
            json.put("systemVersion", getSdkVersion());
            String jsonString = json.toString();
            System.out.println("feedback=" + jsonString);
            // The body is JSON text but is labelled text/plain with UTF-8 charset.
            RequestBody body = RequestBody.create(jsonString, MediaType.parse("text/plain;charset=utf-8"));
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .headers(Util.getHeaders())
                    .post(body) //传递请求体
                    .url(CommonUtil.SERVER_URL + "/user/feedback")
                    .build();
            Call call = okHttpClient.newCall(request);
            // enqueue runs the call on OkHttp's threads. The activity returns at once, and the
            // callbacks below fire later off the UI thread.
            call.enqueue(new Callback() {
                //请求失败
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> {
                        // The activity may be closing by the time the reply arrives, and showing a
                        // dialog on a finished window can fail, so the result is dropped.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        showFailDialog();
                    });
                }

                //收到响应
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only an answer that is OK and says status true shows the success dialog;
                    // an error keeps the screen and its text, with the fail dialog.
                    BaseResponse resp = FindPasswordActivity.parseResponse(response);
                    // This is computed on the callback thread before posting. A non-2xx code, a
                    // null parse result or status false all lead to the fail dialog.
                    boolean sent = response.isSuccessful() && resp != null && resp.getStatus();
                    runOnUiThread(() -> {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (sent) {
                            showSuccessDialog();
                        } else {
                            showFailDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * 展示反馈为空警告
     */
    private void showDialog() {
        // Warns about empty feedback; the OK button only dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.feedback_no_content_tip))
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // getButton is called after show() because AlertDialog creates its buttons when shown;
        // before that it returns null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * 展示反馈内容过长警告
     */
    private void showTooLongDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("每次反馈内容不能超过300字！")
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * 展示意见建议提交成功
     */
    private void showSuccessDialog() {
        AlertDialog dialog = new AlertDialog.Builder(FeedbackActivity.this)
                .setTitle("")
                .setMessage("反馈建议提交成功！")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the success dialog closes the screen, and only when its OK button
                        // is pressed.
                        finish();
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * 展示意见建议提交失败
     */
    private void showFailDialog() {
        // Dismissing this leaves the form and its text in place, so the user can submit again.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("意见反馈提交失败！")
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * 应用版本名称
     */
    public String getVersionName() throws Exception {

        PackageManager packageManager = getPackageManager();
        // Flag 0 requests no extra package data. A lookup failure propagates to onFeedbackSubmit,
        // which catches it.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;

    }

    /**
     * 系统版本号
     */
    public static String getSdkVersion() {
        // Returns the user-visible release string, such as "13", not the numeric API level.
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // 点击返回上级按钮销毁activity
            finish();
        }
        // Returns true for every item, so all menu selections are consumed here; only home acts.
        return true;
    }
}
