/*
 * Queries referral statistics for a date range and withdrawal status, then shows the bind count,
 * pay count and pay total. The two date spinners act as buttons: a click opens a DatePickerDialog
 * seeded from the static startDay or endDay calendar. The chosen date passes through the shared
 * mYear/mMonth/mDay fields into display or display2, which write a yyyy-MM-dd string back onto the
 * spinner. Pressing query makes getRecommendStatistics read the three spinner texts as they stand
 * and post them with the stored mobile number. The OkHttp callback then fills the three counters
 * on the main thread or shows a toast.
 */
package com.green.control.ui.my;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.R;
import com.green.control.data.PeformanceDto;
import com.green.control.data.Util;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPerformanceActivity extends AppCompatActivity {

    /**
     * One static formatter is shared by the date spinners and both display methods, so every date
     * sent to the server uses this yyyy-MM-dd pattern.
     */
    public static DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Static, so the values outlive the activity, but onCreate replaces both calendars each time
     * the screen is created.
     */
    public static Calendar startDay = Calendar.getInstance();
    public static Calendar endDay = Calendar.getInstance();
    /**
     * Scratch holder for the last formatted date; onCreate and both display methods overwrite it
     * before using it.
     */
    public static String ymd;

    private NiceSpinner startSpinner;
    private NiceSpinner endSpinner;
    private NiceSpinner typeSpinner;

    /**
     * Shared by both date pickers: each click handler loads them from its calendar before opening
     * its dialog, and each listener overwrites them with the picked date.
     */
    int mYear;//年
    int mMonth;//月
    int mDay;//日

    EditText shareInfoEdit;

    private Button btn_query; //查询

    private TextView txtBindCount;
    private TextView txtPayCount;
    private TextView txtPaySum;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        window.addFlags(0x80000000);
        int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        int colorId = getResources().getColor(R.color.white);
        window.setStatusBarColor(colorId);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO)
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_my_performance);

        startSpinner = (NiceSpinner) findViewById(R.id.nice_start);
        endSpinner = (NiceSpinner) findViewById(R.id.nice_end);
        typeSpinner = (NiceSpinner) findViewById(R.id.nice_type);

        startDay = Calendar.getInstance();
        // Same month as today with the day set to 1; the time of day stays at now, but only the
        // date part is ever formatted.
        startDay.set(Calendar.DATE, 1);
        ymd = format.format(startDay.getTimeInMillis());
        // These labels are the type values sent to the server, because the request reads the
        // spinner text, not an index.
        List<String> datas = Arrays.asList("未提现", "已提现", "全部");
        LinkedList<String> dataset = new LinkedList<>(datas);
        typeSpinner.attachDataSource(dataset);
        typeSpinner.setBackgroundResource(R.drawable.shape_nicespinner);
        typeSpinner.setPadding(0, 0, 0, 0);
        typeSpinner.setText("未提现");

        // The list holds just the start date and the end spinner reuses it below; each spinner's
        // visible text is set separately with setText.
        LinkedList<String> dataset1 = new LinkedList<>(Arrays.asList(ymd));
        startSpinner.attachDataSource(dataset1);
        startSpinner.setBackgroundResource(R.drawable.shape_nicespinner);
        startSpinner.setPadding(10, 0, 0, 0);
        startSpinner.setText(ymd);
        startSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months are zero-based, as DatePickerDialog also expects, so the value
                // passes straight through.
                mYear = startDay.get(Calendar.YEAR); //获取年
                mMonth = startDay.get(Calendar.MONTH); //获取月
                mDay = startDay.get(Calendar.DATE);//获取日

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        MyPerformanceActivity.this,  //点击日历盒子弹出选择年月日
                        AlertDialog.THEME_HOLO_LIGHT,
                        mdateListener,
                        mYear, mMonth, mDay
                );
                datePickerDialog.show();
            }
        });

        endDay = Calendar.getInstance();
        //下面这个是设置为一个月的最后一天
        endDay.set(Calendar.DATE, endDay.getActualMaximum(Calendar.DAY_OF_MONTH));

        ymd = format.format(endDay.getTimeInMillis());
        endSpinner.attachDataSource(dataset1);
        endSpinner.setBackgroundResource(R.drawable.shape_nicespinner);
        endSpinner.setPadding(10, 0, 0, 0);
        endSpinner.setText(ymd);
        endSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYear = endDay.get(Calendar.YEAR); //获取年
                mMonth = endDay.get(Calendar.MONTH); //获取月
                mDay = endDay.get(Calendar.DATE);//获取日

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        MyPerformanceActivity.this,  //点击日历盒子弹出选择年月日
                        AlertDialog.THEME_HOLO_LIGHT,
                        mdateListener2,
                        mYear, mMonth, mDay
                );
                datePickerDialog.show();
            }
        });

        txtBindCount = (TextView)findViewById(R.id.txtBindCount);

        txtPayCount =(TextView)findViewById(R.id.txtPayCount);

        txtPaySum =(TextView)findViewById(R.id.txtTotal);

        btn_query = (Button) findViewById(R.id.btn_query);
        btn_query.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Statistics load only on this press, not on resume. The checked JSONException
                    // is rethrown unchecked because onClick cannot declare it.
                    getRecommendStatistics();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    @Override
    public void onResume() {
        // Nothing reloads here; the last query result stays on screen.
        super.onResume();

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

        // true for every item marks all option selections as handled.
        return true;
    }


    /**
     * 显示日期
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        // month arrives zero-based and only the printout adds 1. The values go into the shared
        // fields because display reads them from there.
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;

            System.out.println(mYear + "-" + (mMonth + 1) + "-" + mDay);
            display();
        }

    };

    private DatePickerDialog.OnDateSetListener mdateListener2 = new DatePickerDialog.OnDateSetListener() {
        // Same as mdateListener but ends in display2, so the pick updates the end date.
        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDay = dayOfMonth;

            System.out.println(mYear + "-" + (mMonth + 1) + "-" + mDay);
            display2();
        }

    };

    /**
     * 获取推广信息
     */
    private void getRecommendStatistics() throws JSONException {
        SharedPreferences userinfo = getApplicationContext().getSharedPreferences("login", 0);
        String userMobile = userinfo.getString("USER_MOBILE", "");

        JSONObject params = new JSONObject();
        params.put("mobile", userMobile);
        // getText returns what each spinner displays: yyyy-MM-dd date strings and the chosen
        // status label.
        params.put("start", startSpinner.getText());
        params.put("end", endSpinner.getText());
        params.put("type", typeSpinner.getText());

        // JSON text labelled text/plain with UTF-8, as in the order list request.
        RequestBody requestBody = RequestBody.create(params.toString(),
                MediaType.parse("text/plain;charset=utf-8"));

        OkHttpClient httpClient = new OkHttpClient();

        System.out.println("SERVER_URL = " + CommonUtil.SERVER_URL + "/pay/recommendStatistics");

        Request request = new Request.Builder().url(CommonUtil.SERVER_URL + "/pay/recommendStatistics").headers(Util.getHeaders()).post(requestBody).build();

        // Both callbacks run off the main thread, so all toasts and text updates go through
        // runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    Toast.makeText(MyPerformanceActivity.this, "获取推荐激活人数失败！", Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String resp = response.body().string();
                System.out.println("resp = " + resp);

                BaseResponse obj = null;
                // If the body does not parse as BaseResponse, a body containing "token无效" gets the
                // expired-login toast and anything else gets the generic failure toast.
                try {
                    obj = new Gson().fromJson(resp, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (resp.contains("token无效")) {
                        runOnUiThread(() -> {
                            Toast.makeText(MyPerformanceActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show();
                        });
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(MyPerformanceActivity.this, "获取推荐激活人数失败！", Toast.LENGTH_LONG).show();
                        });
                    }
                    System.out.println("resp = " + resp);
                    return;
                }

                if (obj != null && obj.getStatus()) {
                    // Converts the generic data payload to PeformanceDto through a JSON round
                    // trip.
                    PeformanceDto myPeformance = new Gson().fromJson(new Gson().toJson(obj.getData()), PeformanceDto.class);

                    System.out.println("myPeformance = " + myPeformance);

                    runOnUiThread(() -> {
                        // Counts get the people unit appended and the sum gets the yuan unit.
                        txtBindCount.setText(myPeformance.getBindCount() + "人");
                        txtPayCount.setText(myPeformance.getPayCount() + "人");
                        txtPaySum.setText(myPeformance.getPaySum() + "元");

                    });
                } else {
                    runOnUiThread(() -> {
                        Toast.makeText(MyPerformanceActivity.this, "获取推荐激活人数失败！", Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    /**
     * Moves startDay to the picked date; set(year, month, day) leaves the hour, minute and second
     * as they were.
     */
    public void display() {
        startDay.set(mYear, mMonth, mDay);
        // Both branches give the same text, because DateFormat.format accepts either a Date or a
        // Number of milliseconds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ymd = format.format(startDay.getTime()); //DateFormat格式化输出
        } else {
            ymd = format.format(startDay.getTimeInMillis());
        }

        // This spinner text is the value getRecommendStatistics sends as start.
        startSpinner.setText(ymd);
        System.out.println("ymd：" + ymd);
    }

    /**
     * Mirror of display for endDay; its result becomes the "end" parameter.
     */
    public void display2() {
        endDay.set(mYear, mMonth, mDay);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ymd = format.format(endDay.getTime()); //DateFormat格式化输出
        } else {
            ymd = format.format(endDay.getTimeInMillis());
        }

        endSpinner.setText(ymd);
        System.out.println("ymd：" + ymd);
    }
}
