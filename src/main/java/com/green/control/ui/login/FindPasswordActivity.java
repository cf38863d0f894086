/*
 * Runs the first step of password recovery: it shows an image captcha fetched from the server,
 * checks the entered mobile number and captcha, asks the server to send an SMS code, and on
 * success opens FindPasswordNextActivity with the mobile, captcha and captcha UUID. Both server
 * calls go through the static post helper, which sends a JSON body asynchronously, and through
 * parseResponse, which turns the reply into a BaseResponse. The callbacks run off the main thread,
 * so every UI change is posted with runOnUiThread. The UUID made in onCreate ties the shown image
 * to the later SMS request, so it must exist before onResume fetches the first image.
 */
package com.green.control.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.green.control.R;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.commom.CustomDialog;
import com.green.control.ui.commom.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FindPasswordActivity extends AppCompatActivity  {
    ImageView mVerifyImgView;
    Toolbar mToolbar;
    LinearLayout mLayoutImageVerfity;
    EditText mEdPhone;
    EditText mEdVerifyCode;
    Button bt_next_step_img;
    private CustomDialog mDialogWaiting;
    private Context mContext;
    /**
     * Made once per activity instance and sent with every captcha fetch and with the SMS request,
     * so the typed captcha always travels with the key its image was requested under.
     */
    private String mCaptchaUuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        mVerifyImgView = findViewById(R.id.verify_img);
        // Tapping the image asks for a fresh captcha under the same UUID.
        mVerifyImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImgVerifyCode();
            }
        });
        mEdPhone = findViewById(R.id.etPhone);
        mEdVerifyCode = findViewById(R.id.etVerifyCode);
        mToolbar = findViewById(R.id.toolbar);
        mLayoutImageVerfity = findViewById(R.id.layout_image_verfity);
        bt_next_step_img = findViewById(R.id.bt_next_step_img);
        bt_next_step_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty mobile, a mobile
                // rejected by CommonUtil.isMobileNum, then an empty captcha. Only when all pass is
                // the SMS request sent; the mobile is trimmed but the captcha is taken as typed.
                String mobile = mEdPhone.getText().toString().trim();
                if(mobile.isEmpty()){
                    ToastUtil.showShortToast(mContext,getString(R.string.mobile_is_empty),ToastUtil.TOAST_FAIL);
                }else{
                    boolean isMobile = CommonUtil.isMobileNum(mobile);
                    if(!isMobile){
                        ToastUtil.showShortToast(mContext,getString(R.string.mobile_is_illegal),ToastUtil.TOAST_FAIL);
                    }else {
                        String imgVertifyCode = mEdVerifyCode.getText().toString();
                        if(imgVertifyCode.isEmpty()){
                            ToastUtil.showShortToast(mContext,getString(R.string.img_vertify_is_empty),ToastUtil.TOAST_FAIL);
                        }else {
                            getMsgVerifyCode();
                        }
                    }
                }

            }
        });
        // Set after the listeners are registered, which works because they read it only when
        // clicked, after onCreate has returned.
        mContext = this;
        // names this screen's image code at the server
        mCaptchaUuid = UUID.randomUUID().toString();
        initToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so mCaptchaUuid is already set; fetching here also gives a new
        // image each time the screen comes back to the foreground.
        getImgVerifyCode();
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        TextView textView = mToolbar.findViewById(R.id.toolTitle);
        textView.setText(R.string.title_find_password);
        // The activity's own action bar is hidden, and the layout's toolbar is used only as a view
        // for the title and back handling; it is not installed as the support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getImgVerifyCode() {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", mCaptchaUuid);
        post("/user/captcha", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtil.showShortToast(mContext, "获取图片验证码失败，请检查网络", 1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsed on the OkHttp thread before switching to the UI thread, so the body is
                // read there and only the result is passed on.
                BaseResponse resp = parseResponse(response);
                runOnUiThread(() -> {
                    if (resp == null) {
                        ToastUtil.showShortToast(mContext, "获取图片验证码失败，请检查网络", ToastUtil.TOAST_FAIL);
                    } else if (resp.getStatus()) {
                        // data is the image code as a PNG in Base64
                        byte[] bytes = Base64.decode(resp.getData().toString(), Base64.DEFAULT);
                        mVerifyImgView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } else {
                        ToastUtil.showShortToast(mContext, resp.getMsg(), ToastUtil.TOAST_FAIL);
                    }
                });
            }
        });
    }

    private void getMsgVerifyCode() {
        // Reads the fields the same way the click handler did, so the values sent match the ones
        // just checked.
        String mobile = mEdPhone.getText().toString().trim();
        String imgcode = mEdVerifyCode.getText().toString();
        // Every callback branch, failure and response alike, hides this dialog, so it cannot stay
        // up after the request ends.
        showWaitingDialog("请稍等");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", imgcode);
        map.put("uuid", mCaptchaUuid);
        post("/user/sendSmsCode", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hideWaitingDialog();
                    ToastUtil.showShortToast(mContext, "获取短信验证码失败，请检查网络", ToastUtil.TOAST_FAIL);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BaseResponse resp = parseResponse(response);
                runOnUiThread(() -> {
                    hideWaitingDialog();
                    if (resp == null) {
                        ToastUtil.showShortToast(mContext, "获取短信验证码失败，请检查网络", ToastUtil.TOAST_FAIL);
                    } else if (resp.getStatus()) {
                        // Passes the same captcha and UUID so the next screen can ask for another
                        // SMS without showing a new image.
                        FindPasswordNextActivity.launch(mContext, mobile, imgcode, mCaptchaUuid);
                    } else {
                        ToastUtil.showShortToast(mContext, resp.getMsg(), ToastUtil.TOAST_FAIL);
                    }
                });
            }
        });
    }

    /** Reads the body as a BaseResponse; null when it is empty or cannot be read. */
    public static BaseResponse parseResponse(Response response) {
        try {
            // Any error, such as a missing body, bad JSON or an I/O error while reading, lands in
            // the catch; Gson also gives null for an empty body. The body can be read only once,
            // and each caller calls this once per response.
            return new Gson().fromJson(response.body().string(), BaseResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** POSTs the map as JSON to the account server. */
    static void post(String path, Map<String, String> map, Callback callback) {
        // Each call builds a new OkHttpClient and enqueues the request, so it runs on OkHttp's
        // dispatcher threads and the callback never runs on the main thread. The path is appended
        // directly to CommonUtil.SERVER_URL.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder().post(requestBody).url(CommonUtil.SERVER_URL + path).build();
        new OkHttpClient().newCall(request).enqueue(callback);
    }


    public Dialog showWaitingDialog(String tip) {
        // Dismisses any earlier dialog first, so only one is shown and referenced by
        // mDialogWaiting.
        hideWaitingDialog();
        View view = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(tip)) {
            TextView tvTip = view.findViewById(R.id.tvTip);
            tvTip.setText(tip);
        }
        mDialogWaiting = new CustomDialog(this, view, R.style.dialog);
        mDialogWaiting.show();
        // Not cancelable, so the user cannot close it with back or an outside touch; it goes away
        // only through hideWaitingDialog.
        mDialogWaiting.setCancelable(false);
        return mDialogWaiting;
    }


    public void hideWaitingDialog() {
        // Does nothing when no dialog is shown; clearing the field lets later calls see that
        // state.
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }


}
