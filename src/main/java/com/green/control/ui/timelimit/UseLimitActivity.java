/*
 * Shows the current device's daily usage limits as one row per weekday and controls access to the
 * screen that adds them. Each time the activity resumes, loadData rebuilds the rows from the
 * shared config held by Util, so limits saved in UseLimitSettingActivity appear on return. The add
 * button passes a chain of checks before it opens the settings screen: login, a bound non-demo
 * device, membership, online state and managed state. Each row's delete button removes that
 * weekday's limit through Util and saves it with writeStringToFile.
 */
package com.green.control.ui.timelimit;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.green.control.data.DailyDutation;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UseLimitActivity extends AppCompatActivity {
    private Button btn_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Keeps only the night-mode bits of uiMode, so only UI_MODE_NIGHT_NO leads to the
        // ActionBar tint below.
        int nightModeFlags =
                this.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 日间模式下ActionBar设置背景色
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_use_limit);
        btn_add= findViewById(R.id.btn_add);

        btn_add.setTextColor(Color.WHITE);
        btn_add.setBackgroundColor(Color.argb(255,71,197,147));
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and the first one that fails decides the outcome:
                // no login opens LoginActivity, a null or empty client list counts as a demo
                // device, and a non-member gets the no-right dialog.
                if(!MainActivity.isLogin(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    if (Util.clientList == null || Util.clientList.isEmpty()) {

                        showDemoDialog();

                    } else {
                        if (!Util.isVip(getApplicationContext())) {//不是会员

                            showDialog();

                        }else {
                            // Only an explicit FALSE entry for the current session blocks the add;
                            // a missing entry lets the flow continue as if the device were online.
                            if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                                Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                                if (Boolean.FALSE.equals(isOnline)) {
                                    Toast.makeText(UseLimitActivity.this, "当前设备不在线，无法添加使用时间限制操作！", Toast.LENGTH_SHORT).show();

                                    return;
                                }
                            }
                            // Adding is refused unless the current session's config marks the
                            // device as controlled.
                            if(!Util.getSession(Util.currentSessionID).configBean.isControl){
                                Toast.makeText(UseLimitActivity.this, "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”将此设备置为管控状态后再回来对其添加时间限制！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // No result comes back from this screen; onResume reloads the rows
                            // when the user returns.
                            Intent intent = new Intent(UseLimitActivity.this, UseLimitSettingActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the limit rows from Util.getConfigBean().useLimit; nothing on screen changes when
     * the bean is null or the list is null or empty.
     */
    public void loadData() {
        if(Util.getConfigBean()!=null) {
            if(Util.getConfigBean().useLimit!=null&&!Util.getConfigBean().useLimit.isEmpty()) {
                LinearLayout linearLayoutroot = (LinearLayout) findViewById(R.id.linearLayout_main);
                int count = linearLayoutroot.getChildCount();
                System.out.println("***** count=" + count);
                // Keeps child 0 of the root layout and drops every row built by an earlier call,
                // so repeated resumes do not duplicate rows.
                linearLayoutroot.removeViews(1, count - 1);
                List<DailyDutation> list = Util.getConfigBean().useLimit;
                // Sorts the stored list object itself by type in descending order. Each row is
                // then inserted at index 1, so the last row inserted ends up on top. For types
                // 7..1 the final order on screen is 1 (周一) at the top down to 7 (周日).
                Collections.sort(list, new Comparator<DailyDutation>() {
                    @Override
                    public int compare(DailyDutation dutation1, DailyDutation dutation2) {
                        return Integer.compare(dutation2.type, dutation1.type);
                    }
                });
                for(DailyDutation dd: list ){
                    String type="";
                    // Captured by the delete listener to identify which day's limit that row
                    // removes.
                    int _type = dd.type;
                    // Types 1 to 7 map to Monday through Sunday; any other value leaves the label
                    // empty.
                    if(dd.type==1)type="周一";
                    else if(dd.type==2)type="周二";
                    else if(dd.type==3)type="周三";
                    else if(dd.type==4)type="周四";
                    else if(dd.type==5)type="周五";
                    else if(dd.type==6)type="周六";
                    else if(dd.type==7)type="周日";
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setMinimumHeight(8 * 10);

                    TextView week_1 = new TextView(UseLimitActivity.this);
                    week_1.setText(type);
                    week_1.setWidth(7 * 20);
                    week_1.setHeight(5 * 10);
                    week_1.setLeft(4 * 10);
                    week_1.setPadding(20, 0, 0,0);
                    week_1.setTextSize(12);
                    week_1.setTextColor(Color.argb(255,0,0,0));


                    TextView week_1_lock = new TextView(UseLimitActivity.this);
                    week_1_lock.setText(secondsToHoursMinutes(dd.totalSecond));
                    week_1_lock.setWidth(10 * 20);
                    week_1_lock.setHeight(5 * 10);
                    week_1_lock.setTextSize(12);
                    week_1_lock.setTextColor(Color.argb(255,0,0,0));
                    // Replaces the width set above with the stored screen width minus 400 px.
                    week_1_lock.setWidth(MainActivity.screebWidth - 20 * 20);
                    ViewGroup.LayoutParams params = week_1_lock.getLayoutParams();
                    // A newly built view has no layout params yet, so wrap-content params are
                    // created to carry the 16dp left margin.
                    if (params == null) params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                        int marginLeftInDp = 16; // 设置左边距为 16dp
                        float marginLeftInPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, marginLeftInDp, getResources().getDisplayMetrics()
                        );
                        marginParams.leftMargin = (int) marginLeftInPx; // 设置左边距
                        week_1_lock.setLayoutParams(marginParams);
                    }

                    Button button = new Button(UseLimitActivity.this);
                    button.setText("删除");
                    button.setBackgroundColor(Color.WHITE);
                    button.setLeft(5 * 10);
                    button.setTextSize(11);
                    button.setTextColor(Color.WHITE);
                    button.setPadding(0, 0, 0, 0); // 去掉按钮的内边距
                    button.setBackgroundColor(Color.argb(255, 71, 197, 147));
                    button.setLayoutParams(new ViewGroup.LayoutParams(9 * 10, 5 * 10));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the same rule as the add button: only an explicit FALSE for the
                            // current session stops the delete.
                            if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                                Boolean isOnline = Util.onlineStateMap.get(Util.currentSessionID);
                                System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);

                                if (Boolean.FALSE.equals(isOnline)) {
                                    Toast.makeText(UseLimitActivity.this, "当前设备不在线，无法进行数据删除操作！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The row leaves the screen before the data is deleted and written to
                            // file, and no confirmation is asked.
                            linearLayoutroot.
                                    removeView(linearLayout);
                            System.out.println(_type + ":" + week_1.getText() + ":" + week_1_lock.getText());

                            Util.delleteUseLimit(_type);
                            Util.writeStringToFile();
                            Toast.makeText(UseLimitActivity.this, "数据已成功删除！", Toast.LENGTH_LONG).show();
                        }
                    });
                    linearLayout.addView(week_1);
                    linearLayout.addView(week_1_lock);
                    linearLayout.addView(button);
                    // Index 1 keeps each row below child 0 of the root.
                    linearLayoutroot.addView(linearLayout, 1);
                }
            }

        }

    }
    @Override
    public void onResume(){
        // Reloading here refreshes the list after returning from the settings screen.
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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }


    /**
     * Formats a duration as whole hours plus the leftover minutes and drops the seconds: 5400
     * gives 1小时30分钟, and 7200 gives 2小时 because its minute part is zero.
     */
    public static String secondsToHoursMinutes(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (minutes == 0)
            return String.format("%d小时", hours);

        return String.format("%d小时%d分钟", hours, minutes);
    }
    /**
     * Shown to logged-in users who are not members; the message comes from the no_right_tip string
     * resource.
     */
    public void showDialog(){
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog1.show();
        alertDialog1.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog1.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * Shown when Util.clientList is null or empty, which the add button treats as a demo device.
     */
    public void showDemoDialog(){
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        alertDialog1.show();
        alertDialog1.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog1.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

}
