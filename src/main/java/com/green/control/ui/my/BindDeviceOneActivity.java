/*
 * First of three bind-device steps: it highlights the first step indicator, grays the other two,
 * and validates the nickname typed in nick_edit. A valid nickname is stored in the static
 * Util.currentNick and BindDeviceTwoActivity is opened; any rejection shows a toast and stays on
 * this screen.
 */
package com.green.control.ui.my;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.green.control.R;
import com.green.control.data.Util;

public class BindDeviceOneActivity extends AppCompatActivity {
    private Button btn_next;
    EditText nickNameEdit;
    private TextView value_device_type;
    private TextView value_install_num;
    private TextView value_battery_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Night bits of uiMode; the action bar gets the app_bg background only in light mode.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;


        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        //更改actionBar的背景色
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null && mode == Configuration.UI_MODE_NIGHT_NO){
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.app_bg));
            actionBar.setBackgroundDrawable(colorDrawable);
        }

        // 获取actionBarCompat
        ActionBar actionBar_compat = getSupportActionBar();
        // 返回按钮
        actionBar_compat.setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bind_device_first);

        ((Button) findViewById(R.id.btn_1)).setBackgroundColor(Color.argb(255, 71, 197, 147));
        ((Button) findViewById(R.id.btn_2)).setBackgroundColor(Color.LTGRAY);
        ((Button) findViewById(R.id.btn_3)).setBackgroundColor(Color.LTGRAY);

        nickNameEdit = findViewById(R.id.nick_edit);

        btn_next = findViewById(R.id.btn_next);
        btn_next.setBackgroundColor(Color.argb(255, 71, 197, 147));

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is trimmed and then every remaining run of whitespace is deleted,
                // so " my dev 1 " becomes "mydev1".
                String nick = nickNameEdit.getText().toString();
                if (nick != null && nick.length() > 0) {
                    nick = nick.trim();
                }

                if (nick != null && nick.length() > 0) {
                    nick = nick.replaceAll("\\s+", "");
                }

                // Writes the cleaned name back into the field, which is where Util.currentNick is
                // read from below, so this must stay before that assignment.
                nickNameEdit.setText(nick);

                if(nick.isEmpty()){
                    Toast.makeText(getApplicationContext(), "昵称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The reserved-name check is case-insensitive and runs on the cleaned text, so
                // spaces typed inside the reserved name still match it.
                if(nick.equalsIgnoreCase("演示设备")){
                    Toast.makeText(getApplicationContext(), "请使用其他名称，“演示设备”为系统专用名！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Length counts UTF-16 chars after whitespace removal: ten characters pass and an
                // eleventh is rejected.
                if(nick.length() > 10){
                    Toast.makeText(getApplicationContext(), "昵称长度不能超过10个字符！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Holds the cleaned nickname, because the field was overwritten with it above.
                Util.currentNick = nickNameEdit.getText().toString();
                Intent intent = new Intent(BindDeviceOneActivity.this, BindDeviceTwoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理ActionBar图标/标题被点击的处理
        switch (item.getItemId()) {
            // The up arrow finishes this step and returns to the previous screen; every item
            // returns true, so none reaches the superclass.
            case android.R.id.home:
                // 结束当前界面
                finish();
                break;
        }
        return true;
    }


}
