/*
 * Screen that sets a per-day usage limit, in seconds, for one app or for a batch of apps, then
 * saves it through Util. The caller passes a "from" extra that picks the mode. "RecordFragment"
 * supplies a single package and app name in the intent. "AppLimitSelectActivity" means the targets
 * are the checked rows of that activity's static datalist. A batch button and seven day buttons
 * open 24-hour time pickers: the chosen hours and minutes become seconds in totalSecond1 to
 * totalSecond7, and 00:00 becomes the -99 marker. The commit button turns those seven values into
 * DailyDutation entries on a fresh AppLimit for each target, replacing any earlier limit, and
 * writes the store to file.
 */
package com.green.control.ui.applimit;

import android.app.TimePickerDialog;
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
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.R;
import com.green.control.data.AppLimit;
import com.green.control.data.DailyDutation;
import com.green.control.data.Util;

import java.util.ArrayList;
import java.util.Calendar;

public class AppLimitSettingActivity extends AppCompatActivity {
    /**
     * Header label; onCreate appends the target app name, or a name plus a count, to its layout
     * text.
     */
    private TextView view;
    /**
     * Sets all seven day buttons and all seven day values at once; its own text is parsed back as
     * the picker's start time.
     */
    private Button btn_batch;
    private Button btn_week_1;
    private Button btn_week_2;
    private Button btn_week_3;
    private Button btn_week_4;
    private Button btn_week_5;
    private Button btn_week_6;
    private Button btn_week_7;
    private Button btn_commit;
    private Button btn_add;
    private Button btn_end;

    /**
     * Seconds from the last batch pick; it is copied into totalSecond1..totalSecond7 right away
     * and is not itself read when the limit is saved.
     */
    long totalSecond = 0;
    /**
     * Per-day limits in seconds, stored at commit as DailyDutation types 1 to 7 in the same order;
     * each holds hours*3600 + minutes*60, or -99 when 00:00 was picked.
     */
    long totalSecond1 = 0;
    long totalSecond2 = 0;
    long totalSecond3 = 0;
    long totalSecond4 = 0;
    long totalSecond5 = 0;
    long totalSecond6 = 0;
    long totalSecond7 = 0;

    Calendar start;
    Calendar end;
    String lock_end = "";
    long duration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window and action bar colours are set before the layout is inflated.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Masks uiMode down to the night bits, so the action bar is tinted with app_bg only when
        // the device is explicitly in light mode.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            actionBar.setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_app_limit_setting);
        setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

        // "from" is dereferenced with equalsIgnoreCase below without a null check, so every caller
        // must put it in the intent; packageName and appName are read only in the RecordFragment
        // branches.
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        String packageName = intent.getStringExtra("packageName");
        String appName = intent.getStringExtra("appName");

        btn_batch = (Button) findViewById(R.id.btn_batch);
        btn_batch.setBackgroundColor(Color.argb(255, 71, 197, 147));

        btn_week_1 = (Button) findViewById(R.id.btn_week_1);
        btn_week_2 = (Button) findViewById(R.id.btn_week_2);
        btn_week_3 = (Button) findViewById(R.id.btn_week_3);
        btn_week_4 = (Button) findViewById(R.id.btn_week_4);
        btn_week_5 = (Button) findViewById(R.id.btn_week_5);
        btn_week_6 = (Button) findViewById(R.id.btn_week_6);
        btn_week_7 = (Button) findViewById(R.id.btn_week_7);

        btn_commit = (Button) findViewById(R.id.btn_commit);
        btn_commit.setTextColor(Color.WHITE);
        btn_commit.setBackgroundColor(Color.argb(255, 71, 197, 147));

        view = (TextView) findViewById(R.id.text_view);

        // Counts the checked rows in the shared select list and keeps the title of the last
        // checked row seen, because each later match overwrites str; for any other source n stays
        // 0.
        int n = 0;
        String str = "";
        if (from.equalsIgnoreCase("AppLimitSelectActivity") ) {
            for (int i = 0; i < AppLimitSelectActivity.datalist.size(); i++) {
                if (AppLimitSelectActivity.datalist.get(i).checked) {
                    n++;
                    str = AppLimitSelectActivity.datalist.get(i).titleStr;
                }
            }
        }


