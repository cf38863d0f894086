/*
 * Lists the signed-in user's payment orders in a table built entirely in code. Each onResume calls
 * getOrderList, which posts the mobile number saved in the "login" preferences to the pay list
 * endpoint. OkHttp runs the callback on a worker thread, where the response is parsed into PayLogs
 * and stored in logs before loadData is posted back to the main thread. loadData sorts logs,
 * removes the rows a previous call added, and inserts one row per order plus a header row into
 * linearLayout_main. Network, parse and status failures end in a toast instead of a table.
 */
package com.green.control.ui.my;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.R;
import com.green.control.data.PayLogT;
import com.green.control.data.PayLogs;
import com.green.control.data.Util;
import com.green.control.ui.commom.BaseResponse;
import com.green.control.ui.commom.CommonUtil;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends AppCompatActivity {

    private Button btn_share;

    /**
     * Message shown instead of the table when there are no orders to list; loadData switches it
     * between VISIBLE and GONE.
     */
    private TextView title_tip;

    /**
     * Written on the OkHttp worker thread in onResponse and read on the main thread by loadData,
     * which also sorts it in place; only a non-empty server list replaces it.
     */
    private List<PayLogT> logs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        window.addFlags(0x80000000);
        // Keeps only the night-mode bits of uiMode so they can be compared with UI_MODE_NIGHT_NO
        // below.
        int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        int colorId = getResources().getColor(R.color.white);
        window.setStatusBarColor(colorId);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The app_bg action bar colour is applied only in day mode; in night mode the theme's
            // own action bar background stays.
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO)
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_my_order);

        // The only view looked up here; the table container is fetched fresh in each loadData
        // call.
        title_tip = (TextView) findViewById(R.id.title_tip);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so returning to this screen refreshes the list. onResume cannot
        // declare the checked JSONException, so it is rethrown unchecked.
        try {
            getOrderList();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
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

        // Returns true for every item, so all option selections count as handled, not only the
        // home arrow that closes the screen.
        return true;
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() throws JSONException {
        SharedPreferences userinfo = getApplicationContext().getSharedPreferences("login", 0);
        // A missing entry yields an empty string, and the request is still sent with it.
        String userMobile = userinfo.getString("USER_MOBILE", "");

        JSONObject params = new JSONObject();
        params.put("mobile", userMobile);

        // The body is JSON text but is labelled text/plain with UTF-8.
        RequestBody requestBody = RequestBody.create(params.toString(),
                MediaType.parse("text/plain;charset=utf-8"));

        OkHttpClient httpClient = new OkHttpClient();

        // Headers come from Util.getHeaders; a response containing "token无效" is treated below as
        // an expired login.
        Request request = new Request.Builder().url(CommonUtil.SERVER_URL + "/pay/payList").headers(Util.getHeaders()).post(requestBody).build();

        // enqueue returns at once and both callbacks run off the main thread, so every toast and
        // view change below goes through runOnUiThread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    Toast.makeText(MyOrderActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reads the whole body into one string, which the parse-failure branch also
                // searches.
                String resp = response.body().string();

                BaseResponse obj = null;
                // If the body cannot be parsed as BaseResponse, a body containing "token无效" is
                // reported as an expired token. Every other parse failure shows the generic
                // failure message.
                try {
                    obj = new Gson().fromJson(resp, BaseResponse.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (resp.contains("token无效")) {
                        runOnUiThread(() -> {
                            Toast.makeText(MyOrderActivity.this, "Token已失效，请退出后重新登录！", Toast.LENGTH_LONG).show();
                        });
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(MyOrderActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show();
                        });
                    }
                    System.out.println("resp=" + resp);
                    return;
                }

                // A null result and a false status both end in the same generic failure toast.
                if (obj != null && obj.getStatus()) {
                    // The data payload is written back as JSON and parsed a second time as
                    // PayLogs.
                    PayLogs orderInfo = new Gson().fromJson(new Gson().toJson(obj.getData()), PayLogs.class);
                    // Logging only: the loop below prints each order from the last index to the
                    // first, with its expire time as yyyy-MM-dd HH:mm:ss, and does not change the
                    // list.
                    System.out.println("getLogs().size：" + orderInfo.getLogs().size());
                    if (orderInfo.getLogs().size() > 0) {
                        logs = orderInfo.getLogs();
                        long dateTime = 0;
                        String dateString = "";
                        for (int i = orderInfo.getLogs().size()-1; i>=0; i--) {
                            PayLogT pl = orderInfo.getLogs().get(i);
                            dateTime = pl.getExpireTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            dateString = sdf.format(dateTime);

                            System.out.println(i + ":" + pl.getId() + "," + pl.getOrderNo() + "," + pl.getPayType() + "," + pl.getPayAmount() + "," + dateString);
                        }
                    }

                    // Runs on success even when the returned list is empty, so loadData can show
                    // the tip if logs was never filled.
                    runOnUiThread(() -> {
                        loadData();
                    });

                } else {
                    runOnUiThread(() -> {
                        Toast.makeText(MyOrderActivity.this, "获取订单信息失败", Toast.LENGTH_LONG).show();
                    });
                }
            }
        });
    }

    /**
     * Rebuilds the order table from logs and must run on the main thread because it changes views.
     * Index 0 of linearLayout_main is left untouched, and everything after it is regenerated.
     */
    public void loadData() {
        if (logs == null || logs.isEmpty()) {
            title_tip.setVisibility(View.VISIBLE);
            return;
        }

        title_tip.setVisibility(View.GONE);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout_main);
        // Child 0 comes from the layout and is kept. Every later child was added by an earlier
        // call, so removing count - 1 views from index 1 stops rows from doubling when onResume
        // reloads.
        int count = linearLayout.getChildCount();
        System.out.println("***** count=" + count);
        linearLayout.removeViews(1, count - 1);
        // Sorts newest first by createTime, reordering the shared list itself.
        Collections.sort(logs, new Comparator<PayLogT>() {
            public int compare(PayLogT n1, PayLogT n2) {
                return Long.compare(n2.getCreateTime(), n1.getCreateTime());
            }
        });

        // Each row is inserted at index 1, which pushes earlier rows down, so the loop's order is
        // reversed on screen. With three orders sorted newest first as A, B, C, num labels them 3,
        // 2, 1. The screen then shows C "1、", B "2、", A "3、" from top to bottom: oldest first,
        // numbered from 1.
        int num = logs.size();
        for (PayLogT pay : logs) {
            LinearLayout ll = new LinearLayout(this);
            ll.setMinimumHeight(30);

            TextView txtOrder = new TextView(this);
            txtOrder.setText(pay.getOrderNo());
            // setWidth and setHeight take pixels, so these fixed column sizes do not scale with
            // screen density.
            txtOrder.setWidth(190);
            txtOrder.setHeight(60);
            txtOrder.setPadding(0, 0, 0, 0);
            txtOrder.setTextSize(9);
            txtOrder.setTextColor(Color.argb(255, 0, 0, 0));

            TextView txtType = new TextView(this);
            // Order type codes "1", "3" and "12" map to month, quarter and year cards; any other
            // code shows as "其他".
            if (pay.getOrderType().equalsIgnoreCase("1")){
                txtType.setText(num + "、" + "月卡");
            } else if (pay.getOrderType().equalsIgnoreCase("3")){
                txtType.setText(num + "、" + "季卡");
            }  else if (pay.getOrderType().equalsIgnoreCase("12")){
                txtType.setText(num + "、" +"年卡");
            } else {
                txtType.setText(num + "、" +"其他");
            }

            txtType.setWidth(150);
            txtType.setHeight(40);
            txtType.setLeft(5);
            txtType.setPadding(10, 0, 0, 0);
            txtType.setTextSize(9);
            txtType.setTextColor(Color.argb(255, 0, 0, 0));

            TextView txtAmount = new TextView(this);
            txtAmount.setText(pay.getPayAmount() + "元");
            txtAmount.setWidth(80);
            txtAmount.setHeight(40);
            txtAmount.setLeft(5);
            txtAmount.setPadding(5, 0, 0, 0);
            txtAmount.setTextSize(9);
            txtAmount.setTextColor(Color.argb(255, 0, 0, 0));

            TextView txtState = new TextView(this);
            // Only payState 1 counts as completed; every other value shows as not completed.
            if (pay.getPayState() == 1) {
                txtState.setText("已完成");
            } else {
                txtState.setText("未完成");
            }
            txtState.setWidth(100);
            txtState.setHeight(60);
            txtState.setLeft(5);
            txtState.setPadding(5, 0, 0, 0);
            txtState.setTextSize(9);
            txtState.setTextColor(Color.argb(255, 0, 0, 0));

            // Both dates keep only the day; createTime and expireTime are passed to the formatter
            // as millisecond counts.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String createDay = format.format(pay.getCreateTime());
            String expireDay = format.format(pay.getExpireTime());

            TextView txtCreateDay = new TextView(this);
            txtCreateDay.setText(createDay);
            txtCreateDay.setWidth(140);
            txtCreateDay.setHeight(60);
            txtCreateDay.setPadding(5, 0, 0, 0);
            txtCreateDay.setTextSize(9);
            txtCreateDay.setTextColor(Color.argb(255, 0, 0, 0));

            TextView txtExpireDay = new TextView(this);
            txtExpireDay.setText(expireDay);
            txtExpireDay.setWidth(140);
            txtExpireDay.setHeight(60);
            txtExpireDay.setPadding(5, 0, 0, 0);
            txtExpireDay.setTextSize(9);
            txtExpireDay.setTextColor(Color.argb(255, 0, 0, 0));

            // The child order here (type, order number, amount, state, pay date, expiry date) must
            // match the header row built below.
            ll.addView(txtType);
            ll.addView(txtOrder);
            ll.addView(txtAmount);
            ll.addView(txtState);
            ll.addView(txtCreateDay);
            ll.addView(txtExpireDay);

            linearLayout.addView(ll, 1);
            num--;
        }

        // Built after the order rows so that inserting it at index 1 places it above all of them,
        // directly under the layout's own first child.
        LinearLayout ll = new LinearLayout(this); //标题内容
        ll.setMinimumHeight(30);

        TextView txtType = new TextView(this);
        txtType.setText("订单类型");
        txtType.setWidth(120);
        txtType.setHeight(40);
        txtType.setLeft(40);
        txtType.setPadding(10, 0, 0, 0);
        txtType.setTextSize(9);
        txtType.setTextColor(Color.argb(255, 0, 0, 0));

        TextView txtOrder = new TextView(this);
        txtOrder.setText("       订单号");
        txtOrder.setWidth(200);
        txtOrder.setHeight(40);
        txtOrder.setLeft(40);
        txtOrder.setPadding(10, 0, 0, 0);
        txtOrder.setTextSize(9);
        txtOrder.setTextColor(Color.argb(255, 0, 0, 0));

        TextView txtAmount = new TextView(this);
        txtAmount.setText("  金额");
        txtAmount.setWidth(80);
        txtAmount.setPadding(10, 0, 0, 0);
        txtAmount.setTextSize(9);
        txtAmount.setTextColor(Color.argb(255, 0, 0, 0));

        TextView txtState = new TextView(this);
        txtState.setText("   状态");
        txtState.setWidth(80);
        txtState.setHeight(60);
        txtState.setPadding(0, 0, 0, 0);
        txtState.setTextSize(9);
        txtState.setTextColor(Color.argb(255, 0, 0, 0));

        TextView txtCreateDay = new TextView(this);
        txtCreateDay.setText("   付费日期");
        txtCreateDay.setWidth(140);
        txtCreateDay.setHeight(40);
        txtCreateDay.setPadding(0, 0, 0, 0);
        txtCreateDay.setTextSize(9);
        txtCreateDay.setTextColor(Color.argb(255, 0, 0, 0));

        TextView txtExpireDay = new TextView(this);
        txtExpireDay.setText("   到期日期");
        txtExpireDay.setWidth(150);
        txtExpireDay.setHeight(40);
        txtExpireDay.setPadding(0, 0, 0, 0);
        txtExpireDay.setTextSize(9);
        txtExpireDay.setTextColor(Color.argb(255, 0, 0, 0));

        ll.addView(txtType);
        ll.addView(txtOrder);
        ll.addView(txtAmount);
        ll.addView(txtState);
        ll.addView(txtCreateDay);
        ll.addView(txtExpireDay);

        linearLayout.addView(ll, 1);
    }

}
