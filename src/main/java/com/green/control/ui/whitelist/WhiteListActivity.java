/*
 * Shows the app whitelist held in the shared configuration and lets the user remove entries or
 * open the picker to add more. onResume rebuilds the rows from Util.getConfigBean().whiteList each
 * time the screen comes back, so apps added in WhiteListSelectActivity1 appear after it finishes.
 * Before opening the picker, the add button checks login, then a bound device list, then
 * membership, then the current device's online state. Each delete button checks the online state,
 * removes its own row, deletes its package from the whitelist and writes the configuration to
 * file.
 */
package com.green.control.ui.whitelist;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.App;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

import java.util.List;

/**
 * 应用白名单：可查看白名单列表，用户可选择应用App添加到白名单中，或从白名单中删除
 */
public class WhiteListActivity extends AppCompatActivity {

    private Button btn_add;

    /**
     * Window and action bar styling run before super.onCreate. Of the two status bar colors set,
     * app_bg is applied last, so it is the one that stays.
     */
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        //设置状态栏为浅色样式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // The action bar gets the app_bg background only in non-night mode; in night mode the
        // theme's bar color is kept.
        int nightModeFlags= getResources().getConfiguration().uiMode & Configuration .UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        // 获取 ActionBar 对象
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            // 设置 action bar 的背景色
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        //标题左边显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        System.out.println("TimedLockActivity onCreate");

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_white_list);

        btn_add = (Button) findViewById(R.id.btn_add);
        //修改按钮背景色
        btn_add.setTextColor(Color.WHITE);
        btn_add.setBackgroundColor(Color.argb(255,71,197,147));
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the login screen opens and none of the later checks run.
                if(!MainActivity.isLogin(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }else if(Util.clientList!=null&&!Util.clientList.isEmpty()) {
                    if(!Util.isVip(getApplicationContext())){
                        showDialog();//非vip客户，提示会员续费
                        return;
                    }
                    // A session with no entry in onlineStateMap is let through; only an explicit
                    // FALSE blocks opening the picker.
                    if(Util.onlineStateMap.get(Util.currentSessionID)!=null){//检查当前设备是否在线，在线可以操作，不在线无法操作
                        Boolean onlineState = Util.onlineStateMap.get(Util.currentSessionID);
                        if(Boolean.FALSE.equals(onlineState)){
                            Toast.makeText(WhiteListActivity.this,"当前设备不在线，无法添加应用白名单操作！",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent intent = new Intent(WhiteListActivity.this, WhiteListSelectActivity1.class);
                    startActivity(intent);
                }else{
                    showDemoDialog();//未绑定设备，提示演示设备不支持此操作
                }
            }
        });

    }

    /**
     * Rebuilds the whitelist rows under linearLayout_main. When there is no configuration, no list
     * or an empty list, it returns before touching the layout, so rows from an earlier load stay
     * on screen.
     */
    public void loadData() {
        if(Util.getConfigBean()==null||Util.getConfigBean().whiteList==null){
            return;
        }
        if(Util.getConfigBean().whiteList.isEmpty()){
            return;
        }

        //从配置中获取白名单应用列表数据信息
        final LinearLayout linearLayoutroot = (LinearLayout) findViewById(R.id.linearLayout_main);
        int count = linearLayoutroot.getChildCount();
        System.out.println("***** count="+count);
        // Child 0 is kept and every later child is removed, so repeated onResume calls start from
        // the same base instead of stacking duplicate rows.
        linearLayoutroot.removeViews(1,count-1);
        //创建白名单应用列表数据显示
        List<App> whiteList = Util.getConfigBean().whiteList;
        // size counts down while each row is inserted at index 1. For the list [A, B, C], A gets
        // "3、A", then B gets "2、B" above it, then C gets "1、C" above that. The screen shows C, B,
        // A numbered 1 to 3 from the top.
        int size = whiteList.size();
        for(App app: whiteList){
            // 创建LinearLayout对象
            final LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setMinimumHeight(80);
// 创建TextView对象
            TextView textView = new TextView(this);
            textView.setText(size+"、"+app.appName);
            textView.setWidth(340);
            textView.setHeight(45);
            textView.setLeft(40);
            textView.setPadding(30,0,0,0);
            textView.setTextSize(12);
            textView.setTextColor(Color.argb(255,0,0,0));

            // This width replaces the 340 set above and gives the name the screen width minus 380
            // pixels, matching the title width in ListitemAdapter.
            textView.setWidth(MainActivity.screebWidth-380);

            size--;
// 创建Button对象，并设置距离左侧的距离
            Button button = new Button(this);
            button.setText("删除");
            button.setBackgroundColor(Color.WHITE);
            button.setLeft(250);
            button.setTextSize(11);
            button.setTextColor(Color.WHITE);
            button.setPadding(0,0,0,0);
            //修改按钮背景色
            button.setBackgroundColor(Color.argb(255,71,197,147));
            // Fixes the button at 90 by 50 pixels inside the horizontal row.
            button.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
            // 为按钮添加点击事件监听器
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 //删除应用
                    if(Util.onlineStateMap.get(Util.currentSessionID)!=null){//检查当前设备是否在线，在线可以操作，不在线无法操作
                        Boolean onlineState = Util.onlineStateMap.get(Util.currentSessionID);
                        System.out.println(Util.onlineStateMap.size()+","+Util.currentSessionID);
                        // As with the add button, only an explicit FALSE for the current session
                        // stops the delete; a missing entry lets it proceed.
                        if(Boolean.FALSE.equals(onlineState)){
                            Toast.makeText(WhiteListActivity.this,"当前设备不在线，无法进行数据删除操作！",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The row leaves the screen before the whitelist and file are updated. The
                    // numbers on the remaining rows are not redone until the next loadData.
                    linearLayoutroot.removeView(linearLayout);
                    //从白名单中删除
                    Util.delleteWhiteList(app.packageName);
                    //保存数据到文件
                    Util.writeStringToFile();
                    Toast.makeText(WhiteListActivity.this,"数据已成功删除！",Toast.LENGTH_LONG).show();
                }
            });
// 将TextView和Button添加到LinearLayout中
            linearLayout.addView(textView);
            linearLayout.addView(button);
            // 将LinearLayout添加到Activity的布局中
            linearLayoutroot.addView(linearLayout,1);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        System.out.println("onResume");
        //load data
        loadData();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the home/up item finishes the screen. Every item returns true, so none is passed on
        // to default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                //退出当前Activity
                this.finish();
                break;
        }
        return true;
    }

    /**
     * Shown to non-members: no title and a single button that only dismisses the dialog.
     */
    public void showDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        // AlertDialog buttons can be styled only after show(), which is why colour and size are
        // set after it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }
    /**
     * Shown when no device is bound, with the same button styling as showDialog.
     */
    public void showDemoDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255,71,197,147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

}
