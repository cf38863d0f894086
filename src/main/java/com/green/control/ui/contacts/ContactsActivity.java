package com.green.control.ui.contacts;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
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
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.manager.CommandManager;
import com.green.control.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 通讯录：向孩子端设备请求通讯录（54），收到的联系人列表（55，[{"name":..,"number":..}]）逐行显示。
 */
public class ContactsActivity extends AppCompatActivity {

    /** 设备回传的一个联系人 */
    static class Contact {
        String name;
        String number;
    }

    private LinearLayout linearLayout_main;
    private TextView txtContent;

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
     * 只处理当前设备发来的通讯录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCmd() == CommandManager.SUB_CMD_RESPONSE_CONTACTS_NOTIFY
                && event.getFid().equalsIgnoreCase(Util.currentSessionID)) {
            List<Contact> contacts = new Gson().fromJson(event.getMessage(), new TypeToken<List<Contact>>() {
            }.getType());
            showContacts(contacts);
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
        setContentView(R.layout.activity_contacts);

        linearLayout_main = findViewById(R.id.linearLayout_main);
        txtContent = findViewById(R.id.txtContent);
        Button btn_get_contacts = findViewById(R.id.btn_get_contacts);
        btn_get_contacts.setTextColor(Color.WHITE);
        btn_get_contacts.setBackgroundColor(Color.argb(255, 71, 197, 147));
        // 检查顺序：登录、已绑定设备、会员、在线，全部通过才向设备请求通讯录
        btn_get_contacts.setOnClickListener(v -> {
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
                    Toast.makeText(ContactsActivity.this, "当前设备不在线，无法获取通讯录！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (MainActivity.netClient == null || !NetClientHandler.isLogined.get()) {
                Toast.makeText(ContactsActivity.this, "网络连接已断开，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, CommandManager.SUB_CMD_GET_CONTACTS_NOTIFY, "req contacts");
            Toast.makeText(ContactsActivity.this, "正在获取通讯录，请稍候！", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 表头之后逐行显示联系人姓名和号码
     */
    private void showContacts(List<Contact> contacts) {
        linearLayout_main.removeViews(1, linearLayout_main.getChildCount() - 1);
        txtContent.setText("共" + contacts.size() + "个联系人");
        for (Contact contact : contacts) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setMinimumHeight(80);
            TextView name = new TextView(this);
            name.setText(contact.name);
            name.setWidth(MainActivity.screebWidth / 3);
            name.setPadding(30, 0, 0, 0);
            name.setTextSize(13);
            name.setTextColor(Color.BLACK);
            TextView number = new TextView(this);
            number.setText(contact.number);
            number.setTextSize(13);
            number.setTextColor(Color.BLACK);
            linearLayout.addView(name);
            linearLayout.addView(number);
            linearLayout_main.addView(linearLayout);
        }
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
