/*
 * Shows one device's app-usage log for a chosen day as a scrollable list of rows, each with an
 * icon, a time-and-message line and an action button, plus a per-app duration summary. Logs come
 * from the local database when it already holds rows for the current session and day; otherwise a
 * pull request goes to the server, and the reply arrives later through onEvent as an event
 * carrying command 405. State is shared through static fields: logList is the working list that
 * loadData renders, statisticsLogList holds the per-app totals, and queryDay/ymd hold the selected
 * day. When no session is active, fixed demo entries are loaded instead, so the screen is never
 * blank for a visitor.
 */
package com.green.control.ui.record;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Client;
import com.green.control.data.Log;
import com.green.control.data.LogCache;
import com.green.control.data.LogListEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentRecordBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.protobuf.PbGccReq;
import com.green.control.ui.applimit.AppLimitSettingActivity;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.RegisterActivity;
import com.green.control.ui.my.BindDeviceOneActivity;
import com.green.control.ui.recite.TaskReportActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordFragment extends Fragment {

    /**
     * Default spinner entries, holding a single name; device selection matches these strings
     * against each client's name to find the session id.
     */
    public static String[] deviceNames={"演示设备"};
    /**
     * Static so that code outside an instance can reach it; onResume re-applies Util.position to
     * it.
     */
    public static NiceSpinner niceSpinner;
    private NiceSpinner spinnerDuration;
    /**
     * Day format used for ymd, the database query key and the server pull; static and shared by
     * every instance and by loadInitData.
     */
    public static DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The day being viewed; display writes the picked date into it and loadInitData resets it to
     * now.
     */
    public static Calendar queryDay= Calendar.getInstance();
    /**
     * Text form of queryDay as produced by format; also shown as the only entry of the day
     * spinner.
     */
    public static String ymd;

    private FragmentRecordBinding binding;
    private SharedPreferences setPreferences;

    LinearLayout linearLayout_record;
    LinearLayout linearLayout_register;
    ScrollView scrollView;
    /**
     * Working list that loadData renders. Most code paths replace the reference with a new list
     * rather than clearing it, so a list handed to a LogCache in onEvent keeps its contents.
     */
    public static List<Log>  logList = new ArrayList<>();
    /**
     * Per-app totals rebuilt by statisticsLog, sorted longest first.
     */
    public static List<Log>  statisticsLogList = new ArrayList<>();
    /**
     * Logs received for the current Util.ymd, keyed by Util.ymd + "_" + sessionID, with a
     * lastUpdate timestamp.
     */
    public static ConcurrentHashMap<String, LogCache> todayLogCaches = new ConcurrentHashMap<>();

    /**
     * Passed as the count argument on every pullOfflineMsg call in this class.
     */
    static int MAX_LOG_COUNT=200;
    LinearLayout linearLayout_bind;
    /**
     * Formats a row's start and end times as hours:minutes.
     */
    DateFormat format2=new SimpleDateFormat("HH:mm");
    private Dialog dialog;
    private ArrayAdapter<String> adapter;

    /**
     * Date fields filled from queryDay before the picker opens and overwritten by the picker
     * callback; Calendar month indexes start at 0, as DatePicker's do.
     */
    int mYear;
    int mMonth;
    int mDay;

    /**
     * Groups entries by packageName + ":" + appName and sums their durations into
     * statisticsLogList. A key enters the map only when an entry for it has a positive duration;
     * once the key is present, each later entry's duration is added whatever its sign. With the
     * demo data, the two entries with duration -1 share a package and neither is positive, so that
     * package gets no total.
     */
    public static void statisticsLog(List<Log> logList){
        ConcurrentHashMap<String,Integer>  LogMap=new ConcurrentHashMap<>();
        if(logList.size()>0){
            for(Log log: logList){
                // Map key is the package and app name joined by ':', split back apart when the
                // result is built.
                if(!LogMap.containsKey(log.packageName+":"+log.appName)){
                    if(log.duration>0){
                        LogMap.put(log.packageName+":"+log.appName,(int)log.duration);
                    }
                }else{
                    int time =LogMap.get(log.packageName+":"+log.appName);
                    time+=log.duration;
                    LogMap.put(log.packageName+":"+log.appName,(int)time);
                }
            }
        }
        // Cleared in place, unlike logList, so any holder of this list sees the new totals.
        statisticsLogList.clear();
        for (Map.Entry<String, Integer> entry : LogMap.entrySet()) {
            String key = entry.getKey();
            Integer value = entry.getValue();
            // Index 0 is the package and index 1 the app name, matching the order used to build
            // the key.
            String[] keyArray=key.split(":");
            Log log=new Log();
            log.appName=keyArray[1];
            log.packageName=keyArray[0];
            log.duration=value;
            statisticsLogList.add(log);
        }


        // Sorts by duration in descending order; with the demo data the single 6000 entry comes
        // first, since no other package's total reaches it.
        Collections.sort(statisticsLogList, new Comparator<Log>() {
            @Override
            public int compare(Log log1, Log log2) {
                return Long.compare(log2.duration, log1.duration);
            }
        });
    }

    /**
     * Receives the date chosen in the picker opened from the day spinner, stores it in
     * mYear/mMonth/mDay and lets display reload for that day.
     */
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            System.out.println(mYear+"-"+(mMonth+1)+"-"+mDay);
            display();
        }
    };



    /**
     * Runs on the main thread, which loadData needs because it rebuilds views. Only command 405 is
     * handled: each message body is parsed from JSON into a Log and added to a fresh logList. The
     * list is then summarized and rendered, and cached in todayLogCaches when the sender remark
     * matches Util.ymd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogListEvent event) {
        // Other command values leave the list and the screen untouched.
        if(event.getCmd()==405){
            PbGccReq.PbImGetMsgResponse msgList=event.getMsgList();
            System.out.println("收到信息:"+"count:"+msgList.getMsgListCount()+",count:"+msgList.getMsgListList().size());
            // A new list rather than clear(), so a list already stored in a LogCache is not
            // emptied.
            logList=new ArrayList<>();
            String nickName="";
            String sessionID="";
            for(int i=0;i<msgList.getMsgListCount();i++){
                String msgId=msgList.getMsgListList().get(i).getMsgId();
                msgList.getMsgListList().get(i).getGroupId();
                sessionID=msgList.getMsgListList().get(i).getSenderId();
                nickName=msgList.getMsgListList().get(i).getSenderRemark();
                // A new Gson instance parses each body; the Log fields come from matching JSON
                // keys.
                Log log =new Gson().fromJson(msgList.getMsgListList().get(i).getMsgBody(), Log.class);
                logList.add(log);
                // Messages whose sender remark differs from Util.ymd are stored in the local
                // database, so a later visit to that device and day can load from there instead of
                // pulling again.
                if(!nickName.equalsIgnoreCase(Util.ymd)){
                     MainActivity.db.saveLogToDb(msgId,sessionID,nickName,log.appName,log.packageName,log.duration,log.start,log.end);
                }


            }
            // Totals are rebuilt before rendering, so the summary and the row list describe the
            // same logs.
            statisticsLog(logList);

            loadData();
            // nickName and sessionID hold the values of the last message in the loop; with an
            // empty reply both stay "" and the list is neither saved nor cached.
            if(nickName.equalsIgnoreCase(Util.ymd)){
                System.out.println("日志数据缓存:"+logList.size()+"sessionID:"+sessionID);
                LogCache logCache=new LogCache();

                logCache.sessionID=sessionID;
                logCache.lastUpdate=System.currentTimeMillis();
                logCache.logList=logList;
                // Key example: with Util.ymd "D" and session "S", the cache entry is stored under
                // "D_S", and a later reply for the same key replaces it.
                todayLogCaches.put(Util.ymd+"_"+logCache.sessionID,logCache);
                System.out.println("日志数据缓存数量:"+todayLogCaches.size());

            }
        }

    }

    /**
     * Rebuilds the row list from logList, or shows the no-data panel when the list is empty. It
     * reads views from binding, so it must only run while the view exists; onDestroyView
     * unregisters the event handler for that reason.
     */
    public void loadData(){
        View root = binding.getRoot();
        LinearLayout linearLayoutNoData=(LinearLayout) root.findViewById(R.id.no_data_tip);
        LinearLayout linearLayoutMain=(LinearLayout) root.findViewById(R.id.linearLayout_main);

        if(logList.size()>0){
            linearLayoutMain.setVisibility(View.VISIBLE);
            linearLayoutNoData.setVisibility(View.GONE);
            ViewGroup.LayoutParams params2 =linearLayoutMain.getLayoutParams();
            // Container height is set to 110 pixels per entry; with the 15 demo entries it becomes
            // 1650.
            params2.height=logList.size()*110;
            linearLayoutMain.setLayoutParams(params2);

            // Old rows are removed first; without this, every reload would append a second copy of
            // the list.
            linearLayoutMain.removeViews(0, linearLayoutMain.getChildCount());
            // Sorts by start ascending and then inserts each row at index 0, so the screen shows
            // the newest first: starts A < B < C are added as A, then B above it, then C on top.
            Collections.sort(logList, new Comparator<Log>() {
                @Override
                public int compare(Log log1, Log log2) {
                    return Long.compare(log1.start, log2.start);
                }
            });

            // Each row builds an icon, a text view and a button in code; the application context
            // is used for the views.
            for(Log log:logList){

                LinearLayout linearLayoutRow = new LinearLayout(getActivity().getApplicationContext());
                linearLayoutRow.setMinimumHeight(100);
                linearLayoutRow.setGravity(Gravity.CENTER_VERTICAL);

                // 添加图标到左侧
                ImageView iconView = new ImageView(getActivity().getApplicationContext());
                ViewGroup.LayoutParams btnParams=new ViewGroup.LayoutParams(110,110);
                // Falls back to a generic log image when no icon is found for the package.
                Drawable icon = Util.getAppIcon(getActivity().getApplicationContext(),log.packageName);
                if(icon!=null){
                    iconView.setImageDrawable(icon);
                }else{
                    iconView.setBackgroundResource(R.drawable.log);
                }

                iconView.setPadding(20, 3, 0, 0);
                iconView.setLayoutParams(btnParams);

                String iconName=log.appName;
                // 添加应用名称和使用时间
                TextView nameView = new TextView(getActivity().getApplicationContext());
                // The duration value picks the message: a positive value shows start-end and the
                // usage time in black; -1 and -3 show only the end time, and -2 shows start-end,
                // all in red; -8 shows start-end and the part of appName before '#'. Any other
                // value, including 0, leaves the text empty.
                if(log.duration>0){
                    nameView.setText(format2.format(log.start)
                            +"-"+format2.format(log.end)
                            +"\n使用了"+log.appName+"("+ Util.getTimeTip(log.duration)+")");
                    nameView.setTextColor(Color.argb(255, 0, 0, 0));

                }else if(log.duration==-1){
                    nameView.setText(format2.format(log.end)+"\n使用"+log.appName+"被阻止");
                    nameView.setTextColor(Color.argb(255, 255, 0, 0));
                }else if(log.duration==-2){
                    nameView.setText(format2.format(log.start)
                            +"-"+format2.format(log.end)
                            +"\n超时使用"+log.appName+"被阻止");
                    nameView.setTextColor(Color.argb(255, 255, 0, 0));
                }else if(log.duration==-3){
                    nameView.setText(format2.format(log.end)+"\n使用"+log.appName+"的支付功能时被成功拦截");
                    nameView.setTextColor(Color.argb(255, 255, 0, 0));
                }else if(log.duration==-8){
                    // For -8 entries appName is read as "name#taskId"; the name is shown here and
                    // the task id is used by the button.
                    String names[]=log.appName.split("#");
                    if(names!=null&&names.length>0){
                        iconName=names[0];
                    }
                    nameView.setText(format2.format(log.start)+"-"+format2.format(log.end)+"\n"+iconName);
                    nameView.setTextColor(Color.argb(255, 255, 0, 0));
                }
                // Text width is the screen width less 360 pixels to leave room for the icon and
                // the button.
                nameView.setWidth(MainActivity.screebWidth-360);
                nameView.setHeight(90);
                nameView.setLeft(40);
                nameView.setTop(16);
                nameView.setPadding(20, 3, 0, 0);
                nameView.setTextSize(11);
                System.out.println("***** log="+nameView.getText());


                Button button=new Button(getActivity().getApplicationContext());
                ViewGroup.LayoutParams btnParams2=new ViewGroup.LayoutParams(90,50);
                button.setLayoutParams(btnParams2);
                // Task entries get a details button in red text; every other row gets a limit
                // button in white text.
                if(log.duration==-8){
                    button.setTextColor(Color.RED);
                    button.setText("详情");
                }else{
                    button.setTextColor(Color.WHITE);
                    button.setText("限制");
                }

                button.setLeft(100);
                button.setPadding(0, 0, 0, 0);
                button.setTextSize(11);
                button.setBackgroundColor(Color.argb(255, 71, 197, 147));
                // Checks are applied in order, and each failure stops the click: not logged in
                // opens login; no bound clients shows the demo dialog; no VIP right shows the
                // no-right dialog; device known offline shows a toast; control switched off blocks
                // every entry except -8.
                button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Login is checked before anything else, so a visitor never
                                // reaches the client list checks.
                                if(!MainActivity.isLogin(getActivity())){
                                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                    return;

                                }
                                // An empty client list means the screen is showing demo data.
                                if(Util.clientList==null||Util.clientList.isEmpty()){
                                    showDemoDialog();
                                }else{
                                    // Without the VIP right, the dialog text comes from the
                                    // no_right_tip string resource.
                                    if(!Util.isVip(getActivity())){
                                        showNoRightDialog(getString(R.string.no_right_tip));
                                    }else{
                                        // Only an explicit false in onlineStateMap blocks the
                                        // action; a missing entry for the session lets it go
                                        // ahead.
                                        if( Util.onlineStateMap.get(Util.currentSessionID)!=null){
                                            Boolean isOnline= Util.onlineStateMap.get(Util.currentSessionID);
                                            if(Boolean.FALSE.equals(isOnline)){
                                                if(log.duration==-8){
                                                    Toast.makeText(getActivity(), "当前设备不在线，无法查看单词背诵详情！", Toast.LENGTH_SHORT).show();
                                                }else{
                                                    Toast.makeText(getActivity(), "当前设备不在线，无法进行操作！", Toast.LENGTH_SHORT).show();
                                                }
                                                return;

                                            }
                                        }
                                        // Limit actions need the device to be in control mode;
                                        // task details for -8 entries are allowed either way.
                                        if( !Util.getSession(Util.currentSessionID).configBean.isControl&&log.duration!=-8){
                                            Toast.makeText(getActivity(), "当前设备处于非管控状态，请在“设备情况”页面中点击“立即管控”将此设备置为管控状态后再回来对应用进行限制！", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // The task id is the text after the first '#'; when
                                        // appName has no '#', an empty id is sent.
                                        if(log.duration==-8) {
                                            String names[] = log.appName.split("#");
                                            String taskId = "";
                                            if (names != null && names.length > 1) {
                                                taskId = names[1];
                                            }
                                            Intent intent = new Intent(getActivity(), TaskReportActivity.class);
                                            intent.putExtra("taskId", taskId);
                                            startActivity(intent);

                                        }else{
                                            // The limit screen gets the package and app name of
                                            // this row, plus a "from" extra that identifies this
                                            // fragment.
                                            Intent intent=new Intent(getActivity(), AppLimitSettingActivity.class);
                                            intent.putExtra("from","RecordFragment");
                                            intent.putExtra("packageName",log.packageName);
                                            intent.putExtra("appName",log.appName);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                );

                // 将图标、名称和按钮添加到线性布局
                linearLayoutRow.addView(iconView);
                linearLayoutRow.addView(nameView);
                linearLayoutRow.addView(button);

                // Index 0 puts each row above the ones already added, giving the newest-first
                // order described at the sort.
                linearLayoutMain.addView(linearLayoutRow,0);
            }
        }else{
            // The empty branch also removes old rows, so a list left from an earlier day is not
            // kept hidden behind the no-data panel.
            int count=linearLayoutMain.getChildCount();
            System.out.println("***** count="+count);
            linearLayoutMain.removeViews(0, linearLayoutMain.getChildCount());
            linearLayoutMain.setVisibility(View.GONE);
            linearLayoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout and wires the register, bind, device and day controls. It sizes the
     * scroll area, then loads the current session's log for today from the database or requests it
     * from the server. Finally it picks which prompt panel to show.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        System.out.println("======record onCreateView======");
        RecordViewModel recordViewModel =
                new ViewModelProvider(this).get(RecordViewModel.class);
        // Events are received from here, before the day's logs are pulled, until onDestroyView.
        EventBus.getDefault().register(this);

        // Mobile and user id are read once here; the click listeners keep these values, so a login
        // made after this point shows up only when the view is created again.
        setPreferences = getActivity().getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        String mobile = setPreferences.getString("USER_MOBILE", "");
        String lastUserId = setPreferences.getString("USER_ID", "");

        binding = FragmentRecordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        ActionBar actionBar = getActivity().getActionBar();
        if(actionBar!=null) {
            actionBar.setTitle(Html.fromHtml("<font color='#FF0000'>"+"record"+"</font>"));
        }

        linearLayout_record=(LinearLayout)root.findViewById(R.id.linearLayout_record);
        linearLayout_register=(LinearLayout)root.findViewById(R.id.linearLayout_register);
        // The register panel and button open registration only while no mobile or user id is
        // stored.
        linearLayout_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mobile.isEmpty()||lastUserId.isEmpty()){
                    Intent intent=new Intent(getActivity(), RegisterActivity.class);
                    startActivity(intent);
                }
            }
        });

        Button btnRegister=(Button)root.findViewById(R.id.btn_register);
        btnRegister.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mobile.isEmpty()||lastUserId.isEmpty()){
                    Intent intent=new Intent(getActivity(), RegisterActivity.class);
                    startActivity(intent);

                }
            }
        });

        linearLayout_bind=(LinearLayout)root.findViewById(R.id.linearLayout_bind);
        // The bind panel and button show the binding guide to a logged-in user and open login
        // otherwise.
        linearLayout_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.isLogin(getActivity())){
                    showBindGuideView();
                }else{
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }


            }
        });

        Button btnBind=(Button)root.findViewById(R.id.btn_bind);
        btnBind.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MainActivity.isLogin(getActivity())){
                    showBindGuideView();
                }else{
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }
            }
        });

        // Opening the screen always resets the viewed day to today, even if another day was picked
        // earlier.
        queryDay= Calendar.getInstance();
        ymd =format.format(queryDay.getTimeInMillis());
        niceSpinner=binding.niceSpinner;
        // A LinkedList copy is used, so the spinner holds a list of its own rather than the
        // fixed-size view that Arrays.asList returns.
        List<String> dataset=new LinkedList<>(Arrays.asList(deviceNames));
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setBackgroundResource(R.drawable.shape_nicespinner);


        niceSpinner.setPadding(15,0,0,0);
        niceSpinner.setSelectedIndex(Util.position);
        // Picking a device sets the current session and position when the chosen name matches a
        // client. Today's log is then loaded from the database or pulled from the server. The
        // final loadData renders whatever logList holds at that moment, which may be empty until
        // the server reply reaches onEvent.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                System.out.println("你选的是："+deviceNames[position]);

                // Every client whose name matches is processed; when names repeat, the last match
                // wins.
                if(Util.clientList!=null&&!Util.clientList.isEmpty()){
                    for(Client client:Util.clientList){
                        if(deviceNames[position].equalsIgnoreCase(client.name)){
                            Util.currentSessionID =client.uid;
                            Util.position=position;
                            System.out.println("你选的是："+deviceNames[position]+",currentSessionID="+ Util.currentSessionID);
                            System.out.println("ymd："+ymd);
                            logList=new ArrayList<>();
                        }
                    }
                }

                // The local database is tried first; the server is asked only when the database
                // has nothing for this session and day, and only while the client is connected and
                // logged in.
                if( Util.currentSessionID!=null&&ymd!=null){
                    System.out.println("request device currentSessionID="+Util.currentSessionID+",ymd="+ymd);
                    List<Log> localLogList=new ArrayList<>();
                    localLogList= MainActivity.db.getAllLocalLog(Util.currentSessionID,ymd);
                    if(localLogList!=null&&!localLogList.isEmpty()&&localLogList.size()>0){
                        System.out.println("获取本地缓存数据");
                        logList=localLogList;
                        statisticsLog(logList);
                        loadData();
                    }else{
                        System.out.println("360 拉取服务端数据");
                        if(Util.currentSessionID!=null&& Util.getSession(Util.currentSessionID)!=null&&MainActivity.netClient!=null&& NetClientHandler.isLogined.get()){
                            MainActivity.netClient.pullOfflineMsg(Util.currentSessionID,ymd, MAX_LOG_COUNT);
                        }
                    }



                }
                // Runs on every selection, so the rows shown always match logList even when no
                // request was made.
                loadData();
            }
        });

        spinnerDuration=binding.niceDuration;
        // The day spinner holds a single entry, the current ymd; tapping it opens a date picker
        // instead of a list.
        List<String> durationName=new LinkedList<>(Arrays.asList(ymd));
        spinnerDuration.attachDataSource(durationName);
        spinnerDuration.setBackgroundResource(R.drawable.shape_nicespinner);
        spinnerDuration.setPadding(15,0,0,0);

        scrollView=binding.scrollView;
        spinnerDuration.setText(ymd);
        // The picker opens on the day in queryDay, so reopening it starts from the last chosen
        // date.
        spinnerDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYear = queryDay.get(Calendar.YEAR);
                mMonth = queryDay.get(Calendar.MONTH);
                mDay = queryDay.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog=new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, mdateListener, mYear, mMonth, mDay);
                dialog.show();
            }
        });

        System.out.println("screebHeight="+MainActivity.screebHeight);
        // The scroll area's height is the screen height less a fixed margin: 730 pixels when the
        // screen is 2200 or taller, 475 otherwise. A 2400 screen gives 1670 and a 1920 screen
        // gives 1445.
        ViewGroup.LayoutParams params =scrollView.getLayoutParams();
        if(MainActivity.screebHeight>=2200){
            params.height=MainActivity.screebHeight-730;
        }else{
            params.height=MainActivity.screebHeight-475;
        }
        System.out.println("params.height="+params.height);
        scrollView.setLayoutParams(params);





        // Same local-first load as the device selection, run once for the session that was current
        // when the view was built.
        if( Util.currentSessionID!=null&&ymd!=null){
            System.out.println("request device currentSessionID="+Util.currentSessionID+",ymd="+ymd);
            List<Log> localLogList=new ArrayList<>();
            localLogList= MainActivity.db.getAllLocalLog(Util.currentSessionID,ymd);

            if(localLogList!=null&&!localLogList.isEmpty()&&localLogList.size()>0){
                System.out.println("获取本地缓存数据");
                logList=localLogList;
                statisticsLog(logList);
                loadData();
            }else{
                System.out.println("422 拉取服务端数据");
                if(Util.currentSessionID!=null&&Util.getSession(Util.currentSessionID)!=null&&MainActivity.netClient!=null&&NetClientHandler.isLogined.get()){
                    MainActivity.netClient.pullOfflineMsg(Util.currentSessionID,ymd, MAX_LOG_COUNT);
                }

            }
        }


        // With no stored login, the register prompt is shown; after login, the bind prompt is
        // shown only while there are no bound clients.
        if(mobile.isEmpty()||lastUserId.isEmpty()){
            linearLayout_register.setVisibility(View.VISIBLE);
            linearLayout_bind.setVisibility(View.GONE);
        }else{
            linearLayout_register.setVisibility(View.GONE);
            if(Util.clientList!=null&&!Util.clientList.isEmpty()){
                linearLayout_bind.setVisibility(View.GONE);
            }else{
                linearLayout_bind.setVisibility(View.VISIBLE);
            }

        }


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before binding is cleared keeps onEvent from reaching loadData without a view.
        EventBus.getDefault().unregister(this);
        binding = null;
    }



    /**
     * Builds a date picker from the stored mYear, mMonth and mDay, sending the choice to
     * mdateListener.
     */
    protected Dialog showDialog() {
        return new DatePickerDialog(getActivity().getApplicationContext(),
                mdateListener, mYear, mMonth, mDay);

    }

    /**
     * Reloads the log for the picked date and updates the day spinner. Demo data is loaded
     * whenever no session exists.
     */
    public  void display() {
        // mMonth is zero-based as DatePicker reports it, which is also what Calendar.set expects.
        queryDay.set(mYear,mMonth,mDay);
        ymd =format.format(queryDay.getTimeInMillis());
        // The spinner still shows the previous day here, so the reload runs only when the picked
        // day differs from it; picking the same day again does not query.
        if( Util.currentSessionID!=null&&!ymd.equalsIgnoreCase(spinnerDuration.getText().toString())){
            System.out.println("request device currentSessionID="+Util.currentSessionID+",ymd="+ymd);
            logList=new ArrayList<>();
            List<Log> localLogList=new ArrayList<>();
            localLogList= MainActivity.db.getAllLocalLog(Util.currentSessionID,ymd);
            if(localLogList!=null&&!localLogList.isEmpty()&&localLogList.size()>0){
                System.out.println("获取本地缓存数据");
                logList=localLogList;
                statisticsLog(logList);
                loadData();
            }else{
                System.out.println("468 拉取服务端数据");
                if(Util.currentSessionID!=null&&Util.getSession(Util.currentSessionID)!=null&&MainActivity.netClient!=null&&NetClientHandler.isLogined.get()){
                    MainActivity.netClient.pullOfflineMsg(Util.currentSessionID,ymd, MAX_LOG_COUNT);
                }
            }
        }


        // Renders the current list for a real session, or replaces it with demo data when there is
        // none.
        if(Util.currentSessionID!=null&&Util.getSession(Util.currentSessionID)!=null){
            loadData();
        }else{
            loadDemoData();
            loadData();
        }


        // The spinner text is updated last, after the comparison above has used the old value.
        spinnerDuration.setText(ymd);
        System.out.println("你选的是：currentSessionID="+Util.currentSessionID);
        System.out.println("ymd："+ymd);
    }


    /**
     * Shows msg in an alert with a single OK button and no action.
     */
    public void showNoRightDialog(String msg) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // getButton returns null before the dialog is shown, so the button is styled after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }

    /**
     * Re-syncs the device spinner with Util.position, which may have been changed elsewhere while
     * this screen was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        niceSpinner.setSelectedIndex(Util.position);
        // Without a valid session the demo list is shown again on every resume.
        if(Util.currentSessionID==null||Util.getSession(Util.currentSessionID)==null){
            loadDemoData();
            loadData();
        }
    }


    /**
     * Shows the binding guide as a fixed-size dialog that cannot be cancelled; agreeing opens the
     * first binding screen and declining just closes it.
     */
    public void showBindGuideView() {
        // Returns early while a guide is already open, so repeated taps do not stack dialogs.
        if (dialog!=null&& dialog.isShowing()) {
            return;
        }
        // 加载自定义布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guide_show1, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("绿提守护操作指南");
        Button btnAgree = view.findViewById(R.id.btn_agree);
        Button btnDisagree = view.findViewById(R.id.btn_disagree);


        // Both listeners read the dialog field when clicked; it is assigned below before either
        // button can be pressed.
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同意后进入绑定设备页面
                dialog.dismiss();//对话框消失
                System.out.println("agree!");
                Intent intent=new Intent(getActivity(), BindDeviceOneActivity.class);
                startActivity(intent);


            }
        });

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不同意则关闭对话框
                dialog.dismiss();
            }
        });


        // show() both creates and displays the dialog, so its window attributes can be changed
        // right after.
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .show();
        // 设置对话框大小
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dialog size is 9/10 of the screen width and 19/20 of its height; a 1080 x 2400 display
        // gives 972 x 2280.
        layoutParams.width = displayMetrics.widthPixels * 9 / 10;
        layoutParams.height = displayMetrics.heightPixels * 19 / 20;
        // Not cancellable, so the guide closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(layoutParams);
        // 设置背景为透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Replaces logList with 15 fixed sample entries covering positive durations and the -1, -2 and
     * -3 codes, then rebuilds the totals. The caller must still call loadData to draw them.
     * Entries are added out of start order because loadData sorts them before display.
     */
    public static void loadDemoData(){
        logList=new ArrayList<>();
        Log log1=new Log();
        log1.appName="微信";
        log1.packageName="com.tencent.mm";
        log1.duration=50;
        log1.start=1730416368975L;
        log1.end=1730416379669L;

        Log log2=new Log();
        log2.appName="作业帮";
        log2.packageName="com.baidu.homework";
        log2.duration=780;
        log2.start=1730456368975L;
        log2.end=1730457174669L;
        Log log3=new Log();
        log3.appName="网易云音乐";
        log3.packageName="com.netease.cloudmusic";
        log3.duration=-2;
        log3.start=1730457368975L;
        log3.end=1730458174669L;
        Log log4=new Log();
        log4.appName="微信";
        log4.packageName="com.tencent.mm";
        log4.duration=300;
        log4.start=1730458374669L;
        log4.end=1730458674669L;
        Log log5=new Log();
        log5.appName="抖音";
        log5.packageName="com.ss.android.ugc.aweme";
        log5.duration=-1;
        log5.start=1730466468975L;
        log5.end=1730467574669L;
        Log log6=new Log();
        log6.appName="微信";
        log6.packageName="com.tencent.mm";
        log6.duration=-3;
        log6.start=1730566468975L;
        log6.end=1730567574669L;
        Log log61=new Log();
        log61.appName="番茄免费小说";
        log61.packageName="com.dragon.read";
        log61.duration=-3;
        log61.start=1730666468975L;
        log61.end=17306567574669L;

        Log log7=new Log();
        log7.appName="网易云音乐";
        log7.packageName="com.netease.cloudmusic";
        log7.duration=780;
        log7.start=1730426368975L;
        log7.end=1730426984669L;
        Log log8=new Log();
        log8.appName="百词斩";
        log8.packageName="com.jiongji.andriod.card";
        log8.duration=600;
        log8.start=1730429168975L;
        log8.end=1730429774669L;

        Log log9=new Log();
        log9.appName="学而思网校";
        log9.packageName="com.xueersi.parentsmeeting";
        log9.duration=6000;
        log9.start=1730441368975L;
        log9.end=1730447374669L;
        Log log10=new Log();
        log10.appName="金山词霸";
        log10.packageName="com.kingsoft";
        log10.duration=1020;
        log10.start=1730437368975L;
        log10.end=1730438374669L;
        Log log11=new Log();
        log11.appName="微信";
        log11.packageName="com.tencent.mm";
        log11.duration=300;
        log11.start=1730439074669L;
        log11.end=1730439374669L;
        Log log12=new Log();
        log12.appName="抖音";
        log12.packageName="com.ss.android.ugc.aweme";
        log12.duration=-1;
        log12.start=1730438468975L;
        log12.end=1730438974669L;
        Log log13=new Log();
        log13.appName="番茄免费小说";
        log13.packageName="com.dragon.read";
        log13.duration=600;
        log13.start=1730448368975L;
        log13.end=1730448968975L;
        Log log14=new Log();
        log14.appName="微信";
        log14.packageName="com.tencent.mm";
        log14.duration=120;
        log14.start=1730449068975L;
        log14.end=1730449168975L;


        // Add order differs from creation order and from start order; neither matters because
        // loadData sorts by start.
        logList.add(log1);
        logList.add(log2);
        logList.add(log5);
        logList.add(log7);
        logList.add(log8);
        logList.add(log9);
        logList.add(log10);
        logList.add(log13);
        logList.add(log3);
        logList.add(log4);
        logList.add(log11);
        logList.add(log12);
        logList.add(log14);
        logList.add(log6);
        logList.add(log61);

        // Totals are rebuilt here, so statisticsLogList matches the demo list without a separate
        // call.
        RecordFragment.statisticsLog(logList);


    }
    /**
     * Resets the viewed day to today and requests that day's log from the server. This runs only
     * when a current session exists and the network client is present and logged in. Either value
     * of isUpdate leads to the same guarded request. The reply is handled by onEvent in any
     * registered instance.
     */
    public static void loadInitData(boolean isUpdate){
        if(isUpdate==false){
            if(Util.currentSessionID!=null&&Util.getSession(Util.currentSessionID)!=null&&MainActivity.netClient!=null&&NetClientHandler.isLogined.get()){
                queryDay= Calendar.getInstance();
                ymd =format.format(queryDay.getTimeInMillis());
                MainActivity.netClient.pullOfflineMsg(Util.currentSessionID,ymd, MAX_LOG_COUNT);
            }
        }else{
            if(Util.currentSessionID!=null&&Util.getSession(Util.currentSessionID)!=null&&MainActivity.netClient!=null&&NetClientHandler.isLogined.get()){

                queryDay= Calendar.getInstance();
                ymd =format.format(queryDay.getTimeInMillis());
                MainActivity.netClient.pullOfflineMsg(Util.currentSessionID,ymd, MAX_LOG_COUNT);
            }

        }
    }
    /**
     * Shown when an action needs a bound device but the client list is empty, telling the user to
     * bind their own device; the OK button is styled after show(), as in showNoRightDialog.
     */
    public void showDemoDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("演示设备不支持此操作，请绑定个人设备后再操作！" )
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
    }
}
