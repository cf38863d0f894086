package com.green.control.ui.timedlock;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.green.control.data.Duration;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityTimedLockBinding;
import com.green.control.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时锁定：按星期列出当前设备的定时锁定时段（开始-结束），可删除，或进入设置页面添加。
 */
public class TimedLockActivity extends AppCompatActivity {

    private ActivityTimedLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTimedLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Button btn_add = binding.btnAdd;
        btn_add.setTextColor(Color.WHITE);
        btn_add.setBackgroundColor(Color.argb(255, 71, 197, 147));
        // 检查顺序：登录、已绑定设备、会员、在线、管控状态，全部通过才打开设置页面
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        Toast.makeText(TimedLockActivity.this, "当前设备不在线，无法添加定时锁定操作！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (!Util.getSession(Util.currentSessionID).configBean.isControl) {
                    Toast.makeText(TimedLockActivity.this, "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”将此设备置为管控状态后再回来对其添加定时锁定！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(TimedLockActivity.this, TimedLockSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 重建 linearLayout_main 中表头之后的各行：按星期从周一到周日排列。
     */
    public void loadData() {
        if (Util.getConfigBean() == null || Util.getConfigBean().timedLockDuration == null) {
            return;
        }
        LinearLayout linearLayoutroot = binding.linearLayoutMain;
        int count = linearLayoutroot.getChildCount();
        linearLayoutroot.removeViews(1, count - 1);
        // 按星期从大到小逐行插入到表头之后，显示出来就是周一在上
        List<Duration> list = new ArrayList<>(Util.getConfigBean().timedLockDuration);
        list.sort((d1, d2) -> Integer.compare(d2.type, d1.type));
        for (Duration d : list) {
            int _type = d.type;
            String start = d.startTime;
            String end = d.endTime;
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setMinimumHeight(80);

            TextView week = new TextView(this);
            week.setText(getWeekName(d.type));
            week.setWidth(140);
            week.setHeight(50);
            week.setPadding(20, 0, 0, 0);
            week.setTextSize(12);
            week.setTextColor(Color.argb(255, 0, 0, 0));

            TextView time = new TextView(this);
            time.setText(start + "-" + end);
            time.setHeight(50);
            time.setTextSize(12);
            time.setTextColor(Color.argb(255, 0, 0, 0));
            time.setWidth(MainActivity.screebWidth - 20 * 20);

            Button button = new Button(this);
            button.setText("删除");
            button.setTextSize(11);
            button.setTextColor(Color.WHITE);
            button.setPadding(0, 0, 0, 0);
            button.setBackgroundColor(Color.argb(255, 71, 197, 147));
            button.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                        if (Boolean.FALSE.equals(isOnline)) {
                            Toast.makeText(TimedLockActivity.this, "当前设备不在线，无法进行数据删除操作！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    linearLayoutroot.removeView(linearLayout);
                    Util.deleteTimedLock(_type, start, end);
                    Util.writeStringToFile();
                    Toast.makeText(TimedLockActivity.this, "数据已成功删除！", Toast.LENGTH_LONG).show();
                }
            });
            linearLayout.addView(week);
            linearLayout.addView(time);
            linearLayout.addView(button);
            linearLayoutroot.addView(linearLayout, 1);
        }
    }

    /** 1 为周一 … 7 为周日，其他值为空 */
    private static String getWeekName(int type) {
        String[] names = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        return type >= 1 && type <= 7 ? names[type] : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 非会员时提示开通会员
     */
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

    /**
     * 未绑定设备时提示演示设备不支持此操作
     */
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
