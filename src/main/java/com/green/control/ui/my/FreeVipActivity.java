/*
 * Shows an invite screen with read-only share text that carries the user's stored mobile number as
 * the invite code. The two buttons send that text through the WeChat Open SDK, one to the timeline
 * and one to a chat. regToWx creates the shared api handle in onCreate before either button is
 * wired. Each onResume posts the mobile to the recommend-count endpoint. The callback then fills
 * two text views on the UI thread with the activation count and the yuan and months derived from
 * it.
 */
package com.green.control.ui.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeVipActivity extends AppCompatActivity {
    /**
     * The same id is passed to createWXAPI and to every registerApp call.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private Button btn_share;
    private Button btn_share_wx;
    private IWXAPI api;
    EditText shareInfoEdit;
    private TextView txtShareInfo;
    private TextView txtShareResult;

    /**
     * Creates the api handle and registers the app. On Android 8.0 and later it also adds a
     * runtime receiver that registers again whenever the SDK's refresh broadcast arrives.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver reuses the api field, so it depends on the handle created a few
                    // lines above.
                    api.registerApp(APP_ID);
                }
            };

            registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 4);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 改变状态栏颜色
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // Masking keeps only the night bits, so the ActionBar background changes only in explicit
        // day mode.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        ActionBar mActionBar = getSupportActionBar();
        // 非夜间模式才改变ActionBar背景
        if(mActionBar != null && currentNightMode == Configuration.UI_MODE_NIGHT_NO){
            mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        // 让Actionbar返回生效
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_free_vip);

        txtShareInfo = findViewById(R.id.txtShareInfo);
        txtShareResult = findViewById(R.id.txtShareResult);
        shareInfoEdit = findViewById(R.id.share_content);
        // An empty string is used if no mobile was saved at login, and the invite code in the text
        // is then blank.
        SharedPreferences myPre = getApplicationContext().getSharedPreferences("login",
                Context.MODE_PRIVATE);
        String mobile = myPre.getString("USER_MOBILE", "");
        // The promotional text is appended to whatever the layout already placed in the field,
        // with the mobile inserted as the invite code.
        shareInfoEdit.setText(shareInfoEdit.getText()+"在注册时输入邀请码并绑定设备我们双方都将获得两个月的免费VIP会员使用权，相当于每分享一次双方合计净赚120元的VIP使用权，同时您还可以继续邀请他人注册绑定设备以获得更多的免费使用权、上不封顶，活动时间有限（暂定截止日期到2024年12月31），赶紧下载注册使用吧！注册时记得输入邀请码，邀请码就是我的手机号【" + mobile + "】,App应用市场中搜索【绿提守护】、【绿提守护孩子端】下载安装，或者复制链接到手机浏览器中下载：\nhttp://download.example:8888/control-release.apk\nhttp://download.example:8888/guard-release.apk");
        // Disabled and unfocusable, so the user cannot edit it and both share buttons send exactly
        // this text.
        shareInfoEdit.setEnabled(false);
        shareInfoEdit.setFocusable(false);
        // Runs before the buttons are wired, so api is non-null whenever a share click handler
        // runs.
        regToWx();
        btn_share = findViewById(R.id.btn_share);
        btn_share.setBackgroundColor(Color.argb(255,71,197,147));
        btn_share.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the untrimmed text, so only a completely empty field shows the
                        // toast.
                        String content = shareInfoEdit.getText().toString();
                        if (content.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "不能为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            // 分享到微信朋友圈
                            WXTextObject textObject = new WXTextObject();
                            textObject.text = shareInfoEdit.getText().toString();
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = textObject;
                            msg.description = "分享推荐给好友";

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the request's transaction
                            // tag, so two clicks within one millisecond share a tag.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示是朋友圈
                            api.sendReq(req);
                        }
                    }
                }
        );
        btn_share_wx = findViewById(R.id.btn_share_wx);
        btn_share_wx.setBackgroundColor(Color.argb(255,71,197,147));
        // Identical to btn_share except that the scene is a chat instead of the timeline.
        btn_share_wx.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = shareInfoEdit.getText().toString();
                        if (content.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "不能为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            // 分享到微信中
                            WXTextObject textObject = new WXTextObject();
                            textObject.text = shareInfoEdit.getText().toString();
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = textObject;
                            msg.description = "分享推荐给好友";

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession; // 表示是微信中
                            api.sendReq(req);
                        }
                    }
                }
        );
    }

    @Override
    public void onResume() {
        // Queried on every resume, so returning from a share or another screen refreshes the
        // count. A JSONException is rethrown unchecked.
        super.onResume();
        try {
            getRecommendCount();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // 点击返回上级按钮销毁activity
            finish();
        }
        return true;
    }

    /**
     * Posts the stored mobile and reports the result only through toasts and the two text views;
     * nothing is returned or cached.
     */
    private void getRecommendCount() throws JSONException {
        SharedPreferences myPre = getApplicationContext().getSharedPreferences("login",
                Context.MODE_PRIVATE);
        String mobile = myPre.getString("USER_MOBILE", "");

        JSONObject json = new JSONObject();
        json.put("mobile", mobile);
        String jsonString = json.toString();
        RequestBody body = RequestBody.create(jsonString, MediaType.parse("text/plain;charset=utf-8"));
        //创建okHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(CommonUtil.SERVER_URL + "/pay/recommendCount")
                .headers(Util.getHeaders())
                .post(body) //传递请求体
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            //请求失败
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows a toast and leaves the text views as they were.
                runOnUiThread(() -> Toast.makeText(FreeVipActivity.this, "获取推荐激活人数失败！", Toast.LENGTH_LONG).show());
            }
            //请求成功并获取网络数据
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into memory once on the callback thread; it cannot be
                // read again afterwards.
                String resp = response.body().string();
                BaseResponse br = null;
                try {
                    // If Gson cannot parse the reply, the raw text is checked for a token-invalid
                    // message, logged, and the method returns without touching the views.
                    br = new Gson().fromJson(resp, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(resp.contains("token无效")){
                        runOnUiThread(() -> Toast.makeText(FreeVipActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show());
                    }
                    System.out.println("resp="+resp);
                    return;
                }
                // A null result or status false ends in the same failure toast as a network error.
                if (br != null && br.getStatus()) {
                    // Each activation is worth two months (60 yuan). For example, data 3 gives 3
                    // activations, 3 × 60 = 180 yuan and 6 months.
                    int recommendCount = Integer.parseInt(br.getData().toString());
                    System.out.println("分享邀请码被注册激活人数：" + recommendCount);
                    // A positive count shows totals: 5 gives 5 × 60 = 300 yuan and 5 × 2 = 10
                    // months.
                    if(recommendCount > 0) {
                        runOnUiThread(() -> {
                            txtShareInfo.setText("分享的邀请码被注册激活了" + recommendCount + "次,相当于赚取了至少" + (recommendCount* 60) + "元的VIP会员费。");
                            txtShareResult.setText("您已经获得了" + (recommendCount * 2) + "个月的免费VIP会员使用权，详情请查看我的订单！");
                        });
                    }else{
                        runOnUiThread(() -> {
                            // A zero or negative count shows the invite prompt in red and clears
                            // the result line.
                            txtShareInfo.setText("您暂时还没有分享邀请码后被注册激活的记录，赶快邀请好友一起来免费体验吧。");
                            txtShareInfo.setTextColor(Color.RED);
                            txtShareResult.setText("");
                        });
                    }
                } else {
                    runOnUiThread(() -> Toast.makeText(FreeVipActivity.this, "获取推荐激活人数失败！", Toast.LENGTH_LONG).show());
                }
            }
        });
    }
}
