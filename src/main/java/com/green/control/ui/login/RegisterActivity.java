/*
 * Runs the account registration screen: it collects a phone number, nickname, password,
 * confirmation and optional referral number, then posts them as JSON to the server's
 * /user/register endpoint. Submission is gated by a consent flag, "register_agree_user_policy",
 * kept in the "login" SharedPreferences. The submit handler, PravicyCheck, onClickAgree and
 * onClickCheck all read or write that flag. The privacy dialog appears at creation while the flag
 * is false. On a successful reply the credentials and returned ids are stored, LoginActivity is
 * started and this screen finishes. For request code 1, a permission result can prefill the phone
 * field from the device line number.
 */
package com.green.control.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.green.control.R;
import com.green.control.data.UserDto;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.commom.CustomDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Opened in onCreate before any handler runs; holds the consent flag and, after a successful
     * registration, USER_MOBILE, USER_PASSWORD, USER_ID and APP_ID.
     */
    private SharedPreferences setPreferences;
    private EditText mEdPhone;
    private EditText mNickname;
    private EditText mPassword;
    private EditText mConfigPassword;
    private EditText recommendPhone;
    private TextView registerInfo;
    /**
     * Mirrors the consent flag: PravicyCheck, onClickAgree and onClickCheck swap it between the
     * selected and unselected drawables.
     */
    private ImageView selectImg;


    /**
     * Null whenever no waiting dialog is on screen; hideWaitingDialog resets it so repeated hides
     * do nothing.
     */
    private CustomDialog mDialogWaiting;
    /**
     * Created only by showPrivacy; onClickAgree and onClickDisagree dismiss it, so they rely on
     * showPrivacy having run first.
     */
    private Dialog dialog;//声明为全局变量，方便其他地方调用

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window flags and colours are set before super.onCreate; the white status bar colour is
        // replaced by app_bg a few lines below, so app_bg is what ends up showing.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // Keeps only the night-mode bits of uiMode; only UI_MODE_NIGHT_NO gets the app_bg action
        // bar, and other modes keep the theme's default.
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // Night mode is not active, we're using the light theme
                    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
                    break;
            }
        }

        // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register);
        // Must come before initRegisterInfo, the click handlers and PravicyCheck, all of which
        // read this preferences file.
        setPreferences = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE);

        initRegisterInfo();

        selectImg = (ImageView) findViewById(R.id.register_select);

        mEdPhone = (EditText) findViewById(R.id.phone);
        mNickname = (EditText) findViewById(R.id.nickname);
        mPassword = (EditText) findViewById(R.id.password);
        mConfigPassword = (EditText) findViewById(R.id.confirmPassword);
        recommendPhone = (EditText) findViewById(R.id.recommendCode);

        mNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input over 10 characters clears the whole field rather than trimming it; typing
                // an 11th character leaves it empty. The clear re-enters this callback with length
                // 0, which passes, so there is no loop.
                if(s.length() > 10){
                    Toast.makeText(RegisterActivity.this, "昵称不能超过10个字符", Toast.LENGTH_SHORT).show();
                    s.clear();
                }

            }
        });

        Button register = (Button) findViewById(R.id.email_regidit_button);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is not read here; userRegister reads it directly from mNickname.
                String phone = mEdPhone.getText().toString();
                String password = mPassword.getText().toString();
                String confirmPassword = mConfigPassword.getText().toString();
                String recommend = recommendPhone.getText().toString();

                // Consent is checked before anything else, so no field message appears until the
                // flag has been stored as true.
                boolean hasSelect = setPreferences.getBoolean("register_agree_user_policy", false);
                if (!hasSelect ) {
                    Toast.makeText(getApplicationContext(), "请勾选我已阅读并同意《用户协议》和《隐私协议》后才能注册账号！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checks run in a fixed order: phone empty, phone format via
                // CommonUtil.isMobileNum, both passwords non-empty, both lengths, then equality.
                // The first failure shows a toast and returns.
                if (phone.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "手机号码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!CommonUtil.isMobileNum(phone)){
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (password.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (confirmPassword.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "确认密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Lengths 6 through 64 inclusive pass; for example, 5 or 65 characters are
                // rejected.
                if (password.length() < 6 || password.length() > 64) {
                    Toast.makeText(getApplicationContext(), "密码不合法，密码不得少于6位或多于64位！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (confirmPassword.length() < 6 || confirmPassword.length() > 64) {
                    Toast.makeText(getApplicationContext(), "确认密码不合法，确认密码不得少于6位或多于64位！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Equality is checked only after both lengths are valid, so a short confirmation
                // reports a length error rather than a mismatch.
                if (!password.equals(confirmPassword)) {
                    Toast.makeText(getApplicationContext(), "您输入的两次密码不一致！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The referral text is passed as typed, possibly empty.
                userRegister(phone,password,recommend);
            }
        });
        register.setBackgroundColor(Color.argb(255, 71, 197, 147));

        // The hint is rendered at 13 dp through setEditTextHintSize, independent of the field's
        // text size.
        setEditTextHintSize(recommendPhone, "请输入推荐码(可选项，填写推荐人手机号码)", 13);

        // Syncs the checkbox image with the stored flag and opens the privacy dialog when consent
        // has not been given.
        PravicyCheck();
        setPreferences.getBoolean("register_agree_user_policy", false);


    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("----------onRequestPermissionsResult----------"+requestCode);

        // Any tip dialog from showTip is closed whatever the request code.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }

        // Only request code 1 reads the phone number; other codes stop after the dismissal above.
        if(requestCode==1) {
            TelephonyManager phoneMgr = (TelephonyManager) getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Returns only when all three permissions are denied; if any one is granted, the line
            // number is read.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // get the phone number
            String mphone = phoneMgr.getLine1Number();
            // Keeps the trailing 11 characters; a 14-character value keeps characters 3 through
            // 13. A null or shorter value leaves the field untouched.
            if (mphone != null && mphone.length() >= 11) {
                mphone = mphone.substring(mphone.length() - 11);
                mEdPhone.setText(mphone);
            }
        }

    }
    /**
     * With dip set to true, AbsoluteSizeSpan treats textSize as dp. The span covers the whole
     * hint, which is wrapped as an immutable SpannedString.
     */
    public static void setEditTextHintSize(EditText editText, String hintText, int textSize) {
        SpannableString ss = new SpannableString(hintText);
        // 设置HintText内容
        ss.setSpan(new AbsoluteSizeSpan(textSize, true), 0, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }
    private Toolbar mToolbar = null;

    /**
     * Builds the consent sentence: a plain prefix, then register_deal_text as a link, a joiner,
     * then a fixed six-character link. Each link opens ProtocolActivity with a "url" extra naming
     * a bundled HTML asset.
     */
    private void initRegisterInfo() {
        registerInfo = findViewById(R.id.register_text);
        registerInfo.setText("我已阅读并同意");
        String registerDeal = getString(R.string.register_deal_text);
        SpannableString ss = new SpannableString(registerDeal);
        // 设置数据
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in the accent colour without underline; calling super first
                // keeps the default link styling before these overrides.
                ds.setColor(Color.parseColor("#47C593"));
                ds.setUnderlineText(false);
            }
        }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to ClickableSpan; without it the spans would
        // render but not respond.
        registerInfo.setMovementMethod(LinkMovementMethod.getInstance());
        registerInfo.append(ss);
        registerInfo.append("和");
        registerDeal = "《隐私协议》";
        ss = new SpannableString(registerDeal);
        // 设置数据
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserPolicy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#47C593"));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        registerInfo.setMovementMethod(LinkMovementMethod.getInstance());
        registerInfo.append(ss);
    }

    private void userRegister(final String phone, final String password,String recommendMobile) {

        // Any earlier waiting dialog is replaced before the request starts.
        showWaitingDialog(getString(R.string.registering));

        String android_id = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        System.out.println("androidId=" + android_id);

        UserDto userDto   = new UserDto();

        userDto.setMobile(phone);
        // The phone number doubles as the user name, and also as the nickname when the nickname
        // field is empty.
        userDto.setUserName(phone);
        String nickName = mNickname.getText().toString();
        userDto.setNickName(nickName.isEmpty() ? phone : nickName);
        userDto.setPassword(password);
        userDto.setAndroidId(android_id);
        // The avatar field carries the device manufacturer and product joined by a hyphen.
        userDto.setAvatar(Build.MANUFACTURER+"-"+Build.PRODUCT);
        userDto.setRecommendMobile(recommendMobile);
        String json = new Gson().toJson(userDto);

        // OkHttp's create(String, MediaType) encodes the JSON as UTF-8 per the charset in the
        // media type.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().post(requestBody).url(CommonUtil.SERVER_URL+"/user/register").build();

        // enqueue runs the callbacks on an OkHttp worker thread, which is why each toast is posted
        // through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The waiting dialog is hidden first on both the failure and the response path.
                hideWaitingDialog();
                System.out.println("调用接口报错："+e.getMessage());
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(),  e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideWaitingDialog();
                // The body can be read only once, so it is kept in a local for both logging and
                // parsing.
                String body = response.body().string();
                System.out.println("调用接口返回：\n"+body);
                // The outcome is decided by the parsed status field, not by the HTTP code. A body
                // that does not parse, or that Gson maps to null such as an empty string, falls
                // into the generic failure toast.
                BaseResponse baseResponse= parseResponse(body);
                if (baseResponse == null) {
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "注册失败，请稍后重试！", Toast.LENGTH_LONG).show();
                    });
                    return;
                }

                if(baseResponse.getStatus()){
                    // Gson leaves the untyped data field as maps and lists, so it is re-serialized
                    // and parsed again as UserDto to get typed getters.
                    UserDto registedUser = new Gson().fromJson(new Gson().toJson(baseResponse.getData()), UserDto.class);
                    System.out.println("USER_ID：\n"+ registedUser.getImUserID());
                    SharedPreferences.Editor editor = setPreferences.edit();
                    editor.putString("USER_MOBILE", phone);
                    editor.putString("USER_PASSWORD", password);
                    editor.putString("USER_ID", registedUser.getImUserID());
                    editor.putString("APP_ID", registedUser.getAppID());
                    // apply() writes asynchronously; the values are visible to later reads of this
                    // same preferences object immediately.
                    editor.apply();

                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "注册成功！", Toast.LENGTH_LONG).show();
                    });
                    // finish() removes this screen so Back from the login screen does not return
                    // here.
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    finish();
                }else{
                    System.out.println("接口返回：\n"+baseResponse.getMsg());
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), baseResponse.getMsg(), Toast.LENGTH_LONG).show();
                    });
                }
            }
        });

    }

    private BaseResponse parseResponse(String body) {
        try {
            // JsonParseException also covers JsonSyntaxException, so malformed text yields null
            // instead of throwing.
            return new Gson().fromJson(body, BaseResponse.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public Dialog showWaitingDialog(String msg) {
        // Hiding first keeps at most one waiting dialog alive and mDialogWaiting pointing at it.
        hideWaitingDialog();

        View contentView = View.inflate(this, R.layout.dialog_waiting, null);
        // A null or empty message keeps the layout's default tip text.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) contentView.findViewById(R.id.tvTip)).setText(msg);
        }

        mDialogWaiting = new CustomDialog(this, contentView, R.style.dialog);
        mDialogWaiting.show();
        // Non-cancelable, so only hideWaitingDialog removes it.
        mDialogWaiting.setCancelable(false);

        return mDialogWaiting;
    }
    public void hideWaitingDialog() {
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理Toolbar返回按钮点击事件
        if (item.getItemId() == android.R.id.home) {
            finish(); // 返回上一页
        }
        // Returns true for every item, so all menu selections are treated as consumed here.
        return true;
    }

    public void PravicyCheck(){
        //隐私选择
        boolean hasSelect = setPreferences.getBoolean("register_agree_user_policy", false);
        // Reads the flag fresh, so the image matches whatever was stored in earlier sessions.
        if(hasSelect)
        {
            System.out.println("agree!");
            selectImg.setImageResource(R.drawable.selected);
        }else{
            System.out.println("disagree!");
            selectImg.setImageResource(R.drawable.unselected);
        }

        if(!hasSelect)
        {
            showPrivacy();
        }

    }
    //弹框同意按钮
    public void onClickAgree(View v){
        // Stores consent as true and updates the image; submission is allowed from then on.
        dialog.dismiss();
        System.out.println("agree!");
        SharedPreferences.Editor editor = setPreferences.edit();
        editor.putBoolean("register_agree_user_policy", true);
        editor.apply();
        selectImg.setImageResource(R.drawable.selected);
    }

    //弹框不同意按钮
    public void onClickDisagree(View v){
        // Leaves the flag unchanged, so submission stays blocked until the checkbox or agree
        // button sets it.
        dialog.dismiss();
    }


    //勾选框按钮
    public void onClickCheck(View v){

        // Toggles the stored flag and the image together, keeping them in step; each tap flips the
        // state.
        boolean hasSelect = setPreferences.getBoolean("register_agree_user_policy", false);
        SharedPreferences.Editor editor = setPreferences.edit();
        if(!hasSelect)
        {
            System.out.println("agree!");
            selectImg.setImageResource(R.drawable.selected);

            editor.putBoolean("register_agree_user_policy", true);
            editor.apply();
        }else{
            System.out.println("disagree!");

            selectImg.setImageResource(R.drawable.unselected);

            editor.putBoolean("register_agree_user_policy", false);
            editor.apply();
        }

    }

    /**
     * 弹出隐私策略提示框
     */
    public void showPrivacy() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);//自定义布局
        TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
        tv_title.setText("用户隐私政策");//标题
        TextView tv_policy = (TextView) view1.findViewById(R.id.dialog_tv_policy);//触发点击的view，隐私政策
        TextView tv_userProtocol = (TextView) view1.findViewById(R.id.dialog_tv_userProtocol);//触发点击的view，用户协议
        tv_userProtocol.setTextColor(Color.argb(255, 71, 197, 147));
        tv_userProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserProtocol.html");
                startActivity(intent);
            }
        });
        tv_policy.setTextColor(Color.argb(255, 71, 197, 147));
        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolActivity.class);
                intent.putExtra("url", "file:///android_asset/UserPolicy.html");
                startActivity(intent);
            }
        });

        // show() creates the window, so size and background are applied to it afterwards.
        dialog = new AlertDialog.Builder(this).setView(view1).show();
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sized to 4/5 of the width and 3/5 of the height in pixels; on a 1080 by 2400 screen that
        // is 864 by 1440.
        params.width = (dm.widthPixels) * 4 / 5;
        params.height = (dm.heightPixels) * 3 / 5;
        // Non-cancelable, so Back and outside taps do nothing and only the agree or disagree
        // buttons close it.
        dialog.setCancelable(false);//设置弹窗不可以手动关闭，必须要点击同意或者不同意按钮
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置背景透明
    }

    /**
     * Also dismissed in onRequestPermissionsResult, so a tip shown before a permission request
     * closes when the result arrives.
     */
    private Dialog tipDialog;
    public void showTip(String title,String message) {

        // An open tip is closed before the new one is built, so only one is on screen.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }

        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_tip, null);//自定义布局
        TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
        tv_title.setText(title);//标题
        TextView tv_content = (TextView) view1.findViewById(R.id.tv_content);
        tv_content.setText(message);

        tipDialog = new AlertDialog.Builder(this).setView(view1).show();
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // Full screen width at a fixed 200 pixels of height, anchored to the top; a
        // 1080-pixel-wide screen gives 1080 by 200.
        params.width = (dm.widthPixels)*5/5;
        params.height = 200;
        tipDialog.setCancelable(false);//设置弹窗不可以手动关闭
        tipDialog.getWindow().setAttributes(params);
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置背景透明
        tipDialog.getWindow().setGravity(Gravity.TOP);

    }

    private static final int REQUEST_CODE = 0;

}
