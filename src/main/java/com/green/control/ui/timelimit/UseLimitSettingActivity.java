/*
 * Lets the user pick a daily usage duration and one or more weekdays, then stores that duration
 * through Util as the limit for each chosen day. The duration lives in totalSecond, which starts
 * at two hours and is replaced by each time-picker choice. The seven day buttons toggle flags in
 * btn_selected. On commit, each selected day's old limit is deleted before the new one is added
 * and the config is written to file. The activity then finishes, and the list screen reloads the
 * rows on resume.
 */
package com.green.control.ui.timelimit;

import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UseLimitSettingActivity extends AppCompatActivity {
    private Button btn_start, btn_commit,  btn_end, btn_add;
    private Button btn_week_1, btn_week_2, btn_week_3, btn_week_4, btn_week_5, btn_week_6, btn_week_7;
    Calendar start;
    Calendar end;
    /**
     * Limit length in seconds that every selected day receives on commit.
     */
    long totalSecond = 0;
    String lock_end = "";
    long duration = 0;
    /**
     * Index i says whether weekday type i+1 is selected, so index 0 is Monday (type 1) and index 6
     * is Sunday (type 7).
     */
    public boolean[] btn_selected = new boolean[]{false, false, false, false, false, false, false};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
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
        setContentView(R.layout.activity_use_limit_setting);
        setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        btn_start = (Button) findViewById(R.id.btn_lock_start);
        btn_start.setBackgroundColor(Color.argb(255, 0, 255, 0));
        btn_week_1 = (Button) findViewById(R.id.btn_week_1);
        btn_week_2 = (Button) findViewById(R.id.btn_week_2);
        btn_week_3 = (Button) findViewById(R.id.btn_week_3);
        btn_week_4 = (Button) findViewById(R.id.btn_week_4);
        btn_week_5 = (Button) findViewById(R.id.btn_week_5);
        btn_week_6 = (Button) findViewById(R.id.btn_week_6);
        btn_week_7 = (Button) findViewById(R.id.btn_week_7);

        btn_commit = findViewById(R.id.btn_commit);
        btn_commit.setTextColor(Color.WHITE);
        btn_commit.setBackgroundColor(Color.argb(255,71,197,147));
        btn_start.setBackgroundColor(Color.argb(255,71,197,147));
        // Default used when the user commits without opening the time picker: 2 h = 7200 s.
        totalSecond = 2* 60 * 60;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        btn_start.setOnClickListener(v -> {
            int hour = 0;
            int minute = 0;
            // The button text must have the form H:M with numeric parts, because it seeds the
            // picker's initial hour and minute. Text without a colon or with non-numeric parts
            // throws here.
            String item = btn_start.getText().toString();
            String[] parts = item.split(":");

            hour = Integer.parseInt(parts[0]);
            minute = Integer.parseInt(parts[1]);
            // Theme 0 selects the default dialog theme, and the final true makes the picker use
            // the 24-hour format.
            new TimePickerDialog(UseLimitSettingActivity.this, 0,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {

                            start = Calendar.getInstance();
                            start.setTimeInMillis(System.currentTimeMillis());
                            start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            start.set(Calendar.MINUTE, minuteOfHour);
                            start.set(Calendar.SECOND, 0);
                            start.set(Calendar.MILLISECOND, 0);
                            System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                            String time = getHHMM(hourOfDay,minuteOfHour);
                            System.out.println("锁定时长="+time);
                            btn_start.setText(time);
                            // The chosen clock time is read as a duration: picking 01:30 gives
                            // 3600 + 1800 = 5400 seconds, which every selected day will receive.
                            totalSecond= hourOfDay*3600+minuteOfHour*60;

                        }
                    },
                    hour,minute,true).show();
        });
        btn_week_1.setOnClickListener(v -> {

            // Each day button toggles its flag and shows green when selected and white when not;
            // the other six buttons follow the same pattern with their own index.
            if (!btn_selected[0]) {
                btn_selected[0] = true;
                btn_week_1.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[0] = false;
                btn_week_1.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
        });
        btn_week_2.setOnClickListener(v -> {
            if (!btn_selected[1]) {
                btn_selected[1] = true;
                btn_week_2.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[1] = false;
                btn_week_2.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_week_3.setOnClickListener(v -> {
            if (!btn_selected[2]) {
                btn_selected[2] = true;
                btn_week_3.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[2] = false;
                btn_week_3.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_week_4.setOnClickListener(v -> {
            if (!btn_selected[3]) {
                btn_selected[3] = true;
                btn_week_4.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[3] = false;
                btn_week_4.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_week_5.setOnClickListener(v -> {
            if (!btn_selected[4]) {
                btn_selected[4] = true;
                btn_week_5.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[4] = false;
                btn_week_5.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_week_6.setOnClickListener(v -> {
            if (!btn_selected[5]) {
                btn_selected[5] = true;
                btn_week_6.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[5] = false;
                btn_week_6.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_week_7.setOnClickListener(v -> {
            if (!btn_selected[6]) {
                btn_selected[6] = true;
                btn_week_7.setBackgroundColor(Color.argb(255, 0, 255, 0));
            } else {
                btn_selected[6] = false;
                btn_week_7.setBackgroundColor(Color.argb(255,255,255,255));
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one day must be selected; otherwise a toast is shown and the screen
                // stays open.
                boolean isSelected = false;
                for(int i=0;i<7;i++){
                    if(btn_selected[i])isSelected=true;
                }
                if(isSelected==false){
                    Toast.makeText(UseLimitSettingActivity.this, "请选择生效日期后再提交！", Toast.LENGTH_LONG).show();
                    return;
                }
                boolean is_added = false;
                // Each selected day's limit is removed by type and saved before addUseLimit stores
                // totalSecond for that type.
                if (btn_selected[0]) {
                    Util.delleteUseLimit(1);
                    Util.writeStringToFile();
                    Util.addUseLimit(1, totalSecond);
                    is_added = true;
                }
                if (btn_selected[1]) {

                    Util.delleteUseLimit(2);
                    Util.writeStringToFile();
                    Util.addUseLimit(2, totalSecond);
                    is_added = true;
                }
                if (btn_selected[2]) {

                    Util.delleteUseLimit(3);
                    Util.writeStringToFile();
                    Util.addUseLimit(3, totalSecond);
                    is_added = true;
                }
                if (btn_selected[3]) {
                    Util.delleteUseLimit(4);
                    Util.writeStringToFile();
                    Util.addUseLimit(4, totalSecond);
                    is_added = true;
                }
                if (btn_selected[4]) {
                    Util.delleteUseLimit(5);
                    Util.writeStringToFile();
                    Util.addUseLimit(5, totalSecond);
                    is_added = true;
                }
                if (btn_selected[5]) {
                    Util.delleteUseLimit(6);
                    Util.writeStringToFile();
                    Util.addUseLimit(6, totalSecond);
                    is_added = true;
                }
                // The Sunday branch writes the file and shows the success toast itself. Otherwise
                // the else-if does both when an earlier day was added, so each commit shows
                // exactly one toast.
                if (btn_selected[6]) {
                    Util.delleteUseLimit(7);
                    Util.writeStringToFile();
                    Util.addUseLimit(7, totalSecond);
                    Util.writeStringToFile();
                    Toast.makeText(UseLimitSettingActivity.this, "添加成功！", Toast.LENGTH_LONG).show();

                }
                else if(is_added){
                    Util.writeStringToFile();
                    Toast.makeText(UseLimitSettingActivity.this, "添加成功！", Toast.LENGTH_LONG).show();
                }
                // Closing returns to the list activity, whose onResume rebuilds the rows from the
                // updated config.
                finish();
            }
        });

    }

    @Override
    protected void onDestroy(){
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
     * Zero-pads hour and minute to two digits for the start button's text: (9, 5) gives 09:05 and
     * (14, 30) gives 14:30. The start button later splits this text back apart on the colon.
     */
    public String getHHMM(int _h, int _m ) {
        String h="";
        if(_h==0)h="00";
        else if(_h<10)h="0"+_h;
        else h=""+_h;

        String m="";
        if(_m==0)m="00";
        else if(_m<10)m="0"+_m;
        else m=""+_m;
        return h+":"+m;
    }

}
