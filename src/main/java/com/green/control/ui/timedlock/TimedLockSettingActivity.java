/*
 * Lets the user pick a daily lock window and the weekdays it applies to, then passes each chosen
 * day to Util and closes. The start and end buttons open 24-hour time pickers seeded from their
 * own HH:mm text. Each pick rewrites that button's text and the lock_start or lock_end string in
 * HH:mm:ss form. Seven day buttons flip entries of btn_selected and their colours. On commit,
 * getDuration turns the two strings into seconds, and every selected day number from 1 to 7 goes
 * to Util.deleteTimedLock and then Util.addTimedLock. Util.writeStringToFile runs once if at least
 * one day was selected, and the activity then finishes.
 */
package com.green.control.ui.timedlock;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.R;
import com.green.control.data.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

public class TimedLockSettingActivity extends AppCompatActivity {
    private Button btn_start;
    private Button btn_end;
    private Button btn_week_1,btn_week_2,btn_week_3,btn_week_4,btn_week_5,btn_week_6,btn_week_7;
    private Button btn_commit;

    /**
     * Rebuilt in the picker callbacks as today's date at the picked hour and minute; the commit
     * path reads the strings below, not these calendars.
     */
    Calendar start;
    Calendar end;

    private Button btn_add;
    /**
     * Times in HH:mm:ss form, such as "22:00:00", that the commit handler sends to Util and that
     * getDuration parses; they must keep two-digit fields for that parse to succeed.
     */
    String lock_start="";
    String lock_end="";
    /**
     * Seconds between lock_start and lock_end, recomputed on each commit and passed unchanged for
     * every selected day.
     */
    long duration=0;
    /**
     * Index i belongs to btn_week_(i+1) and becomes day number i+1 at commit, so index 0 is sent
     * as 1 and index 6 as 7; all start false, so nothing is saved until a day is toggled.
     */
    public boolean[] btn_selected = {false,false,false,false,false,false,false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the setStatusBarColor call below to
        // have any effect.
        Window window = getWindow();
        // 设置Flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 获取当前 Night Mode
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // 设置状态栏颜色 从R文件中取
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        // 日间模式时设置背景色
        if (actionBar != null && nightMode == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        // The up arrow enabled here is handled by onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_timed_lock_setting);
        // 将 Activity 的主题替换成 NoActionBar
        setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

        btn_start = (Button) findViewById(R.id.btn_lock_start);
        btn_end = (Button) findViewById(R.id.btn_lock_end);
        btn_week_1 = (Button) findViewById(R.id.btn_week_1);
        btn_week_2 = (Button) findViewById(R.id.btn_week_2);
        btn_week_3 = (Button) findViewById(R.id.btn_week_3);
        btn_week_4 = (Button) findViewById(R.id.btn_week_4);
        btn_week_5 = (Button) findViewById(R.id.btn_week_5);
        btn_week_6 = (Button) findViewById(R.id.btn_week_6);
        btn_week_7 = (Button) findViewById(R.id.btn_week_7);
        btn_commit = (Button) findViewById(R.id.btn_commit);

        btn_commit.setTextColor(Color.WHITE); // 设置文字颜色为白色
        btn_commit.setBackgroundColor(Color.argb(255,71,197,147));
        btn_start.setBackgroundColor(Color.argb(255,71,197,147));
        btn_end.setBackgroundColor(Color.argb(255,71,197,147));



        // Seeds the strings from the layout's initial button text so a commit works without
        // opening a picker; text "08:00" becomes "08:00:00", the form getDuration expects.
        lock_start = btn_start.getText().toString() + ":00";
        lock_end = btn_end.getText().toString() + ":00";

        end = Calendar.getInstance();


        // Shared by both picker callbacks; it formats millis in the device's local time, and
        // because start and end are also built in local time the result is the picked time, e.g.
        // 9:05 gives "09:05:00".
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("HH:mm:ss");

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取当前按钮上的时间
                String time = btn_start.getText().toString();
                // 将时间拆分为小时和分钟
                String[] parts = time.split(":");
                // The button text must be "hour:minute" with numeric parts, otherwise parseInt
                // throws; these values open the dialog at the currently shown time.
                int hour = Integer.parseInt(parts[0]);
                int minute = Integer.parseInt(parts[1]);

                // 创建TimePickerDialog实例
                TimePickerDialog timePickerDialog = new TimePickerDialog(TimedLockSettingActivity.this, 0, new TimePickerDialog.OnTimeSetListener() {
                    /**
                     * 用户选定时间后，按钮显示上用户选定的时间
                     * @param view 选择时间时所在的当前视图
                     * @param hourOfDay 选择的小时数
                     * @param minute 选择的分钟数
                     */
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        //设置calendar为当天用户选定的时间
                        start = Calendar.getInstance();
                        // Anchoring to the current day and zeroing seconds and milliseconds makes
                        // the formatted string always end in ":00".
                        start.setTimeInMillis(System.currentTimeMillis());
                        start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        start.set(Calendar.MINUTE, minute);
                        start.set(Calendar.SECOND, 0);
                        start.set(Calendar.MILLISECOND, 0);
                        System.out.println("锁定时长=" + hourOfDay+":"+minute);
                        String time = getHHMM(hourOfDay,minute);
                        System.out.println("锁定时长="+time);
                        // Updating the text means the next click seeds the dialog with this new
                        // value.
                        btn_start.setText(time);
                        // lock_start is what the commit handler actually uses.
                        lock_start = format.format(start.getTimeInMillis());
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        });

        btn_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取当前按钮上的时间
                String time = btn_end.getText().toString();
                // 将时间拆分为小时和分钟
                String[] parts = time.split(":");
                // Same parsing rule as the start button: the text must be numeric "hour:minute" or
                // parseInt throws.
                int hour = Integer.parseInt(parts[0]);
                int minute = Integer.parseInt(parts[1]);

                // 创建TimePickerDialog实例
                TimePickerDialog timePickerDialog = new TimePickerDialog(TimedLockSettingActivity.this, 0, new TimePickerDialog.OnTimeSetListener() {
                    /**
                     * 用户选定时间后，按钮显示上用户选定的时间
                     * @param view 选择时间时所在的当前视图
                     * @param hourOfDay 选择的小时数
                     * @param minute 选择的分钟数
                     */
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        //设置calendar为当天用户选定的时间
                        end = Calendar.getInstance();
                        // Built the same way as start, so the end string also ends in ":00".
                        end.setTimeInMillis(System.currentTimeMillis());
                        end.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        end.set(Calendar.MINUTE, minute);
                        end.set(Calendar.SECOND, 0);
                        end.set(Calendar.MILLISECOND, 0);
                        System.out.println("锁定时长=" + hourOfDay+":"+minute);
                        String time = getHHMM(hourOfDay,minute);
                        System.out.println("锁定时长="+ time);
                        btn_end.setText(time);
                        // lock_end is what the commit handler sends; getDuration reads it together
                        // with lock_start.
                        lock_end = format.format(end.getTimeInMillis());
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        });

        btn_week_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag and the colour: first click green and selected, second
                // click white and unselected; the flag, not the colour, decides what is saved.
                if (!btn_selected[0]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[0] = true;
                    btn_week_1.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[0] = false;
                    btn_week_1.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the second day, stored at index 1 and saved as day 2.
                if (!btn_selected[1]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[1] = true;
                    btn_week_2.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[1] = false;
                    btn_week_2.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the third day, index 2, saved as day 3.
                if (!btn_selected[2]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[2] = true;
                    btn_week_3.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[2] = false;
                    btn_week_3.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the fourth day, index 3, saved as day 4.
                if (!btn_selected[3]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[3] = true;
                    btn_week_4.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[3] = false;
                    btn_week_4.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the fifth day, index 4, saved as day 5.
                if (!btn_selected[4]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[4] = true;
                    btn_week_5.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[4] = false;
                    btn_week_5.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the sixth day, index 5, saved as day 6.
                if (!btn_selected[5]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[5] = true;
                    btn_week_6.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[5] = false;
                    btn_week_6.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_week_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the seventh day, index 6, saved as day 7; the commit handler
                // gives this day its own save branch.
                if (!btn_selected[6]) {
                    // 设置按钮为选择状态
                    // 设置按钮的视觉效果
                    btn_selected[6] = true;
                    btn_week_7.setBackgroundColor(Color.argb(255,0,255,0));
                } else {
                    // 取消选择按钮
                    // 恢复按钮原始状态
                    btn_selected[6] = false;
                    btn_week_7.setBackgroundColor(Color.argb(255,255,255,255));
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // Set when any of days 1 to 6 is saved, so the else-if at the end can write and
                // notify even when day 7 is not selected.
                boolean flag = false;
                duration = 100;
                // Seconds from start to end. With 08:00:00 to 17:30:00 this is 34200; an end
                // earlier than the start runs past midnight, e.g. 22:00:00 to 06:00:00 gives 28800.
                duration = getDuration(lock_start,lock_end);
                System.out.println("开始时间="+lock_start+",结束时间="+lock_end+",duration="+duration);
                // For each selected day, deleteTimedLock and then addTimedLock receive the same
                // day number, start and end, in that order, with the duration shared by all days.
                if(btn_selected[0]){
                    Util.deleteTimedLock(1,lock_start,lock_end);
                    Util.addTimedLock(1,lock_start, lock_end, duration);
                    flag = true;
                }
                if(btn_selected[1]){
                    Util.deleteTimedLock(2,lock_start,lock_end);
                    Util.addTimedLock(2,lock_start, lock_end, duration);
                    flag = true;
                }
                if(btn_selected[2]){
                    Util.deleteTimedLock(3,lock_start,lock_end);
                    Util.addTimedLock(3,lock_start, lock_end, duration);
                    flag = true;
                }
                if(btn_selected[3]){
                    Util.deleteTimedLock(4,lock_start,lock_end);
                    Util.addTimedLock(4,lock_start, lock_end, duration);
                    flag = true;
                }
                if(btn_selected[4]){
                    Util.deleteTimedLock(5,lock_start,lock_end);
                    Util.addTimedLock(5,lock_start, lock_end, duration);
                    flag = true;
                }
                if(btn_selected[5]){
                    Util.deleteTimedLock(6,lock_start,lock_end);
                    Util.addTimedLock(6,lock_start, lock_end, duration);
                    flag = true;
                }
                // Day 7 writes and shows the toast itself, while the else-if covers days 1 to 6
                // through flag, so writeStringToFile and the toast run once when any day is
                // selected; with no day selected nothing is written and no toast appears.
                if(btn_selected[6]){
                    Util.deleteTimedLock(7,lock_start,lock_end);
                    Util.addTimedLock(7,lock_start, lock_end, duration);
                    Util.writeStringToFile();
                    Toast.makeText(TimedLockSettingActivity.this , "定时锁定时间保存成功！", Toast.LENGTH_LONG).show();
                }else if(flag){
                    Util.writeStringToFile();
                    Toast.makeText(TimedLockSettingActivity.this , "定时锁定时间保存成功！", Toast.LENGTH_LONG).show();
                };
                // The screen closes whether or not anything was saved, so an empty selection
                // simply discards the picked times.
                finish();
            }
        });
    }

    // 在Activity中重写onDestroy方法
    @Override
    protected void onDestroy() {
        // Nothing beyond the platform teardown happens here; no listeners or state need releasing.
        super.onDestroy();
    }

    //返回上一层
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled in onCreate; returning true marks every menu item as
        // consumed, home or not.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     *  以当天日期计算 lock_start 到 lock_end 之间的秒数
     *
     * @return 秒数
     */
    public long getDuration(String start,String end) {

        // Both formatters are created only on API 26 and above; the day formatter yields strings
        // like "2024-01-31" only as a shape, with the date taken from the clock.
        DateTimeFormatter dateTimeFormatter = null;
        DateTimeFormatter dayFormatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dayFormatter = DateTimeFormatter.ofPattern( "yyyy-MM-dd");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dateTimeFormatter = DateTimeFormatter.ofPattern( "yyyy-MM-dd HH:mm:ss");
        }
        // Putting both times on the same date string means only the clock difference counts before
        // the next-day rule below.
        String dayStr = LocalDateTime.now().format(dayFormatter);

        // Parsing needs "yyyy-MM-dd HH:mm:ss", so the start and end strings must be exactly
        // HH:mm:ss, e.g. "08:00:00"; a one-digit hour would make the parse throw.
        LocalDateTime starTime = LocalDateTime.parse(dayStr + " " + lock_start, dateTimeFormatter);
        LocalDateTime endTime = LocalDateTime.parse(dayStr + " " + lock_end, dateTimeFormatter);
        // An end before the start is on the next day: 22:00:00 to 06:00:00 is 28800 s.
        if (endTime.isBefore(starTime)) endTime = endTime.plusDays(1);

        // Equal start and end are not moved a day, so 08:00:00 to 08:00:00 gives 0; seconds are
        // always zero, so dividing millis by 1000 loses nothing.
        Duration between = Duration.between(starTime, endTime);
        return between.toMillis()/1000;
    }



    //获取24小时格式制定时间
    public String getHHMM(int hour,int minute){
        // Pads both fields to two digits: hour 7 and minute 5 give "07:05", hour 0 and minute 0
        // give "00:00", and hour 14 and minute 30 give "14:30".
        String time ="";
        if(hour==0){
            time += "00";
        }else if(hour<10){
            time += "0"+hour;
        }else{
            time += hour;
        }

        // Minutes follow the same rule as hours, so the result always has the "HH:mm" shape that
        // the button click handlers later split and parse.
        if(minute==0){
            time+=":00";
        }else if(minute<10){
            time+=":0"+minute;
        }else{
            time+=":"+minute;
        }

        return time;
    }
}
