package com.green.control.ui.call;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.manager.CommandManager;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 通话管理：管理当前设备配置中的自动接听号码、来电黑名单和去电黑名单（添加、删除后下发配置），
 * 并可向设备请求最近通话记录（56 → 57，[{"name":..,"number":..,"time":毫秒,"type":1呼入/2呼出/3未接}]）。
 */
public class CallManageActivity extends AppCompatActivity {

    /** 设备回传的一条通话记录 */
    static class RecentCall {
        String name;
        String number;
        long time;
        int type;
    }

    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
    private LinearLayout linearLayout_autoAcceptPhone, linearLayout_inCallBlack, linearLayout_outCallBlack, linearLayout_main;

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
     * 只处理当前设备发来的通话记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCmd() == CommandManager.SUB_CMD_RESPONSE_RECENT_CALL_NOTIFY
                && event.getFid().equalsIgnoreCase(Util.currentSessionID)) {
            List<RecentCall> calls = new Gson().fromJson(event.getMessage(), new TypeToken<List<RecentCall>>() {
            }.getType());
            showRecentCalls(calls);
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
        setContentView(R.layout.activity_call_manage);

        linearLayout_autoAcceptPhone = findViewById(R.id.linearLayout_autoAcceptPhone);
        linearLayout_inCallBlack = findViewById(R.id.linearLayout_inCallBlack);
        linearLayout_outCallBlack = findViewById(R.id.linearLayout_outCallBlack);
        linearLayout_main = findViewById(R.id.linearLayout_main);

        setAddButton(findViewById(R.id.btn_add_autoAcceptPhone), "添加自动接听号码", 0);
        setAddButton(findViewById(R.id.btn_add_inCallBlack), "添加来电黑名单号码", 1);
        setAddButton(findViewById(R.id.btn_add_out_call_black), "添加去电黑名单号码", 2);

        Button btn_get_recent_call = findViewById(R.id.btn_get_recent_call);
        styleButton(btn_get_recent_call);
        btn_get_recent_call.setOnClickListener(v -> {
            if (!checkDevice()) {
                return;
            }
            if (MainActivity.netClient == null || !NetClientHandler.isLogined.get()) {
                Toast.makeText(CallManageActivity.this, "网络连接已断开，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, CommandManager.SUB_CMD_GET_RECENT_CALL_NOTIFY, "req recent call");
            Toast.makeText(CallManageActivity.this, "正在获取通话记录，请稍候！", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 检查顺序：登录、已绑定设备、会员、在线；未通过时给出提示并返回 false
     */
    private boolean checkDevice() {
        if (!MainActivity.isLogin(getApplicationContext())) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            return false;
        }
        if (Util.clientList == null || Util.clientList.isEmpty()) {
            showDemoDialog();
            return false;
        }
        if (!Util.isVip(getApplicationContext())) {
            showDialog();
            return false;
        }
        if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
            Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
            if (Boolean.FALSE.equals(isOnline)) {
                Toast.makeText(CallManageActivity.this, "当前设备不在线，无法进行通话管理操作！", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /** 0 自动接听，1 来电黑名单，2 去电黑名单 */
    private List<String> getList(int which) {
        if (which == 0) {
            return Util.getConfigBean().autoAcceptPhone;
        } else if (which == 1) {
            return Util.getConfigBean().inCallBlack;
        }
        return Util.getConfigBean().outCallBlack;
    }

    private void styleButton(Button button) {
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.argb(255, 71, 197, 147));
    }

    /**
     * 添加按钮：通过检查后弹出输入框，号码为空或不是数字时拒绝，否则加入对应列表并下发配置
     */
    private void setAddButton(Button button, String title, int which) {
        styleButton(button);
        button.setOnClickListener(v -> {
            if (!checkDevice()) {
                return;
            }
            EditText editText = new EditText(this);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setHint("请输入电话号码");
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setView(editText)
                    .setPositiveButton("确定", (dialog, i) -> {
                        String number = editText.getText().toString().trim();
                        if (number.isEmpty()) {
                            Toast.makeText(CallManageActivity.this, "电话号码不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!CommonUtil.isNumeric(number)) {
                            Toast.makeText(CallManageActivity.this, "电话号码格式不正确，只能包含数字！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getList(which).add(number);
                        Util.writeStringToFile();
                        loadData();
                        Toast.makeText(CallManageActivity.this, "号码添加成功！", Toast.LENGTH_SHORT).show();
                    })
                    .setNegativeButton("取消", null)
                    .create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255, 71, 197, 147));
        });
    }

    /**
     * 重建三个号码列表：每个列表保留表头（第 0 个子控件），其后每个号码一行，带删除按钮
     */
    public void loadData() {
        if (Util.getConfigBean() == null) {
            return;
        }
        showNumbers(linearLayout_autoAcceptPhone, 0);
        showNumbers(linearLayout_inCallBlack, 1);
        showNumbers(linearLayout_outCallBlack, 2);
    }

    private void showNumbers(LinearLayout root, int which) {
        root.removeViews(1, root.getChildCount() - 1);
        for (String number : getList(which)) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setMinimumHeight(80);
            TextView textView = new TextView(this);
            textView.setText(number);
            textView.setTextSize(12);
            textView.setTextColor(Color.BLACK);
            textView.setPadding(30, 0, 0, 0);
            textView.setWidth(MainActivity.screebWidth - 20 * 20);

            Button button = new Button(this);
            button.setText("删除");
            button.setTextSize(11);
            button.setPadding(0, 0, 0, 0);
            styleButton(button);
            button.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
            button.setOnClickListener(v -> {
                if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                    Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                    if (Boolean.FALSE.equals(isOnline)) {
                        Toast.makeText(CallManageActivity.this, "当前设备不在线，无法进行数据删除操作！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                root.removeView(linearLayout);
                getList(which).remove(number);
                Util.writeStringToFile();
                Toast.makeText(CallManageActivity.this, "数据已成功删除！", Toast.LENGTH_LONG).show();
            });
            linearLayout.addView(textView);
            linearLayout.addView(button);
            root.addView(linearLayout);
        }
    }

    /**
     * 在“最近通话”表头之后逐行显示：姓名（无姓名时为号码）、号码、时间、类型
     */
    private void showRecentCalls(List<RecentCall> calls) {
        linearLayout_main.removeViews(1, linearLayout_main.getChildCount() - 1);
        for (RecentCall call : calls) {
            String type = call.type == 1 ? "呼入" : call.type == 2 ? "呼出" : call.type == 3 ? "未接" : "其他";
            TextView textView = new TextView(this);
            String name = call.name == null || call.name.isEmpty() ? call.number : call.name;
            textView.setText(name + "  " + call.number + "  " + format.format(new Date(call.time)) + "  " + type);
            textView.setTextSize(12);
            textView.setTextColor(call.type == 3 ? Color.RED : Color.BLACK);
            textView.setPadding(30, 10, 0, 10);
            linearLayout_main.addView(textView);
        }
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
