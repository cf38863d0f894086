/*
 * Shows the app usage limits for the current session's device and lets the user add or delete
 * them. onResume calls loadData, which rebuilds one row per AppLimit from Util.getConfigBean()
 * beneath the layout's first child, so the list refreshes on every return, including from
 * AppLimitSelectActivity. The add button and each delete button read shared static state in Util
 * (login, client list, VIP status, online map, session config) before acting. Deleting removes the
 * row at once, then passes the package name to Util.deleteAppLimit and calls
 * Util.writeStringToFile.
 */
package com.green.control.ui.applimit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import com.green.control.data.AppLimit;
import com.green.control.data.DailyDutation;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppLimitActivity extends AppCompatActivity {
    private Button btn_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window and action bar styling runs before super.onCreate; the action bar background is
        // tinted only in day mode.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int uiMode = getResources().getConfiguration().uiMode;
        uiMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && uiMode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_app_limit);
        btn_add = findViewById(R.id.btn_add);
        btn_add.setTextColor(Color.WHITE);
        btn_add.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: not logged in opens login, an empty client list
                // means a demo device, a non-VIP gets the no-right dialog, and only after these
                // are online and control state checked.
                if(!MainActivity.isLogin(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }else if(Util.clientList == null || Util.clientList.isEmpty()){
                    showDemoDialog();
                }else if(!Util.isVip(getApplicationContext())){
                    showDialog();
                }else{
                    // A session with no entry in the online map counts as online; only an explicit
                    // FALSE blocks.
                    if(Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        // 设备不在线时提示并中止操作
                        Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                        if (Boolean.FALSE.equals(isOnline)) {
                            Toast.makeText(AppLimitActivity.this, "当前设备不在线，无法进行操作！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Adding limits needs the device to be in controlled state in its session
                    // config; otherwise a toast explains how to enable it.
                    if(!Util.getSession(Util.currentSessionID).configBean.isControl){
                        Toast.makeText(AppLimitActivity.this, "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”将此设备置为管控状态后再回来对应用进行限制！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(AppLimitActivity.this, AppLimitSelectActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    public void loadData(){
        // With no config or no limits this returns before clearing, leaving whatever rows are
        // already shown.
        if(Util.getConfigBean()==null || Util.getConfigBean().appLimitList==null || Util.getConfigBean().appLimitList.isEmpty()) return;
        LinearLayout linearLayout_main = (LinearLayout)this.findViewById(R.id.linearLayout_main);
        int count = linearLayout_main.getChildCount();
        System.out.println("***** count="+count);
        // Keeps child 0 and removes every row added by an earlier call, so repeated onResume calls
        // do not duplicate rows.
        linearLayout_main.removeViews(1,count-1);

        // Each row is inserted at index 1, so rows appear in reverse list order, with the last
        // limit directly below the header.
        for(AppLimit appLimit: Util.getConfigBean().appLimitList){
            LinearLayout ll = new LinearLayout(this);
            ll.setMinimumHeight(90);
            ll.setGravity(Gravity.CENTER_VERTICAL);

            TextView tv_appName = new TextView(this);
            tv_appName.setText(appLimit.appName);
            tv_appName.setWidth(140);
            tv_appName.setHeight(140);
            tv_appName.setLeft(40);
            tv_appName.setPadding(20, 0, 0, 0);
            tv_appName.setTextSize(12);
            tv_appName.setTextColor(Color.argb(255, 0, 0, 0));

            List<DailyDutation> mAppLimitList = appLimit.useLimit;

            // Sorts the AppLimit's own useLimit list in place, descending by type, so text runs
            // Sunday (7) down to Monday (1).
            Collections.sort(mAppLimitList, new Comparator<DailyDutation>() {
                @Override
                public int compare(DailyDutation o1, DailyDutation o2) {
                    return Integer.compare(o2.type,o1.type);
                }
            });
            String limitText = "";
            // A positive totalSecond adds the day and its duration, a negative one adds an all-day
            // ban, and zero adds nothing. Thursday's entry ends with a newline, splitting the text
            // into Sunday to Thursday and Wednesday to Monday lines.
            for(DailyDutation dailyDutation:mAppLimitList) {
                int type = dailyDutation.type;
                if(dailyDutation.type==1 && dailyDutation.totalSecond>0){
                    limitText += "周一"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }else if(dailyDutation.type==2 && dailyDutation.totalSecond>0){
                    limitText += "周二"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }else if(dailyDutation.type==3 && dailyDutation.totalSecond>0){
                    limitText += "周三"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }else if(dailyDutation.type==4 && dailyDutation.totalSecond>0){
                    limitText += "周四"+ secondsToHoursMinutes(dailyDutation.totalSecond)+"\n";
                }else if(dailyDutation.type==5 && dailyDutation.totalSecond>0){
                    limitText += "周五"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }else if(dailyDutation.type==6 && dailyDutation.totalSecond>0){
                    limitText += "周六"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }else if(dailyDutation.type==7 && dailyDutation.totalSecond>0){
                    limitText += "周日"+ secondsToHoursMinutes(dailyDutation.totalSecond);
                }
                if(dailyDutation.type==1 && dailyDutation.totalSecond<0){
                    limitText += "周一全天禁用";
                }else if(dailyDutation.type==2 && dailyDutation.totalSecond<0){
                    limitText += "周二全天禁用";
                }else if(dailyDutation.type==3 && dailyDutation.totalSecond<0){
                    limitText += "周三全天禁用";
                }else if(dailyDutation.type==4 && dailyDutation.totalSecond<0){
                    limitText += "周四全天禁用\n";
                }else if(dailyDutation.type==5 && dailyDutation.totalSecond<0){
                    limitText += "周五全天禁用";
                }else if(dailyDutation.type==6 && dailyDutation.totalSecond<0){
                    limitText += "周六全天禁用";
                }else if(dailyDutation.type==7 && dailyDutation.totalSecond<0){
                    limitText += "周日全天禁用";
                }
            }

            // Only when no day contributed text does the row say there is no limit.
            if(limitText!=null && limitText.length()==0){
                limitText = "没有限制";
            }
            TextView tv_limit = new TextView(this);
            tv_limit.setText(limitText);
            tv_limit.setWidth(400);
            tv_limit.setHeight(140);
            tv_limit.setLeft(40);
            tv_limit.setPadding(20, 0, 0, 0);
            tv_limit.setTextSize(9);
            tv_limit.setTextColor(Color.argb(255,0,0,0));
            // Replaces the earlier width of 400 with the screen width minus 360 pixels.
            tv_limit.setWidth(MainActivity.screebWidth-360);

            Button btn_delete = new Button(this);
            btn_delete.setText("删除");
            btn_delete.setBackgroundColor(Color.WHITE);
            btn_delete.setLeft(40);
            btn_delete.setTextSize(11);
            btn_delete.setTextColor(Color.WHITE);
            btn_delete.setPadding(0, 0, 0, 0);
            btn_delete.setBackgroundColor(Color.argb(255,71, 197, 147));
            btn_delete.setLayoutParams(new ViewGroup.LayoutParams(90,50));
            // The listener captures this row's layout and AppLimit, so each delete button acts
            // only on its own entry.
            btn_delete.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        // 设备不在线时提示并中止删除
                        Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                        System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
                        if (Boolean.FALSE.equals(isOnline)) {
                            Toast.makeText(AppLimitActivity.this, "当前设备不在线，无法进行数据删除操作！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The row leaves the screen before the limit is deleted and the file is
                    // written.
                    linearLayout_main.removeView(ll);
                    Util.deleteAppLimit(appLimit.packageName);
                    Util.writeStringToFile();
                    Toast.makeText(AppLimitActivity.this, "使用限制删除成功！", Toast.LENGTH_LONG).show();
                }
            });
            ll.addView(tv_appName);
            ll.addView(tv_limit);
            ll.addView(btn_delete);
            linearLayout_main.addView(ll,1);
        }
    }

    @Override
    public void onResume() {
        // Rebuilding here picks up limits added or removed elsewhere since the activity was last
        // shown.
        super.onResume();
        System.out.println("onResume");
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity; true is returned for every item, so none reaches the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Example traces: 5400 gives 1 hour and 30 minutes; 1800 gives hours 0 and minutes 30, under
     * 3600, so "30分钟"; 7200 has minutes 0 and returns "2小时". The minutes-zero test comes first, so
     * 30 seconds also returns "0小时". loadData calls this only with positive totals.
     */
    public static String secondsToHoursMinutes(long timeStampSeconds) {
        long hours = timeStampSeconds / 3600;
        long minutes = (timeStampSeconds % 3600) / 60;
        if(minutes == 0) {
            return String.format("%d小时", hours);
        }else if(timeStampSeconds < 0){
            return "不限制使用时间";
        }else if(timeStampSeconds < 3600){
            return String.format("%d分钟", minutes);
        }
        return String.format("%d小时%d分钟", hours, minutes);
    }

    public void showDialog(){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // The positive button is fetched after show() because AlertDialog creates its buttons when
        // the dialog is shown.
        Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(Color.argb(255,71,197,147));
        btn.setTextSize(16);
    }

    public void showDemoDialog(){
        // Shown from the add button when Util.clientList is null or empty, which the add handler
        // treats as a demo device.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(Color.argb(255,71,197,147));
        btn.setTextSize(16);
    }
}
