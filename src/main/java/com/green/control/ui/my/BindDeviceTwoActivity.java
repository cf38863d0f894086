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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.R;
import com.green.control.databinding.ActivityBindDeviceSecondBinding;

/**
 * 绑定设备第二步：提示在孩子的手机上安装并打开绿色守护孩子端，然后进入第三步取绑定码。
 */
public class BindDeviceTwoActivity extends AppCompatActivity {
    private ActivityBindDeviceSecondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        //更改actionBar的背景色
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && mode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        // 返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityBindDeviceSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btn1.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btn2.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btn3.setBackgroundColor(Color.LTGRAY);

        binding.btnBack.setBackgroundColor(Color.LTGRAY);
        binding.btnBack.setOnClickListener(v -> finish());

        binding.btnOk.setBackgroundColor(Color.argb(255, 71, 197, 147));
        binding.btnOk.setOnClickListener(v ->
                startActivity(new Intent(BindDeviceTwoActivity.this, BindDeviceThreeActivity.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
