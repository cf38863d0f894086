/*
 * Lets the user start or end a temporary screen lock on the currently selected device. onCreate
 * builds the screen and works out a start time, an end time and a length in seconds. The values
 * come either from the stored lock, when one from today is active, or from the current time plus
 * the length shown on the duration button. A duration button opens a time picker that resets start
 * to now and end to now plus the picked length. The commit button runs a chain of checks, then
 * flips the lock state in Util's config, saves it and refreshes the status text.
 */
package com.green.control.ui.templock;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;

public class TempLockActivity extends AppCompatActivity {

    /**
     * The duration button's text holds the lock length as "HH:MM". onCreate and the picker both
     * parse it back, so it must always keep that two-part numeric form.
     */
    private Button btn_duration;
    private Button btn_start;
    private Button btn_end;
    private Button btn_commit;
    Calendar calendar;
    /**
     * lock_start and lock_end are "yyyy-MM-dd HH:mm:ss" strings kept in step with start and end.
     * The commit handler copies them into the config.
     */
    String lock_start = "";
    String lock_end = "";
    /**
     * start and end are replaced by new instances in the picker callback, not changed in place.
     */
    Calendar start;
    Calendar end;
    //总时长 秒
    long duration = 0;
    private TextView stateTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 1. 获取 Window 对象并允许窗口绘制系统栏背景
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 将状态栏颜色设置为白色
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // 2. 检查当前是否为夜间模式
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // 3. 设置状态栏背景颜色
         window.setStatusBarColor(getResources().getColor(R.color.app_bg));

