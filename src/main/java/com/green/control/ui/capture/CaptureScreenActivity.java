package com.green.control.ui.capture;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.CaptureInfo;
import com.green.control.data.MessageEvent;
import com.green.control.data.Session;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.manager.CommandManager;
import com.green.control.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 远程截屏：向孩子端设备发出截屏指令（40），收到截屏结果（48，CaptureInfo）后下载并显示图片，
 * 以及截屏时间、正在使用的应用和所在位置；每次截屏消耗一次剩余次数。
 */
public class CaptureScreenActivity extends AppCompatActivity {

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TextView capture_count;
    private ImageView imageView;
    private LinearLayout linearLayout_main;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 只处理当前设备发来的截屏结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCmd() == CommandManager.SUB_CMD_RESPONSE_CAPTURE_NOTIFY
                && event.getFid().equalsIgnoreCase(Util.currentSessionID)) {
            CaptureInfo info = new Gson().fromJson(event.getMessage(), CaptureInfo.class);
            showCapture(info);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_capture_screen);

        capture_count = findViewById(R.id.capture_count);
        imageView = findViewById(R.id.imageView);
        linearLayout_main = findViewById(R.id.linearLayout_main);
        Button btn_capture = findViewById(R.id.btn_capture);
        btn_capture.setTextColor(Color.WHITE);
        btn_capture.setBackgroundColor(Color.argb(255, 71, 197, 147));
        // 检查顺序：登录、已绑定设备、会员、在线、剩余次数，全部通过才发出截屏指令
        btn_capture.setOnClickListener(v -> {
            if (!MainActivity.isLogin(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (Util.clientList == null || Util.clientList.isEmpty()) {
                showDemoDialog();
                return;
            }
            if (!Util.isVip(getApplicationContext())) {
                showDialog();
                return;
            }
            if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                if (Boolean.FALSE.equals(isOnline)) {
                    Toast.makeText(CaptureScreenActivity.this, "当前设备不在线，无法进行远程截屏操作！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Session session = Util.getSession(Util.currentSessionID);
            if (session.capture_count <= 0) {
                Toast.makeText(CaptureScreenActivity.this, "剩余截屏次数已用完！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (MainActivity.netClient == null || !NetClientHandler.isLogined.get()) {
                Toast.makeText(CaptureScreenActivity.this, "网络连接已断开，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, CommandManager.SUB_CMD_REMOTE_CAPTURE_NOTIFY, "req capture");
            session.capture_count--;
            showCount();
            Toast.makeText(CaptureScreenActivity.this, "截屏指令已发出，请稍候！", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showCount();
    }

    private void showCount() {
        Session session = Util.getSession(Util.currentSessionID);
        int count = session == null ? Util.MAX_CAPTURE_COUNT : session.capture_count;
        capture_count.setText("剩余截屏次数：" + count + "次");
    }

    /**
     * 显示截屏的时间、应用和位置，并在后台下载图片
     */
    private void showCapture(CaptureInfo info) {
        linearLayout_main.removeAllViews();
        addInfoLine("截屏时间：" + format.format(new Date(info.captureTime)));
        addInfoLine("当前应用：" + (info.appName == null ? "未知" : info.appName));
        addInfoLine("所在位置：" + (info.location == null ? "未知" : info.location));
        Request request = new Request.Builder().url(info.url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(CaptureScreenActivity.this, "截屏图片下载失败！", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (InputStream in = response.body().byteStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                }
            }
        });
    }

    private void addInfoLine(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(13);
        textView.setTextColor(Color.BLACK);
        textView.setPadding(30, 10, 0, 10);
        linearLayout_main.addView(textView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    public void showDemoDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }
}
