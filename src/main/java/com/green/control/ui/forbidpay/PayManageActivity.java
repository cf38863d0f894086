package com.green.control.ui.forbidpay;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Forbid;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityForbidPayBinding;
import com.green.control.ui.login.LoginActivity;

import java.util.function.BiConsumer;

/**
 * 支付管控：分别开关微信、支付宝、京东支付的禁用，写入当前设备配置的 forbid 并下发到设备。
 */
public class PayManageActivity extends AppCompatActivity {

    private Switch weixinSwitch, alipaySwitch, jdSwitch;
    private ColorStateList selectedColor;
    private ColorStateList unselectedColor;
    /** onResume 显示已保存状态时为 true，此时开关变化不再检查和下发 */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar ab = getSupportActionBar();
        if (ab != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityForbidPayBinding binding = ActivityForbidPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weixinSwitch = binding.weixinLockSwitch;
        alipaySwitch = binding.alipayLockSwitch;
        jdSwitch = binding.jdLockSwitch;

        selectedColor = ColorStateList.valueOf(Color.RED);
        unselectedColor = ColorStateList.valueOf(Color.argb(255, 71, 197, 147));

        bindSwitch(weixinSwitch, (forbid, on) -> forbid.limitWeixin = on);
        bindSwitch(alipaySwitch, (forbid, on) -> forbid.limitAlipay = on);
        bindSwitch(jdSwitch, (forbid, on) -> forbid.limitJd = on);
    }

    /**
     * 每个开关的检查顺序：登录、已绑定设备、会员、在线；未通过时开关复位为关闭，通过后保存并下发配置。
     */
    private void bindSwitch(Switch sw, BiConsumer<Forbid, Boolean> setter) {
        sw.setTrackTintList(unselectedColor);
        sw.setOnCheckedChangeListener((button, checked) -> {
            sw.setThumbTintList(checked ? selectedColor : unselectedColor);
            if (loading) {
                return;
            }
            if (!MainActivity.isLogin(getApplicationContext())) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                sw.setChecked(false);
                return;
            }
            if (Util.clientList == null || Util.clientList.isEmpty()) {
                showDemoDialog();
                sw.setChecked(false);
                return;
            }
            if (!Util.isVip(getApplicationContext())) {
                showDialog();
                sw.setChecked(false);
                return;
            }
            if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                if (Boolean.FALSE.equals(isOnline)) {
                    Toast.makeText(PayManageActivity.this, "当前设备不在线，无法进行支付管控操作！", Toast.LENGTH_SHORT).show();
                    sw.setChecked(false);
                    return;
                }
            }
            setter.accept(Util.getConfigBean().forbid, checked);
            Util.writeStringToFile();
        });
    }

    /**
     * 把已保存的支付禁用状态显示到开关上
     */
    public void loadData() {
        if (Util.getConfigBean() == null || Util.getConfigBean().forbid == null) {
            return;
        }
        Forbid forbid = Util.getConfigBean().forbid;
        loading = true;
        weixinSwitch.setChecked(forbid.limitWeixin);
        alipaySwitch.setChecked(forbid.limitAlipay);
        jdSwitch.setChecked(forbid.limitJd);
        loading = false;
        weixinSwitch.setThumbTintList(weixinSwitch.isChecked() ? selectedColor : unselectedColor);
        alipaySwitch.setThumbTintList(alipaySwitch.isChecked() ? selectedColor : unselectedColor);
        jdSwitch.setThumbTintList(jdSwitch.isChecked() ? selectedColor : unselectedColor);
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
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    public void showDemoDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }
}