        // 4. 设置 ActionBar 背景
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                // 浅色模式下设置 ActionBar 背景
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
            }
        }

        //显示回退按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        System.out.println("TempLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_temp_lock);

        setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

        btn_duration = (Button) findViewById(R.id.btn_duration);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_end = (Button) findViewById(R.id.btn_end);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        stateTextView = (TextView) findViewById(R.id.text_view2);

        btn_duration.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_start.setBackgroundColor(Color.LTGRAY);
        btn_end.setBackgroundColor(Color.LTGRAY);

        // 创建一个 GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.RED); // 设置背景颜色
        // 设置圆角半径，单位为像素
        drawable.setCornerRadius(10);
        btn_commit.setTextColor(Color.WHITE);
        btn_commit.setBackgroundColor(Color.argb(255, 71, 197, 147));

        // 解析时间字符串 "HH:MM" 并设置
        String timeString = btn_duration.getText().toString();
        // This throws if the layout text has no ':' or a part is not a number. The parsed values
        // are the default length used when no stored lock applies.
        String[] timeParts = timeString.split(":");
        int curHour = Integer.parseInt(timeParts[0]);      // 小时
        int curMinute = Integer.parseInt(timeParts[1]);    // 分钟

        // 显示锁屏状态及按钮文本
        if(Util.isTempLock()){
            stateTextView.setText("锁屏中...");
            stateTextView.setTextColor(Color.RED);
            btn_commit.setText("解除锁屏");
        }else{
            stateTextView.setText("未锁屏");
            stateTextView.setTextColor(Color.argb(255, 71, 197, 147));
            btn_commit.setText("立即锁屏");
        }

        // Both calendars start at the current time. So on devices below API 26, when a stored lock
        // from today exists, they stay equal and duration stays 0.
        start = Calendar.getInstance();
        end = Calendar.getInstance();

        LocalDateTime date_now;
        LocalDateTime date_end;
        // When a lock is active, its stored start and end are used. Otherwise a 30-minute window
        // from now is assumed, but that window only matters to the "today" check below.
        boolean isTempLock = Util.isTempLock();
        if(isTempLock){
            date_now  = Util.startTimeTemp;
            date_end  = Util.endTimeTemp;

        }else{
            //执行锁屏操作,开始时间为该操作按键点击时，结束时间基于开始时间往后做加值
            //获取当前日期时间
            date_now  = LocalDateTime.now();
            //将当前日期时间加上30分钟
            date_end  = date_now.plusMinutes(30);
        }
        // The stored lock times are shown only when the config exists, has a tempLockDuration, its
        // type is 1 and date_now falls today. Any other case rebuilds the window from now plus the
        // button's length.
        if(Util.getConfigBean() == null || Util.getConfigBean().tempLockDuration == null
                || Util.getConfigBean().tempLockDuration.type != 1 || !Util.isToday(date_now)){
            //不是今天,需要将开始时间转换为当前时间，将其结束时间转换为当前时间+duration
            System.out.println("not Today");
            start.setTimeInMillis(System.currentTimeMillis());
            end.setTimeInMillis(System.currentTimeMillis());
            // For example, with the button reading "00:30" and the clock at 14:50, end becomes
            // 15:20 and duration becomes 1800 seconds. Calendar.add rolls into the next day if
            // needed.
            end.add(Calendar.HOUR_OF_DAY, curHour);
            end.add(Calendar.MINUTE, curMinute);

            long ms = (end.getTimeInMillis() - start.getTimeInMillis());
            duration = ms/1000;

        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                System.out.println("isToday");
                //按锁屏的开始结束日期时间设置
                start.setTimeInMillis(date_now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                end.setTimeInMillis(date_end.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());

                long ms = (end.getTimeInMillis() - start.getTimeInMillis());
                duration = ms/1000;

                //计算总时长
                curHour = (int)Math.floor(ms/(60*60*1000));
                curMinute = (int) ((ms-(curHour*(60*60*1000)))/(1000*60));
                btn_duration.setText(getHHMM(curHour, curMinute));
            }
        }

        // Only the time of day is shown on the buttons, so a window that crosses midnight shows an
        // end earlier than its start.
        int startHour = start.get(Calendar.HOUR_OF_DAY); // 24小时制的小时数
        int startMinute = start.get(Calendar.MINUTE);    // 分钟数
        btn_start.setText(getHHMM(startHour, startMinute));

        int endHour = end.get(Calendar.HOUR_OF_DAY); // 24小时制的小时数
        int endMinute = end.get(Calendar.MINUTE);    // 分钟数
        btn_end.setText(getHHMM(endHour, endMinute));

        //设置开始结束时间字符串
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // These strings are what a commit sends, so they must be set here even if the user never
        // opens the picker.
        lock_start = format.format(start.getTimeInMillis());
        lock_end = format.format(end.getTimeInMillis());

        // The picker opens at the length currently shown, not at a clock time.
        btn_duration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 解析时间字符串 "HH:MM" 并设置
                String timeString = btn_duration.getText().toString();
                String[] timeParts = timeString.split(":");
                int hour = Integer.parseInt(timeParts[0]);      // 小时
                int minute = Integer.parseInt(timeParts[1]);    // 分钟

                // 创建 TimePickerDialog 实例
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                        //context
                        TempLockActivity.this,
                        0,
                        //OnTimeSetListener
                        new TimePickerDialog.OnTimeSetListener() {
                            // The picked hour and minute are treated as a length, not a clock
                            // time. Picking 01:15 at 09:00 gives start 09:00, end 10:15 and
                            // duration 4500 seconds.
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                //代码被调用的时候当前时间
                                long afterTime = System.currentTimeMillis();

                                // The calendar field is filled here but nothing in this class
                                // reads it afterwards.
                                calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(afterTime);
                                calendar.set(Calendar.HOUR_OF_DAY, hour);
                                calendar.set(Calendar.MINUTE, minuteOfHour);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);

                                System.out.println("锁屏时长="+hourOfDay+":"+minuteOfHour);
                                String tempDuration = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁屏时长="+tempDuration);
                                btn_duration.setText(tempDuration);

                                //设置当前时间（以毫秒为单位）到日历对象中
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                int startHour = start.get(Calendar.HOUR_OF_DAY); // 24小时制的小时数
                                int startMinute = start.get(Calendar.MINUTE);    // 分钟数
                                btn_start.setText(getHHMM(startHour, startMinute));
                                btn_start.setBackgroundColor(Color.LTGRAY);

                                // format is the SimpleDateFormat captured from onCreate. The start
                                // and end strings stay in the same layout that the commit handler
                                // parses.
                                lock_start = format.format(start.getTimeInMillis());
                                //结束时间
                                end = Calendar.getInstance();
                                end.setTimeInMillis(System.currentTimeMillis());
                                end.add(Calendar.HOUR_OF_DAY, hourOfDay);
                                end.add(Calendar.MINUTE, minuteOfHour);

                                int endHour = end.get(Calendar.HOUR_OF_DAY); // 24小时制的小时数
                                int endMinute = end.get(Calendar.MINUTE);    // 分钟数
                                btn_end.setText(getHHMM(endHour, endMinute));
                                lock_end = format.format(end.getTimeInMillis());

                                System.out.println("lock_start="+lock_start);
                                System.out.println("lock_end="+lock_end);

                                // Recomputing from the two calendars keeps duration equal to the
                                // span actually stored. Field-based adds can differ from a fixed
                                // millisecond count across time changes.
                                long ms = (end.getTimeInMillis() - start.getTimeInMillis());
                                duration = ms/1000;
                            }
                        } ,
                        //hour minute
                        hour, minute,
                        //if is24HourView
                        true
                );

                // 显示对话框
                timePickerDialog.show();
            }
        });

        //立即下发锁屏指令
        btn_commit.setOnClickListener(new View.OnClickListener() {
            // The guards run in a fixed order and each one ends the click without touching the
            // config: login, demo device, config not loaded, no VIP right, device offline, device
            // not under control. Only after all of them pass does the lock state flip.
            public void onClick(View v) {
                //是否已经登录
                if(!MainActivity.isLogin(getApplicationContext())){
                    // A user who is not logged in is sent to the login screen, and the click does
                    // nothing more.
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                //没有绑定的设备时为演示设备
                if(Util.clientList == null || Util.clientList.isEmpty()){
                    showDemoDialog();
                    return;
                }

                //配置信息是否已经初始化
                if(Util.getConfigBean() == null){
                    return;
                }

                //无管控权限
                if(!Util.isVip(getApplicationContext())) {
                    //未绑定设备或无管控权限
                    showDialog();
                    return;
                }

                //设备不在线
                if(Util.onlineStateMap.get(Util.currentSessionID) != null) {
                    Boolean isOnLine = Util.onlineStateMap.get(Util.currentSessionID);
                    if (Boolean.FALSE.equals(isOnLine)) {
                        Toast.makeText(TempLockActivity.this, "当前设备不在线，无法进行锁屏操作！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                //设备在线,但是非管控状态，锁屏需要在管控状态下才能下发
                if(Util.getSession(Util.currentSessionID) != null &&
                        !Util.getSession(Util.currentSessionID).configBean.isControl){
                    Toast.makeText(TempLockActivity.this, "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”" +
                            "将此设备置为管控状态后再回来操作！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This toggles the lock. An active lock is cleared to type 0 with fixed
                // placeholder times, and an inactive one becomes type 1 with the prepared window.
                // In both branches totalSecond receives the current epoch time in milliseconds.
                if(Util.isTempLock()){
                    Util.getConfigBean().tempLockDuration.type = 0;
                    Util.getConfigBean().tempLockDuration.startTime = "1900-01-01 12:00:00";
                    Util.getConfigBean().tempLockDuration.endTime = "1900-01-01 12:00:00";
                    Util.getConfigBean().tempLockDuration.totalSecond = System.currentTimeMillis();
                }else{
                    Util.getConfigBean().tempLockDuration.type = 1;
                    Util.getConfigBean().tempLockDuration.startTime = lock_start;
                    Util.getConfigBean().tempLockDuration.endTime = lock_end;
                    Util.getConfigBean().tempLockDuration.totalSecond = System.currentTimeMillis();
                }

                //解析开始结束日期
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The temp times are set from lock_start and lock_end even when unlocking, so
                    // they keep the last prepared window rather than the placeholders. Below API
                    // 26 they are left unchanged.
                    Util.startTimeTemp = LocalDateTime.parse(lock_start, Util.formatter2);
                    Util.endTimeTemp = LocalDateTime.parse(lock_end, Util.formatter2);
                }

                // The config change is saved here, before the status text is refreshed.
                Util.writeStringToFile();

                // The label and button text follow whatever Util.isTempLock reports after the
                // config change, so they flip along with the state just written.
                if(Util.isTempLock()){
                    stateTextView.setText("锁屏中...");
                    stateTextView.setTextColor(Color.RED);
                    btn_commit.setText("解除锁屏");
                }else{
                    stateTextView.setText("未锁屏");
                    stateTextView.setTextColor(Color.argb(255, 71, 197, 147));
                    btn_commit.setText("立即锁屏");
                }

                // The success toast is shown whenever the guards pass and the config is written;
                // no reply from the device is awaited here.
                Toast.makeText(TempLockActivity.this, "控制指令发送成功！", Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Shown when Util.isVip is false. The positive button has no listener, so tapping it only
     * dismisses the dialog.
     */
    public void showDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        // getButton returns the button only after show() has run, which is why the styling comes
        // after it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    public void showDemoDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！")
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * Each part is left-padded to two digits: 0 becomes "00", 1 to 9 get a leading zero and 10 or
     * more is used as-is. For example, (7, 5) gives "07:05", and (125, 40) gives "125:40" without
     * any wrapping.
     */
    public String getHHMM(int hour_of,int minute_of){
        String shour = "";
        String sminute = "";
        if(hour_of == 0){
            shour = "00";
        }else{
            if(hour_of < 10){
                shour = "0"+hour_of;
            }else{
                shour = ""+hour_of;
            }
        }

        if(minute_of == 0){
            sminute = "00";
        }else{
            if(minute_of < 10){
                sminute = "0"+minute_of ;
            }else{
                sminute = minute_of+"";;
            }
        }
        return shour+":"+sminute;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in onCreate, closes this screen. True is returned for
        // every item, so no menu item is passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
