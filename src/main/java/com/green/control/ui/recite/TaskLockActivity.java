/*
 * Lists the timed recitation tasks held in the local config bean and lets the user add, delete or
 * inspect them. In onCreate, the add button is wired to a chain of guards (login, bound device,
 * VIP, online state, control mode) before it opens TaskLockSettingActivity. onResume calls
 * loadData, which rebuilds one row per task below the first child of linearLayout_main, so the
 * list reflects the config each time the screen returns. Each row's delete button removes its task
 * from the config and persists the change. Each row's progress button opens TaskReportActivity
 * with a task id built from the date and the start hour.
 */
package com.green.control.ui.recite;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.green.control.data.ReciteTask;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskLockActivity extends AppCompatActivity {

    private Button btn_add;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window and action bar styling are applied before super.onCreate. The action bar
        // background is replaced only in day mode.
        Window window = getWindow();
        // 允许窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        Configuration config = getResources().getConfiguration();
        int uiMode = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
                // 日间模式下设置标题栏背景色
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_task_lock);


        btn_add = findViewById(R.id.btn_add);
        btn_add.setTextColor(Color.WHITE);
        btn_add.setBackgroundColor(Color.argb(255, 71, 197, 147));
        // Each guard below ends the click on failure. The setting screen opens only for a
        // logged-in user with a non-empty client list, VIP rights, a device not known to be
        // offline, and a session in control mode.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MainActivity.isLogin(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);

                    return;
                }

                // An empty client list is answered with the demo-device dialog instead of a silent
                // return.
                if (Util.clientList == null || Util.clientList.isEmpty()) {
                    showDemoDialog();
                    return;
                }
                if (!Util.isVip(getApplicationContext())) {
                    showDialog();
                    return;

                }

                // A device missing from onlineStateMap counts as online; only an explicit false
                // blocks adding.
                if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                    Boolean isRun = Util.onlineStateMap.get(Util.currentSessionID);
                    if (Boolean.FALSE.equals(isRun)) {
                        Toast.makeText(TaskLockActivity.this, "当前设备不在线，无法添加定时背单词任务！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                // getSession is dereferenced directly, so a session for currentSessionID must
                // exist once the earlier guards have passed.
                if (!Util.getSession(Util.currentSessionID).configBean.isControl) {
                    Toast.makeText(TaskLockActivity.this, "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”将此设备置为管控状态后再回来进行添加定时锁屏操作！", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(TaskLockActivity.this, TaskLockSettingActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Rebuilds the task rows from Util.getConfigBean().timedTasks. It returns early when the bean
     * is missing or the list is null or empty, and in that case the old rows are not cleared.
     */
    public void loadData() {

        if (Util.getConfigBean() == null) {
            return;
        }

        if (Util.getConfigBean().timedTasks == null || Util.getConfigBean().timedTasks.isEmpty()) {
            return;
        }
        LinearLayout linearLayoutroot = findViewById(R.id.linearLayout_main);
        int count = linearLayoutroot.getChildCount();

        System.out.println("***** count=" + count);

        // Keeps the first child of linearLayout_main, below which rows are inserted, and drops
        // every other child so rows from an earlier load are not repeated.
        linearLayoutroot.removeViews(1, count - 1);

        List<ReciteTask> timedTaskList = Util.getConfigBean().timedTasks;

        ViewGroup.LayoutParams layoutParams2 = linearLayoutroot.getLayoutParams();
        // Height grows by 80 px per task on a 200 px base, so 5 tasks give 600 px.
        layoutParams2.height = timedTaskList.size() * 80 + 200;

        // 按 type 降序排序，逐行插入到首个子视图之后
        Collections.sort(timedTaskList, new Comparator<ReciteTask>() {
            @Override
            public int compare(ReciteTask o1, ReciteTask o2) {
                // 根据 type 值降序排序
                return Integer.compare(o2.type, o1.type);
            }
        });
        // Inserting each row at index 1 reverses the sorted order on screen. Types 7, 3 and 1 are
        // inserted in that order, each directly below the first child, which leaves 1, 3, 7 from
        // the top, so Monday comes first. The sort also reorders the config bean's own list.
        for (ReciteTask task : timedTaskList
        ) {

            // type, oneRow, week_1 and task are captured by the click listeners below, which keep
            // them for later use.
            int type = task.type;
            String k = "";
            // Types 1 to 7 map to Monday through Sunday; any other value leaves the day label
            // empty.
            if (task.type == 1) {
                k = "周一";
            } else if (task.type == 2) {
                k = "周二";
            } else if (task.type == 3) {
                k = "周三";
            } else if (task.type == 4) {
                k = "周四";
            } else if (task.type == 5) {
                k = "周五";
            } else if (task.type == 6) {
                k = "周六";
            } else if (task.type == 7) {
                k = "周日";
            }

            LinearLayout oneRow = new LinearLayout(this);
            oneRow.setMinimumHeight(80);

            TextView week_1 = new TextView(this);

            week_1.setText(k);
            week_1.setWidth(120);
            week_1.setHeight(40);

            week_1.setLeft(40);
            week_1.setTop(16);

            week_1.setPadding(40, 0, 0, 0);//左上右下
            week_1.setTextSize(11);
            week_1.setTextColor(Color.argb(255, 0, 0, 0));

            TextView week_1_lock = new TextView(this);
            // Row text is the start time, book and count joined by hyphens.
            week_1_lock.setText(task.startTime + "-" + task.book + "-" + task.count);
            week_1_lock.setWidth(300);
            week_1_lock.setHeight(40);

            week_1_lock.setTextSize(11);
            week_1_lock.setTextColor(Color.argb(255, 0, 0, 0));
            // This width replaces the 300 px set above with the screen width minus 510 px, leaving
            // room for the day label and the two buttons.
            week_1_lock.setWidth(MainActivity.screebWidth - 510);

            Button btn_delete = new Button(this);
            btn_delete.setText("删除");
            btn_delete.setBackgroundColor(Color.WHITE);
            btn_delete.setLeft(10);
            btn_delete.setTextSize(11);
            btn_delete.setTextColor(Color.WHITE);

            btn_delete.setPadding(0, 0, 0, 0);//左上右下
            btn_delete.setBackgroundColor(Color.argb(255, 71, 197, 147));
            btn_delete.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
            // The delete click is blocked only when the device is known to be offline; otherwise a
            // confirmation dialog opens. On confirm, the row leaves the screen,
            // Util.deleteTimedTask removes the task matching this type and start time, and
            // Util.writeStringToFile saves the config. Cancel does nothing.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        Boolean isRun = Util.onlineStateMap.get(Util.currentSessionID);
                        System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
                        if (Boolean.FALSE.equals(isRun)) {
                            Toast.makeText(TaskLockActivity.this, "当前设备不在线，无法进行数据删除操作！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    AlertDialog dialog = new AlertDialog.Builder(TaskLockActivity.this).setTitle("提示").setMessage("您确定要删除这条定时任务吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            linearLayoutroot.removeView(oneRow);
                            System.out.println(type + ":" + week_1.getText() + ":" + week_1_lock.getText());
                            Util.deleteTimedTask(type, task.startTime);
                            Util.writeStringToFile();
                            Toast.makeText(TaskLockActivity.this, "任务已成功删除！", Toast.LENGTH_LONG).show();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
                    // AlertDialog creates its buttons only when shown, so both are recoloured
                    // after show().
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.argb(255, 71, 197, 147));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);

                    Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    btnPositive.setTextColor(Color.argb(255, 71, 197, 147));
                    btnPositive.setTextSize(16);
                }
            });


            Button btn_progress = new Button(this);
            btn_progress.setText("进度");
            btn_progress.setBackgroundColor(Color.WHITE);
            btn_progress.setLeft(20);
            btn_progress.setTextSize(11);
            btn_progress.setTextColor(Color.WHITE);

            btn_progress.setPadding(0, 0, 0, 0);//左上右下
            btn_progress.setBackgroundColor(Color.argb(255, 71, 197, 147));
            btn_progress.setLayoutParams(new ViewGroup.LayoutParams(90, 50));
            // Opens TaskReportActivity with a taskId made of Util.ymd, a hyphen, and the first two
            // characters of startTime. For a startTime of "08:30" the id ends in "-08". startTime
            // must have at least two characters, or substring throws.
            btn_progress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                        Boolean isRun = Util.onlineStateMap.get(Util.currentSessionID);
                        System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
                        if (Boolean.FALSE.equals(isRun)) {
                            Toast.makeText(TaskLockActivity.this, "当前设备不在线，无法查看任务最新状态！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    String ymd = Util.ymd;
                    String startTime = task.startTime;
                    String time = ymd + "-" + startTime.substring(0, 2);
                    System.out.println("taskId:" + time);
                    Intent intent = new Intent(TaskLockActivity.this, TaskReportActivity.class);
                    // 在Intent中存储数据
                    intent.putExtra("taskId", time);
                    startActivity(intent);
                }
            });
            // Blank 60 px column that spaces the delete and progress buttons apart.
            TextView txt_empty_col = new TextView(this);
            txt_empty_col.setText("  ");
            txt_empty_col.setWidth(60);
            txt_empty_col.setHeight(40);

            oneRow.addView(week_1);

            oneRow.addView(week_1_lock);

            oneRow.addView(btn_delete);
            oneRow.addView(txt_empty_col);
            oneRow.addView(btn_progress);

            linearLayoutroot.addView(oneRow, 1);//新增的布局插入到首个子视图之后

        }

    }


    /**
     * Reloads the rows on every resume, so a task added in TaskLockSettingActivity appears when
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        loadData();
    }

    public static void loadDemoData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 处理返回按钮点击事件
                finish();
                break;
        }
        return true;
    }


    /**
     * Informs a user without VIP rights using no_right_tip; the positive button is styled after
     * show() because only then does it exist.
     */
    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.no_right_tip)).setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }


    /**
     * Shown when no client device is bound, which this screen treats as demo mode.
     */
    public void showDemoDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("演示设备不支持此操作，请绑定个人设备后再操作！").setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

}
