/*
 * Shows a study report for the selected device. onResume runs a chain of checks and, if they all
 * pass, asks the network client for report data with command 82. The answer arrives as an EventBus
 * MessageEvent with command 83; its JSON body is parsed into a Report and drawn by loadData.
 * loadData fills six summary text views, then rebuilds one card per book inside linearLayout_main
 * and resizes three containers to fit the card count. The subscriber is registered in onStart and
 * removed in onStop, so replies only reach this screen while it is started.
 */
package com.green.control.ui.recite;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Book;
import com.green.control.data.MessageEvent;
import com.green.control.data.Report;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.login.LoginActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyReportActivity extends AppCompatActivity {

    private Button btn_capture;


    public ImageView imageView;
    /**
     * Summary views filled by loadData from the matching Report fields; they are bound in
     * onCreate, so loadData depends on setContentView having run.
     */
    private TextView txt_reciteTimes;
    private TextView txt_reciteCount;
    private TextView txt_accuracy;
    private TextView txt_useTime;
    private TextView txt_graspCount;
    private TextView txt_errorCount;

    /**
     * Registering here pairs with unregistering in onStop, which limits event delivery to the span
     * when the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Runs on the main thread, so it can update views directly. A message is dropped unless its
     * fid matches either the selected device session or this client's own uid. Of the messages
     * that pass, only command 83 is handled, and its text is decoded by Gson into a Report.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        // getFid() is dereferenced before any other check, so every MessageEvent reaching this
        // screen is expected to carry a non-null fid.
        if (!message.getFid().equalsIgnoreCase(Util.currentSessionID) && !message.getFid().equalsIgnoreCase(MainActivity.netClient.uid)) {
            return;
        }
        System.out.println("TaskReport onEvent refresh" + message.getCmd());
        if (message.getCmd() == 83) {
            String mmessage = message.getMessage();
            Gson gson = new Gson();
            Report report = gson.fromJson(mmessage, Report.class);
            loadData(report);
        }
    }


    /**
     * Window and action bar styling are applied before super.onCreate. The action bar background
     * is replaced only in day mode, so night mode keeps the theme's colour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = getWindow();
        // 允许窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Configuration config = getResources().getConfiguration();
        // Keeps only the night-mode bits of uiMode so the value can be compared with
        // UI_MODE_NIGHT_NO.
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

        // Edge-to-edge is enabled before the layout is inflated, and every findViewById below
        // relies on activity_study_report having been set.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_study_report);

        imageView = findViewById(R.id.imageView);

        txt_reciteTimes = findViewById(R.id.txt_reciteTimes);
        txt_reciteCount = findViewById(R.id.txt_reciteCount);
        txt_accuracy = findViewById(R.id.txt_accuracy);
        txt_useTime = findViewById(R.id.txt_useTime);
        txt_graspCount = findViewById(R.id.txt_graspCount);
        txt_errorCount = findViewById(R.id.txt_errorCount);
    }


    /**
     * Converts a duration in seconds to hours with one decimal place, rounded half up, then
     * appends the hours unit. For example, 5400 gives "1.5小时", 5580 (exactly 1.55 h) rounds up to
     * "1.6小时", and 0 gives "0.0小时".
     */
    public String getSFM(float countSeconds) {
        // 以小时为单位保留 1 位小数
        BigDecimal secondsBig = new BigDecimal(countSeconds);  // 需要判断操作的数
        BigDecimal oneHour =  new BigDecimal(3600);  //要操作的数对应的1小时的秒数 例如时间是秒数 1小时为3600
        BigDecimal devideResult = secondsBig.divide(oneHour, 1, RoundingMode.HALF_UP);  //各个参数的意义：一个数，另一个数，保留位数，舍入方式
        return devideResult+"小时";
    }

    /**
     * Writes the summary numbers, then replaces the book area with one card per book, but only
     * when the report lists books. With a null or empty list the summary is still updated, but
     * cards already on screen are left as they are.
     */
    public void loadData(Report report) {

        txt_reciteTimes.setText(report.reciteTimes + "");
        txt_reciteCount.setText(report.reciteCount + "");
        txt_useTime.setText(getSFM(report.useTime));
        // A value equal to 100 is shown as the plain text "100"; any other value is shown in the
        // field's own string form.
        if (report.accuracy == 100) {
            txt_accuracy.setText("100");
        } else {
            txt_accuracy.setText(report.accuracy + "");
        }

        txt_graspCount.setText(report.graspCount + "");
        txt_errorCount.setText(report.errorCount + "");

        if (report.books == null || report.books.isEmpty()) {
            return;
        }

        // 定义日期和时间格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        LinearLayout linearLayout_view22 = findViewById(R.id.linearLayout_view22);
        LinearLayout linearLayoutroot = findViewById(R.id.linearLayout_main);
        LinearLayout linearLayout_top = findViewById(R.id.linearLayout_top);

        // Clears every existing card so that a repeated reply does not stack duplicate cards.
        linearLayoutroot.removeViews(0, linearLayoutroot.getChildCount());
        ViewGroup.LayoutParams layoutParams = linearLayout_view22.getLayoutParams();

        ViewGroup.LayoutParams layoutParams2 = linearLayoutroot.getLayoutParams();

        // Container heights grow by 440 px per book on fixed bases. With 3 books,
        // linearLayout_view22 becomes 2040, linearLayout_main 1740 and linearLayout_top 1720.
        layoutParams.height = report.books.size() * 440 + 720;
        layoutParams2.height = report.books.size() * 440 + 420;

        ViewGroup.LayoutParams layoutParamstop = linearLayout_top.getLayoutParams();
        layoutParamstop.height = report.books.size() * 440 + 400;

        linearLayoutroot.setLayoutParams(layoutParams2);
        linearLayout_top.setLayoutParams(layoutParamstop);
        ArrayList<Book> bookList = report.books;

        //反向遍历输出,降序排序
        Collections.sort(bookList, new Comparator<Book>() {
            @Override
            public int compare(Book o1, Book o2) {
                // 根据 rate 值降序排序
                return Float.compare(o2.rate, o1.rate);
            }
        });


        // Walking the sorted list from the end while inserting each card at index 0 leaves the
        // highest rate at the top. For rates 90, 50 and 10, the card for 10 goes in first, then 50
        // above it, then 90 above both.
        for (int i = bookList.size() - 1; i >= 0; i--) {

            Book book = bookList.get(i);

            // Each card is a RelativeLayout holding the cover image and a vertical text column.
            // All sizes are raw pixels, so they do not scale with screen density.
            RelativeLayout rlayout = new RelativeLayout(getApplicationContext());
            rlayout.setMinimumHeight(350);
            rlayout.setMinimumWidth(600);
            rlayout.setTop(20);
            rlayout.setBottom(5);

            rlayout.setBackgroundResource(R.drawable.border);//底色

            LinearLayout layout = new LinearLayout(getApplicationContext());
            layout.setMinimumHeight(350);
            layout.setMinimumWidth(600);
            layout.setTop(10);

            layout.setPadding(0, 30, 0, 0);//左上右下
            layout.setDividerPadding(5);
            layout.setBottom(5);
            layout.setOrientation(LinearLayout.VERTICAL);

            // Horizontal row for the recited, grasped and not-grasped counts, placed under the
            // four text lines of the column.
            LinearLayout layout2 = new LinearLayout(getApplicationContext());

            layout2.setMinimumHeight(120);
            layout2.setMinimumWidth(MainActivity.screebWidth);
            layout2.setLeft(0);

            layout2.setPadding(50, 20, 0, 0);
            layout2.setOrientation(LinearLayout.HORIZONTAL);


            TextView txt_book_name = new TextView(getApplicationContext());
            txt_book_name.setText(book.bookName);
            txt_book_name.setWidth(350);
            txt_book_name.setHeight(60);
            // The 330 px left padding on the text lines pushes the text to the right of the 200 px
            // cover, which is drawn with a 40 px start margin in the same RelativeLayout.
            txt_book_name.setPadding(330, 0, 0, 0);
            txt_book_name.setTextSize(13);
            txt_book_name.setTextColor(Color.BLACK);


            TextView txt_count = new TextView(getApplicationContext());
            txt_count.setText("词汇量：" + book.count);
            txt_count.setWidth(MainActivity.screebWidth);
            txt_count.setHeight(80);
            txt_count.setPadding(330, 10, 0, 0);
            txt_count.setTextSize(13);
            txt_count.setTextColor(Color.BLACK);


            TextView txt_times = new TextView(getApplicationContext());
            txt_times.setText("默写遍数：" + book.times);
            txt_times.setWidth(MainActivity.screebWidth);
            txt_times.setHeight(80);
            txt_times.setPadding(330, 10, 0, 0);
            txt_times.setTextSize(13);
            txt_times.setTextColor(Color.BLACK);


            System.out.println("***** book.rate=" + book.rate);
            System.out.println("***** book.reciteCount=" + book.reciteCount);

            TextView txt_rate = new TextView(getApplicationContext());
            txt_rate.setText("学习进度:" + book.rate + "%");
            txt_rate.setWidth(390);
            txt_rate.setHeight(80);
            txt_rate.setPadding(330, 10, 0, 0);
            txt_rate.setTextSize(13);
            txt_rate.setTextColor(Color.BLACK);

            TextView txt_reciteCount_2 = new TextView(getApplicationContext());
            txt_reciteCount_2.setText("已默写:" + book.reciteCount);
            txt_reciteCount_2.setWidth(250);
            txt_reciteCount_2.setHeight(60);
            txt_reciteCount_2.setPadding(20, 0, 0, 0);//左上右下
            txt_reciteCount_2.setTextSize(13);
            txt_reciteCount_2.setTextColor(Color.BLACK);

            TextView txt_graspCount_2 = new TextView(getApplicationContext());
            txt_graspCount_2.setText("已掌握:" + book.graspCount);
            txt_graspCount_2.setWidth(250);
            txt_graspCount_2.setHeight(60);
            txt_graspCount_2.setTop(60);
            txt_graspCount_2.setPadding(30, 0, 0, 0);//左上右下
            txt_graspCount_2.setTextSize(13);
            txt_graspCount_2.setTextColor(Color.BLACK);

            TextView txt_unGraspCount_2 = new TextView(getApplicationContext());
            txt_unGraspCount_2.setText("未掌握:" + book.unGraspCount);
            txt_unGraspCount_2.setWidth(250);
            txt_unGraspCount_2.setHeight(60);
            txt_unGraspCount_2.setTop(60);
            txt_unGraspCount_2.setPadding(30, 0, 0, 0);//左上右下
            txt_unGraspCount_2.setTextSize(13);
            txt_unGraspCount_2.setTextColor(Color.BLACK);

            ImageView imgView_book = new ImageView(getApplicationContext());

            imgView_book.setBackgroundResource(R.drawable.p7a);
            imgView_book.setPadding(60, 60, 0, 0);//左上右下

            // Cover size is 200 x 260 px, with a 30 px top margin, a 40 px start margin and a 10
            // px end margin.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(200, 260);
            params.topMargin = 30;
            params.setMarginStart(40);
            params.setMarginEnd(10);

            imgView_book.setLayoutParams(params);

            rlayout.addView(imgView_book);

            layout.addView(txt_book_name);
            layout.addView(txt_count);
            layout.addView(txt_times);
            layout.addView(txt_rate);

            layout2.addView(txt_reciteCount_2);
            layout2.addView(txt_graspCount_2);
            layout2.addView(txt_unGraspCount_2);
            layout.addView(layout2);
            rlayout.addView(layout);
            // Inserting at index 0 places each new card above those already added; combined with
            // the reverse loop, this gives descending rate order.
            linearLayoutroot.addView(rlayout, 0);//新增的布局在线性布局的最上面

        }
    }


    /**
     * Requests fresh report data each time the screen returns to the foreground. Registration in
     * onStart has already happened by now, so the asynchronous reply can reach onEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        loadReportData();
    }


    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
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
     * The checks run in order, and the first one that fails stops the request. A user who is not
     * logged in is sent to LoginActivity, and an empty client list returns silently. A non-VIP
     * account sees the permission dialog, a device known to be offline gets a toast, and a missing
     * session returns. Only after all of these, and only if the network client exists and is
     * logged in, is command 82 sent for the current session.
     */
    public void loadReportData() {

        if (!MainActivity.isLogin(this)) {
            Intent intentNew = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intentNew);
            return;
        }

        if (Util.clientList == null || Util.clientList.isEmpty()) {
            return;
        }

        if (!Util.isVip(getApplicationContext())) {
            showDialog();
            return;

        }
        // A device with no entry in onlineStateMap passes this check; only an explicit false stops
        // the request here.
        if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
            Boolean isRun = Util.onlineStateMap.get(Util.currentSessionID);
            System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
            if (Boolean.FALSE.equals(isRun)) {
                Toast.makeText(StudyReportActivity.this, "当前设备不在线，无法获取学习报告的统计信息！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (Util.currentSessionID == null || Util.getSession(Util.currentSessionID) == null) {
            return;
        }
        if (MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 82, "GET_CONTACTS");
        }
    }


    /**
     * Informs a non-VIP user using the no_right_tip text. The dialog's buttons exist only after
     * show(), so the positive button is recoloured afterwards.
     */
    public void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
    }


}