        // RecordFragment shows its own app name; for the select source, one checked row shows its
        // title, and several show the last title plus the total count, e.g. 3 checked rows give
        // title + "等3个应用"; with none checked the label is left as laid out.
        if(from.equalsIgnoreCase("RecordFragment")){
            view.setText(view.getText() + appName);

        }else{
            if(n == 1){
                view.setText(view.getText() + str);
            }else if(n > 1){
                view.setText(view.getText() + str + "等" + n + "个应用");
            }
        }

        // Every day starts at 3600 seconds, one hour, so committing without opening any picker
        // saves a one-hour limit for all seven days.
        totalSecond = 3600;
        totalSecond1 = 3600;
        totalSecond2 = 3600;
        totalSecond3 = 3600;
        totalSecond4 = 3600;
        totalSecond5 = 3600;
        totalSecond6 = 3600;
        totalSecond7 = 3600;

        // Batch picker: whatever time is chosen here overwrites all seven day buttons and values,
        // discarding any single-day picks made before it.
        btn_batch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's current "HH:MM" text seeds the dialog; text that does not split
                // into exactly two parts, such as the whole-day label, leaves the dialog starting
                // at 00:00.
                String[] timeNow = btn_batch.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                // Theme 0 uses the context's default dialog theme, and the final true selects
                // 24-hour mode, so hourOfDay is always 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);

