/*
 * Shows the report for one dictation task, fetched from the controlled device. onResume calls
 * loadReportData, which checks login, bound devices, membership and online state in turn, then
 * sends request 80 with taskId through MainActivity.netClient. The reply arrives as an EventBus
 * MessageEvent with cmd 81, which is received only between onStart and onStop, while the activity
 * is registered. Its JSON body is parsed into a TaskReport, and loadTaskReport fills in the grade,
 * accuracy and times (formatted by getSFM) and rebuilds the list of wrong words.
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

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.TaskReport;
import com.green.control.data.Util;
import com.green.control.data.Word;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.login.LoginActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskReportActivity extends AppCompatActivity {


    /**
     * Read from the "taskId" intent extra in onCreate and sent as the payload of request 80;
     * getStringExtra gives null if the extra is missing.
     */
    private String taskId = "";

    private TextView btn_lost_title;

    private Button btn_add;

    private TextView txt_reciteCount;
    private TextView txt_accuracy;
    private TextView txt_errorCount;
    private TextView txt_reciteTime;
    private TextView txt_reviewCount;
    private TextView txt_reviewTime;
    private TextView txt_averageTime;
    private TextView txt_totalTime;
    private TextView txt_reciteContent;

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop covers onResume, so the reply to the
        // request sent there can be received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN thread delivery is needed because loadTaskReport changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        // Only replies whose sender is the currently selected device, or this client's own uid,
        // are handled; events from other devices are ignored.
        if (event.getFid().equalsIgnoreCase(Util.currentSessionID) || event.getFid().equalsIgnoreCase(MainActivity.netClient.uid)) {

            System.out.println("TaskReport onEvent refresh" + event.getCmd());
            // 81: 默写任务报告
            if (event.getCmd() == 81) {
                String task = event.getMessage();
                Gson gson= new Gson();
                // Gson maps JSON keys onto TaskReport fields by name, so the keys must match those
                // field names.
                TaskReport taskReport= gson.fromJson(task,TaskReport.class);
                loadTaskReport(taskReport);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // This second call replaces the white set above, so the status bar ends up app_bg; the
        // action bar gets the same color only in day mode.
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));

        // 使用 ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if(nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                // 日间模式
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
            }
        }

        // 显示返回箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        System.out.println("TimedLockActivity onCreate");

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_task_report);


        taskId = this.getIntent().getStringExtra("taskId");


        // The wrong-word containers are not cached here; loadTaskReport looks them up on each
        // call.
        txt_reciteCount = findViewById(R.id.txt_reciteCount);

        txt_accuracy = findViewById(R.id.txt_accuracy);

        txt_errorCount = findViewById(R.id.txt_errorCount);

        txt_reciteTime = findViewById(R.id.txt_reciteTime);

        txt_reviewCount = findViewById(R.id.txt_reviewCount);

        txt_reviewTime = findViewById(R.id.txt_reviewTime);

        txt_averageTime = findViewById(R.id.txt_averageTime);

        txt_totalTime = findViewById(R.id.txt_totalTime);

    }


    /**
     * 秒转换成时分秒
     */
    public String getSFM(float second1){

        // The float is cast to int before dividing, so fractions of a second are dropped. For
        // example, 3725.6 gives h=1, m=(int)125.6/60=2, s=(int)(3725.6-3600-120)=5, which is
        // "1小时2分钟5秒". A zero unit is omitted, so 3600 gives just "1小时". Negative input leaves
        // every part at 0 or below and ends as "0秒".
        int h=(int)second1 / 3600;
        int m=(int)(second1 - h* 3600) / 60;
        int s=(int)(second1 - h * 3600 - m * 60);

        String sh="";
        String sm="";
        String ss="";
        if(h>0) sh+=h+"小时";

        if(m>0) sm+=m+"分钟";

        if(s>0) ss+=s+"秒";

        String hms =  sh+sm+ss;

        // 时分秒都为零时显示0秒
        if(hms.length()==0){
            hms+= "0秒";
        }

        return hms;
    }

    /**
     * 显示默写任务报告。
     * 成绩按平均每词用时不超过10且正确率分档：
     * "A+": 正确率>=95%；"A": >=90%；"B+": >=85%；"B": >=70%；"C": >=60%；其余为"D"。
     */
    public void loadTaskReport(TaskReport tr){
         System.out.println("tr.reciteTime="+tr.reciteTime);
         System.out.println("tr.reciteCount="+tr.reciteCount);
         System.out.println("tr.errorCount="+tr.errorCount);
         System.out.println("tr.reciteTime/tr.reciteCount="+(tr.reciteCount>0 ? tr.reciteTime/tr.reciteCount : 0));
         System.out.println("(tr.reciteCount-tr.errorCount)/tr.reciteCount="+(double) (tr.reciteCount-tr.errorCount)/tr.reciteCount);
         String grade="A";
         // Every grade above D requires an average of at most 10 time units per word. Otherwise
         // the result is D whatever the accuracy. For example, 20 words with 2 errors gives 0.9,
         // which is A when the time condition holds. A task with no words dictated yet is D
         // before any division by its zero count.
         if (tr.reciteCount<=0){
             grade="D";
         }else if (tr.reciteTime/tr.reciteCount <= 10   && ((double)(tr.reciteCount-tr.errorCount)/tr.reciteCount) >=0.95){
             System.out.println("loadTaskReport cj=A+");
             grade="A+";
         }else if (tr.reciteTime/tr.reciteCount <= 10 &&  (((double)tr.reciteCount-tr.errorCount)/tr.reciteCount) >=0.9){
             System.out.println("loadTaskReport cj=A");
             grade="A";
         }else if (tr.reciteTime/tr.reciteCount <= 10 &&   (((double)tr.reciteCount-tr.errorCount)/tr.reciteCount) >=0.85) {
             System.out.println("loadTaskReport cj=B+");
             grade="B+";
         }else if( tr.reciteTime/tr.reciteCount <= 10 &&  (((double)tr.reciteCount-tr.errorCount)/tr.reciteCount) >=0.7) {
             grade="B";
         }else if (tr.reciteTime/tr.reciteCount <= 10 &&    (((double)tr.reciteCount-tr.errorCount)/tr.reciteCount) >=0.6) {
             grade="C";
         }else{
             grade="D";
         }

        txt_reciteCount.setText("默写词汇"+tr.reciteCount+"个,成绩："+grade);
        if (tr.reciteCount>0) {
            // Accuracy is (count - errors) / count, rounded HALF_UP to 4 decimals, multiplied by
            // 100 and then rounded to a whole number. For example, 3 words with 1 error gives
            // 0.6667, then 66.67, then "67%". The guard avoids the ArithmeticException BigDecimal
            // throws on division by zero.
            BigDecimal b1 = new BigDecimal(tr.reciteCount - tr.errorCount);
            BigDecimal b2 = new BigDecimal(tr.reciteCount);
            // 得到结果，并且四舍五入
            BigDecimal result = b1.divide(b2, 4, RoundingMode.HALF_UP);

            BigDecimal buyNum = new BigDecimal(result.toString());

            buyNum = buyNum.multiply(new BigDecimal("100"));

            buyNum= buyNum.setScale(0, RoundingMode.HALF_UP);

            txt_accuracy.setText(buyNum+"%");
        }else{
            txt_accuracy.setText("0%");
        }


        txt_errorCount.setText(""+tr.errorCount);

        txt_reciteTime.setText(this.getSFM(tr.reciteTime));


        txt_reviewCount.setText("学习词汇"+tr.reviewCount+"个");



        txt_reviewTime.setText(this.getSFM(tr.reviewTime));


        // The total is the sum of the dictation time and the review time, formatted by getSFM.
        txt_totalTime.setText("本次任务用时:"+this.getSFM(tr.reciteTime+tr.reviewTime));

        // The average review time per word is rounded to 1 decimal, and getSFM then truncates it
        // to whole seconds. For example, 125 over 4 words is 31.25, which rounds to 31.3 and shows
        // as "31秒". With no reviewed words, "0秒" is shown and no division takes place.
        if(tr.reviewCount > 0) {
            BigDecimal bt1 = new BigDecimal(tr.reviewTime);
            BigDecimal bt2 = new BigDecimal(tr.reviewCount);
            // 得到结果，并且四舍五入
            BigDecimal rt = bt1.divide(bt2, 1, RoundingMode.HALF_UP);
            txt_averageTime.setText(this.getSFM(rt.floatValue()));
        }else{
            txt_averageTime.setText("0秒");
        }

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout_lost);
        LinearLayout linearLayout_title = (LinearLayout) findViewById(R.id.linearLayout_lost_title);

        int count = linearLayout.getChildCount();

        System.out.println("***** count="+count);

        // Earlier rows are cleared first; without this, each onResume reload would add another
        // copy of the list.
        linearLayout.removeViews(0,count);

        ViewGroup.LayoutParams params=linearLayout.getLayoutParams();

        // Heights are in pixels and grow with the number of wrong words: 90 per row plus 100 for
        // the list, and 83 per row plus 200 for its title container. For example, 5 words gives
        // 550 and 615.
        params.height=tr.errorWords.size()*90+100;

        ViewGroup.LayoutParams params_title= linearLayout_title.getLayoutParams();

        params_title.height=tr.errorWords.size()*83+200;

        linearLayout.setLayoutParams(params);

        linearLayout_title.setLayoutParams(params_title);


        // The loop walks from the last word to the first and inserts each row at index 0, so the
        // rows end up in list order, numbered from 1.
        for(int i=tr.errorWords.size()-1; i>=0;i--){

            Word wd= tr.errorWords.get(i);

            LinearLayout layout = new LinearLayout(this.getApplicationContext());

            layout.setMinimumHeight(80);

            layout.setTop(10);

            layout.setDividerPadding(5);

            layout.setBottom(5);

            layout.setBackgroundResource(R.drawable.border);

            // 添加TextView到layout
            TextView childTextview = new TextView(this.getApplicationContext());//子布局的TextView

            // Each row reads "n、" followed by the word's yw and zw fields, separated by two
            // spaces.
            childTextview.setText((i+1)+"、"+wd.yw+"  "+wd.zw);

            // The width is MainActivity.screebWidth minus 450 pixels.
            childTextview.setWidth(MainActivity.screebWidth-450);
            childTextview.setHeight(80);
            childTextview.setLeft(40);
            childTextview.setTop(13);
            childTextview.setPadding(20,13,0,0);
            childTextview.setTextSize(12);
            childTextview.setTextColor(Color.BLACK);

            layout.addView(childTextview);

            linearLayout.addView(layout, 0);
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        loadReportData();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The up arrow closes the screen; true is returned for every item, so no item is passed on
        // to other handlers.
        if(item.getItemId() == android.R.id.home)
            finish();
        return  true;
    }


    /**
     * Shown by loadReportData when Util.isVip is false. The button is styled after show(), because
     * the dialog's buttons exist only once it has been shown.
     */
    public void showDialog() {

        AlertDialog dig=new AlertDialog.Builder(this)
                .setTitle("").setMessage(getString(R.string.no_right_tip)).setPositiveButton("确定", null).create();

        dig.show();

        dig.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dig.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);

    }

    public void showDemoDialog() {

        AlertDialog dig=new AlertDialog.Builder(this)
                .setTitle("提示").setMessage("演示设备不支持此操作，请绑定个人设备后再操作！").setPositiveButton("确定", null).create();

        dig.show();

        dig.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dig.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);

    }

    /**
     * Each failed check returns without sending a request. Not logged in opens LoginActivity, no
     * bound devices returns silently, a non-VIP user gets showDialog, and a device known to be
     * offline gets a toast.
     */
    public void loadReportData() {

        if( ! MainActivity.isLogin(this) ){
            Intent intent = new Intent(this.getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        // 没有绑定设备
        if(Util.clientList == null || Util.clientList.isEmpty()){
            return;
        }

        // 如果是演示用户
        if(! Util.isVip( this.getApplicationContext() ) ){
            showDialog();
            return ;
        }

        String deviceId = Util.currentSessionID;

        //检测当前控制的设备是否在线
        Boolean onOff = Util.onlineStateMap.get(deviceId);
        // A device with no entry in onlineStateMap is treated as possibly online; only an explicit
        // false blocks the request.
        if(onOff != null){
            Boolean online = Util.onlineStateMap.get(deviceId);
            System.out.println(Util.onlineStateMap.size()+","+deviceId);
            if(Boolean.FALSE.equals(online)){
                Toast.makeText(this,"当前设备不在线，无法获取默写任务报告！",Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (Util.currentSessionID != null) {
            if(Util.getSession(Util.currentSessionID) != null ) {
                if (MainActivity.netClient != null && NetClientHandler.isLogined.get() ) {
                    // 如果当前选择了可以使用的设备，请求默写任务报告
                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 80,taskId);
                }
            }
        }
    }

}
