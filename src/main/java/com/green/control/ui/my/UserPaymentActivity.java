/*
 * Lets a logged-in user buy a 1, 3 or 12 month VIP membership, pay through WeChat Pay or Alipay,
 * and then see the new expiry time. A plan button sets buy_type and totalAmount. The pay button
 * opens a bottom dialog that sets pay_type, and confirming posts the order to the server. The
 * server answers with either WeChat or Alipay payment data, and the matching SDK is started. The
 * SDK result comes back through onResp for WeChat or mHandler for Alipay; on success
 * postPayStateToServer reports the payment by reusing the order JSON kept in lastPayJsonObject.
 * Expiry is shared through Util.expireTime, the "login" preference EXPIRE_TIME and the static
 * tv_expire view.
 */
package com.green.control.ui.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.data.WpayDto;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.commom.GuideView;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.ProtocolActivity;
import com.green.control.ui.pay.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing IWXAPIEventHandler lets api.handleIntent(intent, this) deliver WeChat SDK requests
 * and responses to onReq and onResp.
 */
public class UserPaymentActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Plan length matching the month, quarter and year buttons (1, 3 or 12), sent as orderType.
     * Every place that changes it also sets totalAmount, so the two stay paired; the default is
     * the month plan at 30.
     */
    private int buy_type = 1;
    /**
     * Sent as String.valueOf(totalAmount), so 30.00f goes out as "30.0" and 198.00f as "198.0".
     */
    private float totalAmount = 30.00f;

    private TextView value_device_type;
    private TextView value_install_num;

    private Button btn_month, btn_quarter, btn_year, btn_pay;

    EditText nickNameEdit;
    private SharedPreferences setPreferences;

    private Toolbar mToolbar;
    /**
     * Static so the postPayStateToServer callback can refresh it even if the activity has
     * finished. onDestroy clears it.
     */
    public static TextView tv_expire;

    private GuideView guideView, guideView2, guideView3;
    /**
     * Holds the last order built by postOrderInfoToServer. postPayStateToServer adds payState to
     * this same object and resends it, so a payment report must follow an order made in the same
     * process.
     */
    public static JSONObject lastPayJsonObject;

    private String payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // True only when the night-mode bits say "not night". The action bar gets the app
        // background colour only in that case.
        boolean isDayMode = (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && isDayMode) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_user_payment);
        regToWx();

        // EXPIRE_TIME is stored as a string of epoch milliseconds. An empty value leaves
        // Util.expireTime unchanged, and a non-numeric value makes parseLong throw.
        setPreferences = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE);
        String expireTime = setPreferences.getString("EXPIRE_TIME", "");
        if (!expireTime.isEmpty()) {
            Util.expireTime = Long.parseLong(expireTime);
        }

        tv_expire = findViewById(R.id.tv_expire);
        // Formats Util.expireTime, which is in milliseconds, as local date and time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(Util.expireTime);
        tv_expire.setText(dateString);

        // 会员支付功能
        btn_month = findViewById(R.id.btn_month);
        // The month plan starts selected to match the default buy_type of 1. The selected style is
        // a green background with red text, and unselected buttons are light gray.
        btn_month.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_month.setTextColor(Color.RED);

        btn_quarter = findViewById(R.id.btn_quarter);
        btn_quarter.setBackgroundColor(Color.LTGRAY);

        btn_year = findViewById(R.id.btn_year);
        btn_year.setBackgroundColor(Color.LTGRAY);
        // Each plan listener sets the type and amount and restyles all three buttons, so exactly
        // one looks selected.
        btn_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buy_type = 1;
                totalAmount = 30.00f;
                btn_month.setBackgroundColor(Color.argb(255, 71, 197, 147));
                btn_month.setTextColor(Color.RED);
                btn_quarter.setBackgroundColor(Color.LTGRAY);
                btn_quarter.setTextColor(Color.WHITE);
                btn_year.setBackgroundColor(Color.LTGRAY);
                btn_year.setTextColor(Color.WHITE);
            }
        });
        btn_quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buy_type = 3;
                totalAmount = 60.00f;
                btn_quarter.setBackgroundColor(Color.argb(255, 71, 197, 147));
                btn_quarter.setTextColor(Color.RED);
                btn_month.setBackgroundColor(Color.LTGRAY);
                btn_month.setTextColor(Color.WHITE);
                btn_year.setBackgroundColor(Color.LTGRAY);
                btn_year.setTextColor(Color.WHITE);
            }
        });
        btn_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Year plan: 12 months for 198.
                buy_type = 12;
                totalAmount = 198.00f;
                btn_year.setBackgroundColor(Color.argb(255, 71, 197, 147));
                btn_year.setTextColor(Color.RED);
                btn_month.setBackgroundColor(Color.LTGRAY);
                btn_month.setTextColor(Color.WHITE);
                btn_quarter.setBackgroundColor(Color.LTGRAY);
                btn_quarter.setTextColor(Color.WHITE);
            }
        });
        btn_pay = findViewById(R.id.btn_pay);
        btn_pay.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否登录
                if (!MainActivity.isLogin(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                showPaySelectView();
            }
        });

        initProtocolInfo();
    }

    /**
     * Appends the clickable title of the member agreement to the protocol TextView. Tapping it
     * opens ProtocolActivity on a bundled HTML file.
     */
    private void initProtocolInfo() {
        SpannableString spannableString = new SpannableString("《会员服务协议》");
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#ffffff"));
        // The range 0 to 8 covers the whole eight-character title, brackets included. If the text
        // changes, both setSpan end indexes must change with it, since an end past the length
        // throws.
        spannableString.setSpan(backgroundColorSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull final View widget) {
                Intent intent = new Intent(UserPaymentActivity.this, ProtocolActivity.class);
                // ProtocolActivity receives the page through the "url" extra, pointing at the
                // app's assets folder.
                intent.putExtra("url", "file:///android_asset/UserMemberProtocol.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                // Keeps the default link drawing, then overrides only the colour and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#47C593"));
                ds.setUnderlineText(false);
            }

        };
        spannableString.setSpan(clickableSpan, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(R.id.tv_user_member_protocol);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // append keeps any text the layout already put in the view, so the title follows it.
        textView.append(spannableString);
    }

    /**
     * Builds a three-step overlay tour over the month, quarter and year buttons. Only the first
     * step is shown here; each step's click callback hides it and shows the next.
     */
    private void setGuideView() {
        ImageView img = new ImageView(this);
        img.setImageResource(R.drawable.img_new_task_guide);
        img.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(this);
        textView.setText("VIP会员月卡30元！");
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(18);
        textView.setTypeface(Typeface.SERIF);
        textView.setGravity(Gravity.CENTER);

        TextView textView2 = new TextView(this);
        textView2.setText("首月30元，次月30元，第三个月免费！！！");
        textView2.setTextColor(getResources().getColor(R.color.white));
        textView2.setTextSize(18);
        textView2.setTypeface(Typeface.SERIF);
        textView2.setGravity(Gravity.CENTER);

        TextView textView3 = new TextView(this);
        textView3.setText("为您守护孩子一年仅需198元！！！");
        textView3.setTextColor(getResources().getColor(R.color.white));
        textView3.setTextSize(18);
        textView3.setTypeface(Typeface.MONOSPACE);
        textView3.setGravity(Gravity.CENTER);

        // Step one targets btn_month. Clicking the overlay selects the quarter plan, as
        // btn_quarter's listener would, and moves on.
        guideView = GuideView.Builder.newInstance(this)
                .setTargetView(btn_month)//设置目标
                .setCustomGuideView(textView)
                .setDirction(GuideView.Direction.BOTTOM)
                //设置引导层方向
                .setShape(GuideView.MyShape.CIRCULAR)// 设置圆形显示区域，
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        buy_type = 3;
                        totalAmount = 60.00f;
                        btn_quarter.setBackgroundColor(Color.argb(255, 71, 197, 147));
                        btn_quarter.setTextColor(Color.RED);
                        btn_month.setBackgroundColor(Color.LTGRAY);
                        btn_month.setTextColor(Color.WHITE);
                        btn_year.setBackgroundColor(Color.LTGRAY);
                        btn_year.setTextColor(Color.WHITE);

                        // guideView2 and guideView3 are assigned before guideView.show() at the
                        // end of this method, so they exist by the time this click can happen.
                        guideView.hide();
                        guideView2.show();
                    }
                })
                .build();

        guideView2 = GuideView.Builder.newInstance(this)
                .setTargetView(btn_quarter)//设置目标
                .setCustomGuideView(textView2)
                .setDirction(GuideView.Direction.BOTTOM)
                //设置引导层方向
                .setShape(GuideView.MyShape.CIRCULAR)// 设置圆形显示区域，
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // After step two, the year plan is left selected, so a finished tour
                        // leaves 12 months at 198 chosen.
                        buy_type = 12;
                        totalAmount = 198.00f;
                        btn_year.setBackgroundColor(Color.argb(255, 71, 197, 147));
                        btn_year.setTextColor(Color.RED);
                        btn_month.setBackgroundColor(Color.LTGRAY);
                        btn_month.setTextColor(Color.WHITE);
                        btn_quarter.setBackgroundColor(Color.LTGRAY);
                        btn_quarter.setTextColor(Color.WHITE);

                        guideView2.hide();
                        guideView3.show();
                    }
                })
                .build();

        guideView3 = GuideView.Builder.newInstance(this)
                .setTargetView(btn_year)//设置目标
                .setCustomGuideView(textView3)
                .setDirction(GuideView.Direction.BOTTOM)
                //设置引导层方向
                .setShape(GuideView.MyShape.CIRCULAR)// 设置圆形显示区域，
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // The last step only closes the tour and leaves the selection as it is.
                        guideView3.hide();
                    }
                })
                .build();

        guideView.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // first_show_pay defaults to true and is written false right after the tour is built. The
        // tour therefore appears at most once, even if the user leaves partway through.
        if (setPreferences.getBoolean("first_show_pay", true)) {
            setGuideView();
            SharedPreferences.Editor editor = setPreferences.edit();
            editor.putBoolean("first_show_pay", false);
            editor.apply();
        }

        // Refreshed on every resume because postPayStateToServer updates Util.expireTime after a
        // payment.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(Util.expireTime);
        tv_expire.setText(dateString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is cleared only if it belongs to this instance. A newer instance may already
        // have stored its own view in the static field, and clearing that one would stop its
        // updates. Clearing this instance's view stops the static field from keeping a destroyed
        // activity's view.
        if (tv_expire != null && tv_expire.getContext() == this) {
            tv_expire = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes the screen. true is returned for every item, so no item falls
        // through to default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs again on each start. This recreates api and passes the current intent to the SDK
        // once more.
        regToWx();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("onReq");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, as in regToWx from onStart, see this newest
        // intent. handleIntent routes a WeChat result to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * The Chinese label itself is sent as payType. showPaySelectView resets it to the WeChat label
     * every time the dialog opens.
     */
    private String pay_type = "支付宝支付";
    private IWXAPI api;

    /**
     * Builds the order JSON from the stored mobile, pay_type, buy_type and totalAmount, keeps it
     * in lastPayJsonObject, and posts it asynchronously to /pay/buildOrderInfo. The callback
     * starts the WeChat or Alipay SDK based on the reply. showPaySelectView ignores the return
     * value.
     */
    private String postOrderInfoToServer() throws JSONException {
        String mobile = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE).getString("USER_MOBILE", "");
        JSONObject json = new JSONObject();
        json.put("mobile", mobile);
        json.put("payType", pay_type);
        json.put("orderType", buy_type);
        json.put("totalAmount", String.valueOf(totalAmount));
        // The order number is the mobile, then "-", then a 17-digit timestamp down to
        // milliseconds; an empty mobile makes it start with "-".
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String orderNo = mobile + "-" + format.format(new Date(System.currentTimeMillis()));
        System.out.println("orderNo=" + orderNo);
        json.put("orderNo", orderNo);

        // Saved before the request is sent so the later payment report can reuse the same order
        // fields.
        lastPayJsonObject = json;

        // The JSON is sent as a UTF-8 plain-text body, with headers from Util.getHeaders.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/plain;charset=utf-8");
        RequestBody requestBody = RequestBody.create(json.toString(), MEDIA_TYPE_MARKDOWN);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(CommonUtil.SERVER_URL + "/pay/buildOrderInfo").headers(Util.getHeaders())
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        // OkHttp runs these callbacks on a background thread. That is why every toast goes through
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                System.out.println("resp:" + resp);
                BaseResponse baseResponse = null;
                try {
                    // A body that is not BaseResponse JSON ends here. Text containing "token无效"
                    // gets the re-login message; anything else gets the generic failure toast.
                    baseResponse = new Gson().fromJson(resp, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (resp.contains("token无效")) {
                        runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    } else {
                        runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp=" + resp);
                    return;
                }

                // A reply whose status is false also gets the generic failure toast.
                if (baseResponse != null && baseResponse.getStatus()) {
                    String baseResponseStr = baseResponse.getData().toString();
                    System.out.println("baseResponse:" + baseResponseStr);
                    // The SDK is chosen by substring in the data's string form: "WXPay" first,
                    // then "alipay". If neither appears, nothing happens and no toast is shown.
                    if (baseResponseStr.contains("WXPay")) {
                        System.out.println("wpayDto:" + baseResponse.getData().toString());
                        // The data object is serialized back to JSON and parsed again to turn it
                        // into a typed WpayDto.
                        WpayDto wpayDto = new Gson().fromJson(new Gson().toJson(baseResponse.getData()), WpayDto.class);

                        // This runs on the OkHttp callback thread, not the main thread.
                        weixinPay(wpayDto);
                        System.out.println("wpayDto: 微信订单信息" + wpayDto);
                    } else if (baseResponseStr.contains("alipay")) {
                        // The Alipay order string is stored in a field, because aliPay reads
                        // dataAlipay rather than taking it as an argument.
                        dataAlipay = baseResponse.getData().toString();
                        System.out.println("onResponse: 支付宝订单信息" + dataAlipay);
                        try {
                            aliPay(1, buy_type);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show());
                }
            }
        });
        return dataAlipay;
    }

    private String dataAlipay;

    /**
     * payV2 blocks until the user finishes in Alipay, so it runs on a new thread. The result map
     * is posted to mHandler, which handles it on the main thread.
     */
    private void aliPay(int payTag, int rmb) throws JSONException {
        System.out.println("aliPay: 支付宝订单信息" + dataAlipay);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(UserPaymentActivity.this);
                Map<String, String> result = alipay.payV2(dataAlipay, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 999;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it. It is created
     * with the activity on the main thread, so handleMessage may show toasts and call finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // resultStatus is compared as a string. 9000 leads to the server report, a
                    // success toast and finish. 6001 shows the cancel toast and keeps the screen
                    // open. Any other value shows the retry message.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    System.out.println("handleMessage: " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            // The report is queued and then the activity finishes. Its callback
                            // can run after the activity is gone, which is why it checks tv_expire
                            // for null.
                            postPayStateToServer(1);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        Toast.makeText(UserPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(UserPaymentActivity.this, "Vip会员费支付被取消！",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserPaymentActivity.this, "支付失败,等网路稳定后再重新支付！",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Adds payState to the stored order JSON and posts it to /pay/payStateNotify. On success, the
     * reply data is the new expiry in milliseconds, which is applied to Util.expireTime,
     * preferences and the view.
     */
    private void postPayStateToServer(int state) throws JSONException {
        // lastPayJsonObject must already be set by postOrderInfoToServer. Calling this twice
        // overwrites payState on the same shared object.
        lastPayJsonObject.put("payState", state);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/plain;charset=utf-8");
        RequestBody requestBody = RequestBody.create(lastPayJsonObject.toString(), MEDIA_TYPE_MARKDOWN);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(CommonUtil.SERVER_URL + "/pay/payStateNotify").headers(Util.getHeaders())
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // For state 1, the message asks the user to give the order number to customer
                // service. Other states get a short failure message.
                if (state == 1) {
                    runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "订单信息同步失败,请将我的订单中的订单号提供给客服人员进行人工处理，由此造成的不便深表遗憾！", Toast.LENGTH_LONG).show());
                } else {
                    runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "订单信息同步失败", Toast.LENGTH_LONG).show());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                BaseResponse baseResponse = null;
                try {
                    baseResponse = new Gson().fromJson(resp, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the order call, a body that cannot be parsed and has no "token无效"
                    // marker shows no toast at all.
                    if (resp.contains("token无效")) {
                        runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp=" + resp);
                    return;
                }

                if (baseResponse != null && baseResponse.getStatus()) {
                    // The data must be a numeric millisecond string. parseLong runs inside
                    // runOnUiThread, so a bad value throws on the main thread.
                    String expireTime = baseResponse.getData().toString();
                    System.out.println("支付信息后台同步结果：expireTime=" + expireTime);
                    runOnUiThread(() -> {
                        // Updates the shared value and stores it under the same EXPIRE_TIME key
                        // onCreate reads. It then refreshes the view only if one is still
                        // registered.
                        Util.expireTime = Long.parseLong(expireTime);
                        SharedPreferences.Editor setPreferencesEdit = getApplicationContext().getSharedPreferences("login", MODE_PRIVATE).edit();
                        setPreferencesEdit.putString("EXPIRE_TIME", expireTime);
                        setPreferencesEdit.apply();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String dateString = format.format(Util.expireTime);
                        if (tv_expire != null) {
                            tv_expire.setText(dateString);
                        }
                        System.out.println("Util.expireTime=" + Util.expireTime);
                        System.out.println("dateString=" + dateString);
                        // Posts a MessageEvent with code 10001 to EventBus subscribers.
                        EventBus.getDefault().post(new MessageEvent("", 10001, ""));
                        Toast.makeText(UserPaymentActivity.this, "Vip会员费支付成功！", Toast.LENGTH_LONG).show();
                    });
                } else {
                    if (state == 1) {
                        runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "订单信息同步失败,请将我的订单中的订单号提供给客服人员进行人工处理，由此造成的不便深表遗憾！", Toast.LENGTH_LONG).show());
                    } else {
                        runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "订单信息同步失败", Toast.LENGTH_LONG).show());
                    }
                }
            }
        });
    }

    private ImageView selectAliPay;
    private ImageView selectWeiXinPay;
    private LinearLayout llAliPay;
    private LinearLayout llWeiXinPay;
    private Dialog dialog;

    /**
     * Opens the bottom dialog for choosing WeChat or Alipay. Confirming calls
     * postOrderInfoToServer with the current pay_type, buy_type and totalAmount.
     */
    public void showPaySelectView() {
        // Repeated taps on pay do not stack a second dialog while one is showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_select, null);

        TextView titleTextView = view.findViewById(R.id.tv_title);
        titleTextView.setText("请选择支付方式");

        // 添加按钮
        Button buttonStart = view.findViewById(R.id.btn_agree);
        Button buttonStop = view.findViewById(R.id.btn_disagree);

        buttonStart.setBackgroundColor(Color.argb(255, 71, 197, 147));
        buttonStop.setBackgroundColor(Color.argb(255, 71, 197, 147));

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read the dialog field, which is assigned when show() returns,
                // before any click can arrive.
                dialog.dismiss();
                // 提交信息到服务器
                try {
                    postOrderInfoToServer();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        buttonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        selectAliPay = (ImageView) view.findViewById(R.id.alipay);
        selectWeiXinPay = (ImageView) view.findViewById(R.id.weixinpay);

        llAliPay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        llWeiXinPay = (LinearLayout) view.findViewById(R.id.ll_wpay);

        // 默认微信
        pay_type = "微信支付";
        selectWeiXinPay.setImageResource(R.drawable.selected);
        selectAliPay.setImageResource(R.drawable.unselected);

        // Each row sets pay_type and swaps the selected and unselected images, so exactly one
        // shows as chosen.
        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "支付宝支付";
                selectAliPay.setImageResource(R.drawable.selected);
                selectWeiXinPay.setImageResource(R.drawable.unselected);
            }
        });

        llWeiXinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "微信支付";
                selectWeiXinPay.setImageResource(R.drawable.selected);
                selectAliPay.setImageResource(R.drawable.unselected);
            }
        });

        // show() returns the dialog it created. Its window attributes are changed after it is
        // already shown.
        dialog = new AlertDialog.Builder(this).setView(view).show();

        DisplayMetrics wm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(wm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Not cancelable, so back and outside taps do nothing; only the two buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Creates the WeChat API object, registers the app id, and passes the current intent to
     * handleIntent. A result carried by the launching intent therefore also reaches onResp.
     */
    public void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * Copies the server's prepay fields into a PayReq with a fixed package value and sends it,
     * which hands control to WeChat. The outcome comes back later through onNewIntent and onResp.
     */
    public void weixinPay(WpayDto wpayDto) throws UnsupportedEncodingException {
        PayReq request = new PayReq();
        request.appId = wpayDto.appId;
        request.partnerId = wpayDto.partnerId;
        request.prepayId = wpayDto.prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wpayDto.nonceStr;
        request.timeStamp = wpayDto.timeStamp;
        // The sign arrives URL-encoded, so it is decoded first; for example "%2B" becomes "+",
        // while a bare "+" would become a space.
        request.sign = URLDecoder.decode(wpayDto.sign, "UTF-8");
        api.sendReq(request);
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("onResp: 1");
        // Only responses whose type is 5 are acted on; all others are just logged.
        if (resp.getType() == 5) {
            //支付时会调
            System.out.println("resp.errCode=" + resp.errCode);
            // errCode 0 reports state 1 to the server, finishes and shows success. -1 finishes
            // with the retry message, and -2 finishes with the cancel message. Any other code does
            // nothing. Unlike the Alipay path, a cancel here closes the screen.
            if (resp.errCode == 0) {
                try {
                    postPayStateToServer(1);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                finish();
                Toast.makeText(UserPaymentActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            } else if (resp.errCode == -1) {
                finish();
                Toast.makeText(UserPaymentActivity.this, "支付失败,等网路稳定后再重新支付！", Toast.LENGTH_LONG).show();
            } else if (resp.errCode == -2) {
                finish();
                runOnUiThread(() -> Toast.makeText(UserPaymentActivity.this, "Vip会员费支付被取消！", Toast.LENGTH_LONG).show());
            }
        }
    }
}
