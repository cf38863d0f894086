package com.green.control.ui.capture;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.green.control.databinding.ActivityRemoteRecordBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.manager.CommandManager;
import com.green.control.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 远程录音：向孩子端设备发出录音指令（72），收到录音结果（73，CaptureInfo）后加入录音列表，
 * 列表中每条录音可播放和停止；每次录音消耗一次剩余次数。
 */
public class RemoteRecordActivity extends AppCompatActivity {

    /** 每个设备收到的录音，应用运行期间保留 */
    static final Map<String, List<CaptureInfo>> records = new ConcurrentHashMap<>();

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private ActivityRemoteRecordBinding binding;
    private MediaPlayer mediaPlayer;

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
     * 只处理当前设备发来的录音结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCmd() == CommandManager.SUB_CMD_RESPONSE_RECORD_NOTIFY
                && event.getFid().equalsIgnoreCase(Util.currentSessionID)) {
            CaptureInfo info = new Gson().fromJson(event.getMessage(), CaptureInfo.class);
            records.computeIfAbsent(Util.currentSessionID, k -> new ArrayList<>()).add(info);
            loadData();
            Toast.makeText(this, "收到新的录音！", Toast.LENGTH_SHORT).show();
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
        binding = ActivityRemoteRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Button btn_capture = binding.btnCapture;
        btn_capture.setTextColor(Color.WHITE);
        btn_capture.setBackgroundColor(Color.argb(255, 71, 197, 147));
        // 检查顺序：登录、已绑定设备、会员、在线、剩余次数，全部通过才发出录音指令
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
                    Toast.makeText(RemoteRecordActivity.this, "当前设备不在线，无法进行远程录音操作！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Session session = Util.getSession(Util.currentSessionID);
            if (session.capture_count <= 0) {
                Toast.makeText(RemoteRecordActivity.this, "剩余录音次数已用完！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (MainActivity.netClient == null || !NetClientHandler.isLogined.get()) {
                Toast.makeText(RemoteRecordActivity.this, "网络连接已断开，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, CommandManager.SUB_CMD_REMOTE_RECORD_NOTIFY, "req record");
            session.capture_count--;
            showCount();
            Toast.makeText(RemoteRecordActivity.this, "录音指令已发出，请稍候！", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void showCount() {
        Session session = Util.getSession(Util.currentSessionID);
        int count = session == null ? Util.MAX_CAPTURE_COUNT : session.capture_count;
        binding.captureCount.setText("剩余录音次数：" + count + "次");
    }

    /**
     * 重建录音列表：表头之后按时间倒序，每行有播放和停止按钮
     */
    public void loadData() {
        showCount();
        LinearLayout linearLayoutroot = binding.linearLayoutMain;
        linearLayoutroot.removeViews(1, linearLayoutroot.getChildCount() - 1);
        List<CaptureInfo> list = Util.currentSessionID == null ? null : records.get(Util.currentSessionID);
        if (list == null) {
            return;
        }
        for (CaptureInfo info : list) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setMinimumHeight(80);

            TextView textView = new TextView(this);
            textView.setText(format.format(new Date(info.captureTime)) + "  " + info.duration + "秒");
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(20, 0, 0, 0);
            textView.setWidth(MainActivity.screebWidth - 20 * 20);

            Button btn_play = createButton("播放");
            btn_play.setOnClickListener(v -> play(info.url));
            Button btn_stop = createButton("停止");
            btn_stop.setOnClickListener(v -> stop());

            linearLayout.addView(textView);
            linearLayout.addView(btn_play);
            linearLayout.addView(btn_stop);
            linearLayoutroot.addView(linearLayout, 1);
        }
    }

    private Button createButton(String text) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextSize(11);
        button.setTextColor(Color.WHITE);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundColor(Color.argb(255, 71, 197, 147));
        button.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
        return button;
    }

    /** 停止正在播放的录音，再从网络播放这一条 */
    private void play(String url) {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stop();
            Toast.makeText(this, "录音播放失败！", Toast.LENGTH_SHORT).show();
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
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