                                // getHHMM builds the label that is shown on the buttons and that
                                // later clicks parse back as their start time.
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_batch.setText(timeHHMM);
                                btn_week_1.setText(timeHHMM);
                                btn_week_2.setText(timeHHMM);
                                btn_week_3.setText(timeHHMM);
                                btn_week_4.setText(timeHHMM);
                                btn_week_5.setText(timeHHMM);
                                btn_week_6.setText(timeHHMM);
                                btn_week_7.setText(timeHHMM);
                                // Example: 1 h 30 min gives 1*3600 + 30*60 = 5400 seconds; 0 h 0
                                // min gives 0, which the next check replaces.
                                totalSecond = hourOfDay * 3600 + minuteOfHour * 60;
                                // -99 marks a day on which the app is blocked entirely
                                if (totalSecond == 0) {
                                    totalSecond = -99;
                                }
                                // The batch value is copied into every day so that commit, which
                                // reads only the per-day fields, sees it.
                                totalSecond1 = totalSecond;
                                totalSecond2 = totalSecond;
                                totalSecond3 = totalSecond;
                                totalSecond4 = totalSecond;
                                totalSecond5 = totalSecond;
                                totalSecond6 = totalSecond;
                                totalSecond7 = totalSecond;
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });


        // Picker for the first day alone: it seeds from btn_week_1's text and updates only
        // btn_week_1 and totalSecond1.
        btn_week_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_1.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_1.setText(timeHHMM);
                                // Same seconds formula as the batch picker, e.g. 0:45 gives 2700;
                                // 00:00 becomes the -99 whole-day marker.
                                totalSecond1 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond1 == 0) {
                                    totalSecond1 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the second day; it changes only btn_week_2 and totalSecond2.
        btn_week_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_2.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_2.setText(timeHHMM);
                                // Example: 2:00 gives 7200 seconds; 00:00 is stored as -99.
                                totalSecond2 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond2 == 0) {
                                    totalSecond2 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the third day; it changes only btn_week_3 and totalSecond3.
        btn_week_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_3.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_3.setText(timeHHMM);
                                // Hours and minutes become seconds; a zero total turns into the
                                // -99 marker.
                                totalSecond3 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond3 == 0) {
                                    totalSecond3 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the fourth day; it changes only btn_week_4 and totalSecond4.
        btn_week_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_4.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_4.setText(timeHHMM);
                                // Example: 0:05 gives 300 seconds, while 0:00 becomes -99.
                                totalSecond4 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond4 == 0) {
                                    totalSecond4 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the fifth day; it changes only btn_week_5 and totalSecond5.
        btn_week_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_5.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_5.setText(timeHHMM);
                                // Hours and minutes become seconds; a zero total turns into the
                                // -99 marker.
                                totalSecond5 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond5 == 0) {
                                    totalSecond5 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the sixth day; it changes only btn_week_6 and totalSecond6.
        btn_week_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_6.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_6.setText(timeHHMM);
                                // Example: 23:59 gives 82800 + 3540 = 86340 seconds, the largest
                                // value the 24-hour picker can produce.
                                totalSecond6 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond6 == 0) {
                                    totalSecond6 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });

        // Picker for the seventh day; it changes only btn_week_7 and totalSecond7.
        btn_week_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] timeNow = btn_week_7.getText().toString().split(":");
                int hourOfDay = 0, minuteOfHour = 0;
                if (timeNow.length == 2) {
                    hourOfDay = Integer.parseInt(timeNow[0]);
                    minuteOfHour = Integer.parseInt(timeNow[1]);
                }
                TimePickerDialog timePickerDialog = new TimePickerDialog(AppLimitSettingActivity.this,
                        0,
                        new TimePickerDialog.OnTimeSetListener() {
                            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                                start = Calendar.getInstance();
                                start.setTimeInMillis(System.currentTimeMillis());
                                start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                start.set(Calendar.MINUTE, minuteOfHour);
                                start.set(Calendar.SECOND, 0);
                                start.set(Calendar.MILLISECOND, 0);
                                System.out.println("锁定时长=" + hourOfDay + ":" + minuteOfHour);
                                String timeHHMM = getHHMM(hourOfDay, minuteOfHour);
                                System.out.println("锁定时长=" + timeHHMM);
                                btn_week_7.setText(timeHHMM);
                                // Hours and minutes become seconds; a zero total turns into the
                                // -99 marker.
                                totalSecond7 = hourOfDay * 3600 + minuteOfHour * 60;
                                if (totalSecond7 == 0) {
                                    totalSecond7 = -99;
                                }
                            }
                        },
                        hourOfDay,
                        minuteOfHour,
                        true);
                timePickerDialog.show();
            }
        });


        // Commit builds the limit from the seven per-day fields as they stand at click time, saves
        // it for the chosen mode, then leaves the screen; a "from" value matching neither mode
        // saves nothing and only finishes.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (from.equalsIgnoreCase("RecordFragment")) {
                    // Any limit already stored for this package is removed before the new one is
                    // added, so saving again replaces the limit instead of adding a second one.
                    Util.deleteAppLimit(packageName);
                    AppLimit appLimit = new AppLimit();
                    appLimit.type = 1;
                    appLimit.appName = appName;
                    appLimit.packageName = packageName;
                    appLimit.className = "";
                    // Seven entries, types 1 to 7, each taking the matching totalSecondN, which is
                    // how a single day's pick reaches the stored limit.
                    ArrayList<DailyDutation> dutations = new ArrayList<>();
                    DailyDutation d1 = new DailyDutation();
                    d1.totalSecond = totalSecond1;
                    d1.type = 1;
                    dutations.add(d1);

                    DailyDutation d2 = new DailyDutation();
                    d2.totalSecond = totalSecond2;
                    d2.type = 2;
                    dutations.add(d2);

                    DailyDutation d3 = new DailyDutation();
                    d3.totalSecond = totalSecond3;
                    d3.type = 3;
                    dutations.add(d3);

                    DailyDutation d4 = new DailyDutation();
                    d4.totalSecond = totalSecond4;
                    d4.type = 4;
                    dutations.add(d4);

                    DailyDutation d5 = new DailyDutation();
                    d5.totalSecond = totalSecond5;
                    d5.type = 5;
                    dutations.add(d5);

                    DailyDutation d6 = new DailyDutation();
                    d6.totalSecond = totalSecond6;
                    d6.type = 6;
                    dutations.add(d6);

                    DailyDutation d7 = new DailyDutation();
                    d7.totalSecond = totalSecond7;
                    d7.type = 7;
                    dutations.add(d7);
                    appLimit.useLimit = dutations;
                    Util.addAppLimit(appLimit);
                    // Util.addAppLimit and Util.writeStringToFile are separate steps; the new
                    // limit is written to the file only after it has been added.
                    Util.writeStringToFile();
                    Toast.makeText(AppLimitSettingActivity.this, "添加限制成功！", Toast.LENGTH_LONG).show();
                } else if (from.equalsIgnoreCase("AppLimitSelectActivity")){
                    // Tracks whether any row was checked, so the file write and the success toast
                    // happen once, after the loop, and only if something was saved.
                    boolean added = false;
                    for (int i = 0; i < AppLimitSelectActivity.datalist.size(); i++) {
                        if (AppLimitSelectActivity.datalist.get(i).checked) {
                            // Each checked package gets the same delete-then-add replacement as
                            // the single-app path, with its own new AppLimit and its own list of
                            // seven entries built from the same per-day values.
                            Util.deleteAppLimit(AppLimitSelectActivity.datalist.get(i).titlePackageName);
                            AppLimit appLimit = new AppLimit();
                            appLimit.type = 1;
                            appLimit.appName = AppLimitSelectActivity.datalist.get(i).titleStr;
                            appLimit.packageName = AppLimitSelectActivity.datalist.get(i).titlePackageName;
                            appLimit.className = "";
                            ArrayList<DailyDutation> dutations = new ArrayList<>();
                            DailyDutation d1 = new DailyDutation();
                            d1.totalSecond = totalSecond1;
                            d1.type = 1;
                            dutations.add(d1);

                            DailyDutation d2 = new DailyDutation();
                            d2.totalSecond = totalSecond2;
                            d2.type = 2;
                            dutations.add(d2);

                            DailyDutation d3 = new DailyDutation();
                            d3.totalSecond = totalSecond3;
                            d3.type = 3;
                            dutations.add(d3);

                            DailyDutation d4 = new DailyDutation();
                            d4.totalSecond = totalSecond4;
                            d4.type = 4;
                            dutations.add(d4);

                            DailyDutation d5 = new DailyDutation();
                            d5.totalSecond = totalSecond5;
                            d5.type = 5;
                            dutations.add(d5);

                            DailyDutation d6 = new DailyDutation();
                            d6.totalSecond = totalSecond6;
                            d6.type = 6;
                            dutations.add(d6);

                            DailyDutation d7 = new DailyDutation();
                            d7.totalSecond = totalSecond7;
                            d7.type = 7;
                            dutations.add(d7);
                            appLimit.useLimit = dutations;
                            Util.addAppLimit(appLimit);
                            added = true;
                        }
                    }
                    // With no checked rows nothing is written and no toast is shown, though the
                    // screen still navigates away below.
                    if (added) {
                        Util.writeStringToFile();
                        Toast.makeText(AppLimitSettingActivity.this, "添加限制成功！", Toast.LENGTH_LONG).show();
                    }
                }
                // The select flow returns to AppLimitActivity; FLAG_ACTIVITY_CLEAR_TOP makes an
                // existing instance come forward and removes the activities stacked above it,
                // including the selection screen, and finish() removes this one.
                if(from.equalsIgnoreCase("AppLimitSelectActivity")){
                    Intent intent = new Intent(AppLimitSettingActivity.this, AppLimitActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives here as android.R.id.home and closes the screen
        // without saving.
        if (id == android.R.id.home) {
            finish();
        }
        // Returning true for every item marks all menu selections as handled, including ones that
        // are not the home button.
        return true;
    }

    /**
     * Formats a picker result as a zero-padded "HH:MM" label, e.g. (9, 5) gives "09:05" and (12,
     * 0) gives "12:00"; (0, 0) gives the fixed whole-day label instead.
     */
    public String getHHMM(int hour, int min) {
        String msg = "";
        // Hours under 10 get a leading zero, so the label always has two hour digits; 0 takes its
        // own branch and also gives "00".
        if (hour == 0) {
            msg = "00";
        } else if (hour < 10) {
            msg = "0" + hour;
        } else {
            msg = "" + hour;
        }
        // Minutes are padded the same way, so the ":" split in the click handlers always yields
        // two numeric parts for any time except 00:00.
        if (min == 0) {
            msg = msg + ":00";
        } else if (min < 10){
            msg += ":0" + min;
        }else{
            msg = msg + ":" + min;
        }
        // 00:00 means the app is blocked for the whole day
        if(min == 0 && hour == 0){
            msg = "全天禁用";
        }
        // The whole-day label has no colon, so the next click on that button opens its picker at
        // 00:00.
        return msg;
    }
}
