package com.green.control.ui.guard;

import static com.green.control.MainActivity.netClient;
import static com.green.control.data.Util.clientList;
import static com.green.control.data.Util.currentSessionID;
import static com.green.control.data.Util.isVip;
import static com.green.control.data.Util.writeStringToFile;
import static com.green.control.ui.record.RecordFragment.statisticsLogList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Client;
import com.green.control.data.Log;
import com.green.control.data.LogListEvent;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentGuardBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.protobuf.PbGccReq;
import com.green.control.ui.applimit.AppLimitActivity;
import com.green.control.ui.call.CallManageActivity;
import com.green.control.ui.capture.CaptureScreenActivity;
import com.green.control.ui.capture.RemoteRecordActivity;
import com.green.control.ui.commom.GuideView;
import com.green.control.ui.commom.GuideView2;
import com.green.control.ui.commom.SharedPreferencesUtil;
import com.green.control.ui.contacts.ContactsActivity;
import com.green.control.ui.device.DeviceInfoActivity;
import com.green.control.ui.forbidpay.PayManageActivity;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.RegisterActivity;
import com.green.control.ui.my.BindDeviceOneActivity;
import com.green.control.ui.my.UserPaymentActivity;
import com.green.control.ui.recite.ErrorWordsActivity;
import com.green.control.ui.recite.StudyReportActivity;
import com.green.control.ui.recite.TaskLockActivity;
import com.green.control.ui.weixin.WeixinManageActivity;
import com.green.control.ui.record.RecordFragment;
import com.green.control.ui.templock.TempLockActivity;
import com.green.control.ui.timedlock.TimedLockActivity;
import com.green.control.ui.timelimit.UseLimitActivity;
import com.green.control.ui.whitelist.WhiteListActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen for the currently selected child device. It holds the device spinner, online and
 * control state, a status grid, a feature grid and an app-usage strip. Most of its state is
 * static, so it outlives a single fragment instance.
 */
public class GuardFragment extends Fragment {

    /**
     * Placeholder device name. deviceNames starts with only this entry, so the spinner always has
     * at least one item and index 0 is always valid.
     */
    public static final String NO_BIND = "演示设备";
    public static String[] deviceNames = {NO_BIND};
    private static GridView gridView;
    private static GridView gridView2;
    private static GridView appUseSort;
    public static NiceSpinner niceSpinner;
    public static String lastDeviceName = "";
    public static String lastUserControlPwd = "";
    /**
     * Static and cleared in onDestroyView. loadData returns early while it is null, so events and
     * delayed runnables that arrive after the view is gone change nothing.
     */
    private static FragmentGuardBinding binding;
    /**
     * Stays true until the first spinner selection. While true, onCreateView makes the initial
     * state and location requests itself. Because it is static, it stays false for later fragment
     * instances in the same process.
     */
    private static boolean firstEntry = true;
    /**
     * Static, so the swipe guide in onResume shows at most once per process. tipTimes separately
     * limits it to five shows across launches.
     */
    private static boolean firstGuide = true;
    private static long lastUpdate = 0;
    /**
     * Maps a session id to that device's last connection time. It is filled in loadData.
     */
    public static ConcurrentHashMap<String, Long> lastUpdateMap = new ConcurrentHashMap<>();
    /**
     * Produces text such as "01-31 23:05:09". MenuAdapter2 uses its own local "HH:mm" format
     * instead.
     */
    public static DateFormat sformat = new SimpleDateFormat("MM-dd HH:mm:ss");
    private TextView view;
    LinearLayout linearLayout_guard;
    LinearLayout linearLayout_bind;
    LinearLayout linearLayout_offline;
    LinearLayout linearLayout_register;
    ScrollView scrollView;
    private TextView no_data_tip;
    private ImageView imgClose;
    private ImageView imgRefresh;
    private TextView deviceType;
    private Dialog dialog;
    private TextView expireiTip;
    private ArrayAdapter<String> adapter;

    public Context ctx;

    /**
     * guide layer
     */
    private GuideView2 guideView;
    private GuideView guideView1;
    private GuideView guideView2;
    private GuideView guideView3;

    private Spinner spinner;

    private SharedPreferences setPreferences;

    private int tipTimes;

    /**
     * The array index decides both the icon and the activity each tile opens in MenuAdapter.
     * Reordering entries here changes what each tile does.
     */
    public int[] menu = {R.string.menu_blog, R.string.menu_qrlogin, R.string.menu_location, R.string.menu_limit,
            R.string.menu_camera, R.string.menu_capture, R.string.menu_device, R.string.menu_telephone,
            R.string.menu_address, R.string.menu_record, R.string.menu_forbid_pay, R.string.menu_weixin};
    /**
     * Status tiles. Position i shows demo_state[i] when there is no live session.
     */
    public int[] menu2 = {R.string.menu_state, R.string.menu_battery, R.string.menu_lastnet, R.string.menu_lockstate};
    public int[] ico = {R.string.fa_blog, R.string.fa_unlock, R.string.fa_location, R.string.fa_qr, R.string.fa_camera,
            R.string.fa_config};
    /**
     * The indices match menu2: control state, battery, last connection time, lock state.
     */
    public String[] demo_state = {"管控中", "80%", "21:50", "锁屏中"};

    /**
     * Runs on the main thread because every branch touches views. 1039 only confirms delivery, 41
     * redraws, 61 updates the online label, and 10001 reloads the spinner after an unbind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String msg = event.getMessage();
        int cmd = event.getCmd();
        if (cmd == 1039) {
            //管控指令已送达
            Toast.makeText(getActivity(), "管控指令已送达，指令将在两秒内生效！", Toast.LENGTH_SHORT).show();
        } else if (cmd == 41) {
            loadData();
        } else if (event.getCmd() == 61) {
            // A session with no entry in onlineStateMap is shown as online, not offline.
            if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                Boolean bool = Util.onlineStateMap.get(Util.currentSessionID);
                if (Boolean.FALSE.equals(bool)) {
                    deviceType.setText("(离线)");
                    deviceType.setTextColor(Color.RED);
                    linearLayout_guard.setVisibility(View.GONE);
                    linearLayout_offline.setVisibility(View.VISIBLE);
                } else if (Boolean.TRUE.equals(bool)) {
                    deviceType.setText("(在线)");
                    deviceType.setTextColor(Color.argb(255, 71, 197, 147));
                    linearLayout_offline.setVisibility(View.GONE);
                    // The guard panel only returns when the device is not already under control
                    // and VIP has not expired (surplusDay >= 0).
                    if (!Util.getConfigBean().isControl) {
                        if (surplusDay >= 0) {
                            linearLayout_guard.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                deviceType.setText("(在线)");
                deviceType.setTextColor(Color.argb(255, 71, 197, 147));
                linearLayout_offline.setVisibility(View.GONE);
            }
        } else if (cmd == 10001) {
            System.out.println("收到解除绑定成功通知，event.getCmd()==10001");
            //收到解除绑定成功通知
            List<String> list = new LinkedList<String>(Arrays.asList(deviceNames));
            niceSpinner.attachDataSource(list);
            loadData();
        }
    }

    /**
     * Replaces RecordFragment.logList with the received messages. It then recomputes the
     * statistics so the app-usage strip matches them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogListEvent event) {
        if (event.getCmd() == 405) {
            PbGccReq.PbImGetMsgResponse msg = event.getMsgList();
            System.out.println("收到信息:count:" + msg.getMsgListCount() + ",count:" + msg.getMsgListList().size());
            RecordFragment.logList.clear();
            // Each message body must be JSON for Log. A malformed body makes Gson throw, which
            // ends the handler with the list only partly rebuilt.
            for (int i = 0; i < msg.getMsgListCount(); i++) {
                PbGccReq.PbImMsg item = msg.getMsgListList().get(i);
                Gson gson = new Gson();
                Log temp = gson.fromJson(item.getMsgBody(), Log.class);
                RecordFragment.logList.add(temp);
            }
            RecordFragment.statisticsLog(RecordFragment.logList);
            loadData();
        }
    }

    /**
     * Remaining VIP days from Util.getSurplusDay. A negative value means expired. The visibility
     * checks in the event handler, loadData and clickControlBtn all read it.
     */
    static long surplusDay;
    static long MIN_DURATION = 10000;

    public GuardFragment() {
    }

    /**
     * Builds the screen, then applies visibility in order: VIP expiry first, then login and
     * bound-device state. The later step overrides the earlier one, so keep this order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        GuardViewModel guardViewModel = new ViewModelProvider(this).get(GuardViewModel.class);
        EventBus.getDefault().register(this);
        binding = FragmentGuardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        ctx = this.getActivity().getApplicationContext();
        deviceType = binding.deviceType;
        no_data_tip = binding.noDataTip;

        LinearLayout linearLayout_tip = root.findViewById(R.id.linearLayout_tip);
        linearLayout_register = root.findViewById(R.id.linearLayout_register);
        linearLayout_bind = root.findViewById(R.id.linearLayout_bind);
        linearLayout_offline = root.findViewById(R.id.linearLayout_offline);
        imgClose = binding.imgClose;
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayout_tip.setVisibility(View.GONE);
            }
        });
        // With no usable current session, demo data is loaded so the screen has something to show
        // before a device is bound.
        if (currentSessionID == null || Util.getSession(currentSessionID) == null) {
            RecordFragment.loadDemoData();
        }
        RecordFragment.loadInitData(true);

        // Empty strings for mobile or user id mean nobody is logged in. The click handlers below
        // branch on that.
        setPreferences = this.getActivity().getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        String mobile = setPreferences.getString("USER_MOBILE", "");
        String lastUserId = setPreferences.getString("USER_ID", "");
        String expireTime = setPreferences.getString("EXPIRE_TIME", "");
        int menuLevel = setPreferences.getInt("MENU_LEVEL", 0);
        // EXPIRE_TIME is stored as a decimal string of a long. A non-numeric value throws
        // NumberFormatException here.
        if (!expireTime.isEmpty()) {
            Util.expireTime = Long.parseLong(expireTime);
        }

        linearLayout_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration only opens while not logged in. After login, this tile does
                // nothing.
                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
        linearLayout_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding needs both mobile and user id. Otherwise the account is treated as the
                // demo account and the user is sent to login.
                if (!mobile.isEmpty() && !lastUserId.isEmpty()) {
                    showBindGuideView();
                } else {
                    Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        Button btn_bind = root.findViewById(R.id.btn_bind);
        btn_bind.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mobile.isEmpty() && !lastUserId.isEmpty()) {
                    showBindGuideView();
                } else {
                    Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        Button btn_register = root.findViewById(R.id.btn_register);
        btn_register.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    startActivity(intent);
                }
            }
        });
        Button btn_offline_check = root.findViewById(R.id.btn_offline_check);
        btn_offline_check.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_offline_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOfflineTipView();
            }
        });
        linearLayout_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), UserPaymentActivity.class);
                startActivity(intent);
            }
        });
        expireiTip = binding.expireTip;
        surplusDay = Util.getSurplusDay(this.getActivity().getApplicationContext());
        // The expiry tip only appears when at least one device is bound. With no bound device, it
        // stays hidden whatever surplusDay is.
        if (surplusDay < 0) {
            if (Util.clientList != null && !Util.clientList.isEmpty()) {
                linearLayout_tip.setVisibility(View.VISIBLE);
            } else {
                linearLayout_tip.setVisibility(View.GONE);
            }
            expireiTip.setText("*VIP已到期，管控功能已失效,点击进入充值页面！");
        } else if (surplusDay <= 31) {
            if (Util.clientList != null && !Util.clientList.isEmpty()) {
                linearLayout_tip.setVisibility(View.VISIBLE);
            } else {
                linearLayout_tip.setVisibility(View.GONE);
            }
            // Shows surplusDay + 1, so surplusDay 0 reads "1 day" and surplusDay 31 reads "32
            // days".
            expireiTip.setText("*VIP还有" + (surplusDay + 1) + "天到期，管控功能即将失效,点击进入充值页面！");
        } else {
            linearLayout_tip.setVisibility(View.GONE);
        }

        linearLayout_guard = root.findViewById(R.id.linearLayout_guard);
        // When VIP has expired, the guard panel starts hidden, and later checks only show it again
        // when surplusDay >= 0.
        if (surplusDay < 0) {
            linearLayout_guard.setVisibility(View.GONE);
        }
        Button button = root.findViewById(R.id.btn_commit);
        button.setBackgroundColor(Color.argb(255, 71, 197, 147));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One-tap preset: a nightly lock every day and three payment restrictions. Non-VIP
                // users get the no-rights dialog instead.
                if (!Util.isVip(getActivity())) {
                    showDialog();
                    return;
                }
                // The same windows are deleted before they are added, so tapping again does not
                // leave duplicate locks for days 1 to 7.
                Util.deleteTimedLock(1, "23:00:00", "06:00:00");
                Util.deleteTimedLock(2, "23:00:00", "06:00:00");
                Util.deleteTimedLock(3, "23:00:00", "06:00:00");
                Util.deleteTimedLock(4, "23:00:00", "06:00:00");
                Util.deleteTimedLock(5, "23:00:00", "06:00:00");
                Util.deleteTimedLock(6, "23:00:00", "06:00:00");
                Util.deleteTimedLock(7, "23:00:00", "06:00:00");
                // 25200 s = 7 h, the span from 23:00 to 06:00 the next morning.
                Util.addTimedLock(1, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(2, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(3, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(4, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(5, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(6, "23:00:00", "06:00:00", 25200);
                Util.addTimedLock(7, "23:00:00", "06:00:00", 25200);
                // Throws NullPointerException when Util returns no config bean or session. By then
                // the timed locks above are already changed.
                Objects.requireNonNull(Util.getConfigBean()).forbid.limitJd = true;
                Objects.requireNonNull(Util.getConfigBean()).forbid.limitWeixin = true;
                Objects.requireNonNull(Util.getConfigBean()).forbid.limitAlipay = true;
                Objects.requireNonNull(Util.getSession(Util.currentSessionID)).configBean.isControl = true;
                // The changes above are only written out here, after every field has been set.
                writeStringToFile();
                Toast.makeText(getActivity(), "控制指令已发出！", Toast.LENGTH_LONG).show();
                loadData();
            }
        });
        niceSpinner = binding.niceSpinner;
        // Copied into a new list so the spinner does not hold a list backed by the static array.
        List<String> list = new LinkedList<String>(Arrays.asList(deviceNames));
        niceSpinner.attachDataSource(list);
        niceSpinner.setBackgroundResource(R.drawable.shape_nicespinner);
        niceSpinner.setPadding(15, 0, 0, 0);
        // Clamps a saved index that is now out of range after devices were removed. For example, 3
        // names and position 5 become 2.
        if (Util.position >= deviceNames.length) {
            Util.position = deviceNames.length - 1;
        }
        niceSpinner.setSelectedIndex(Util.position);
        // Maps the chosen name to a client by case-insensitive name match. If two clients share a
        // name, the last match in clientList wins.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                if (Util.position >= deviceNames.length) {
                    Util.position = deviceNames.length - 1;
                }
                System.out.println("你选的是：" + deviceNames[position]);
                System.out.println(deviceNames[position] + "," + lastDeviceName);
                // currentSessionID and lastUserControlPwd keep their old values when no client
                // matches, for example for the demo placeholder.
                if (clientList != null && !clientList.isEmpty()) {
                    for (Client client : clientList) {
                        if (deviceNames[position].equalsIgnoreCase(client.name)) {
                            currentSessionID = client.uid;
                            lastUserControlPwd = client.controlPwd;
                            Util.position = position;
                        }
                    }
                }
                // Requests are only sent when the selection really changes, compared with
                // lastDeviceName. Reselecting the same device sends nothing.
                if (!deviceNames[position].equalsIgnoreCase(lastDeviceName)) {
                    System.out.println("********   getLocationAndAppList  *******");
                    if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get()) {
                        System.out.println("request get device state info");
                        netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
                    }
                    Util.getLocationAndAppList();
                    delayRefresh();
                    RecordFragment.loadInitData(false);
                }
                lastDeviceName = deviceNames[position];
                firstEntry = false;
            }
        });
        // Only the first creation in the process makes these requests. Later creations rely on
        // onResume and the spinner listener.
        if (firstEntry) {
            System.out.println("********  firstEntry  getLocationAndAppList  *******");
            if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get()) {
                System.out.println("request get device state info");
                netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
            }
            Util.getLocationAndAppList();
            delayRefresh();
        }
        if (currentSessionID != null && lastUpdateMap.get(currentSessionID) != null)
            lastUpdateMap.get(currentSessionID).longValue();
        System.out.println("shijicha=" + (System.currentTimeMillis() - lastUpdate));

        System.out.println("MainActivity.screebHeight=" + MainActivity.screebHeight);
        System.out.println("MainActivity.screebWidth=" + MainActivity.screebWidth);
        scrollView = binding.scrollView;
        ViewGroup.LayoutParams lp2 = scrollView.getLayoutParams();
        // Subtracts a fixed pixel margin from the screen height. For example, 2400 becomes 1750
        // and 1920 becomes 1440.
        if (MainActivity.screebHeight > 2000) {
            lp2.height = MainActivity.screebHeight - 650;
        } else {
            lp2.height = MainActivity.screebHeight - 480;
        }
        scrollView.setLayoutParams(lp2);

        if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get()) {
            System.out.println("request get device state info");
            netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
        }

        // The three-step guide shows once per install. The flag is cleared right after the guide
        // is built.
        if (SharedPreferencesUtil.getBoolean(getActivity(), "first_open_guard", true)) {
            setGuideView();
            SharedPreferencesUtil.putBoolean(getActivity(), "first_open_guard", false);
        }

        // Login state decides which panel is visible. Logged out shows only registration. Logged
        // in with no bound device shows only binding.
        if (!mobile.isEmpty() && !lastUserId.isEmpty()) {
            linearLayout_register.setVisibility(View.GONE);
            if (Util.clientList != null && !Util.clientList.isEmpty()) {
                linearLayout_bind.setVisibility(View.GONE);
            } else {
                linearLayout_guard.setVisibility(View.GONE);
                linearLayout_bind.setVisibility(View.VISIBLE);
                linearLayout_offline.setVisibility(View.GONE);
            }
        } else {
            linearLayout_register.setVisibility(View.VISIBLE);
            linearLayout_guard.setVisibility(View.GONE);
            linearLayout_bind.setVisibility(View.GONE);
            linearLayout_offline.setVisibility(View.GONE);
        }

        // Read here and incremented in onResume. The saved value limits the swipe guide to five
        // shows.
        tipTimes = setPreferences.getInt("TIP_TIMES", 0);
        return root;
    }

    /**
     * Re-derives the current device from Util.position each time. The state request (cmd 45) is
     * sent now and again 200 ms later.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("guard onResume");
        if (currentSessionID != null && lastUpdateMap.get(currentSessionID) != null)
            lastUpdateMap.get(currentSessionID).longValue();
        // Requests go out only when a session is selected and the network client is logged in.
        if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get()) {
            System.out.println("request get device state info");
            netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
            delayGetState();
        }
        // Clamps the index before using it on deviceNames, because the list can shrink while this
        // screen is paused.
        if (Util.position >= deviceNames.length) {
            Util.position = deviceNames.length - 1;
        }
        niceSpinner.setSelectedIndex(Util.position);
        if (clientList != null && !clientList.isEmpty()) {
            for (Client client : clientList) {
                if (deviceNames[Util.position].equalsIgnoreCase(client.name)) {
                    currentSessionID = client.uid;
                    lastUserControlPwd = client.controlPwd;
                }
            }
        }
        // Location and app list are re-fetched only when the resolved name differs from
        // lastDeviceName.
        if (!deviceNames[Util.position].equalsIgnoreCase(lastDeviceName)) {
            System.out.println("********   getLocationAndAppList  *******");
            if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get()) {
                System.out.println("request get device state info");
                netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
            }
            Util.getLocationAndAppList();
            delayRefresh();
        }

        lastDeviceName = deviceNames[Util.position];
        loadData();
        // Shows the swipe guide at most once per process and in at most five processes. apply()
        // saves the counter asynchronously.
        if (firstGuide && tipTimes < 5) {
            tipTimes++;
            SharedPreferences.Editor editor = setPreferences.edit();
            editor.putInt("TIP_TIMES", tipTimes);
            editor.apply();
            firstGuide = false;
            setGuideView0();
        }

    }

    /**
     * Rebuilds all three grids with new adapters on every call, and refreshes the online and
     * control state. It does nothing once the view is destroyed.
     */
    public void loadData() {
        if (binding == null) {
            return;
        }
        // The "no data" tip depends only on whether statisticsLogList is empty.
        if (RecordFragment.statisticsLogList.isEmpty()) {
            no_data_tip.setVisibility(View.VISIBLE);
        } else {
            no_data_tip.setVisibility(View.GONE);
        }

        gridView = binding.gridView;
        MenuAdapter menuAdapter = new MenuAdapter();
        gridView.setAdapter(menuAdapter);

        gridView2 = binding.gridView2;
        MenuAdapter2 menuAdapter2 = new MenuAdapter2();
        gridView2.setAdapter(menuAdapter2);

        appUseSort = binding.appUseSort;
        MenuAdapter3 menuAdapter3 = new MenuAdapter3();
        // One column per app, with width set in pixels: 200 each on screens at least 1080 wide,
        // otherwise 160. For example, 6 apps give 1200 or 960. An empty list gives 0 columns and
        // width 0.
        appUseSort.setNumColumns(RecordFragment.statisticsLogList.size());
        ViewGroup.LayoutParams lp = appUseSort.getLayoutParams();
        if (MainActivity.screebWidth >= 1080) {
            lp.width = RecordFragment.statisticsLogList.size() * 200;
        } else {
            lp.width = RecordFragment.statisticsLogList.size() * 160;
        }
        appUseSort.setLayoutParams(lp);
        appUseSort.setAdapter(menuAdapter3);

        System.out.println("loadData() currentSessionID=" + currentSessionID);
        // Records the device's last connection time for its session id.
        if (currentSessionID != null && Util.getSession(currentSessionID) != null) {
            long lastTime = Util.getSession(currentSessionID).deviceInfo.lastConnTime;
            lastUpdateMap.put(currentSessionID, lastTime);
        }
        System.out.println("Util.currentSessionID: " + currentSessionID);
        // A missing entry in onlineStateMap is treated as online.
        if (Util.onlineStateMap.get(currentSessionID) != null) {
            Boolean bool = Util.onlineStateMap.get(currentSessionID);
            if (Boolean.FALSE.equals(bool)) {
                deviceType.setText("(离线)");
                deviceType.setTextColor(Color.RED);
                linearLayout_guard.setVisibility(View.GONE);
                linearLayout_offline.setVisibility(View.VISIBLE);
            } else if (Boolean.TRUE.equals(bool)) {
                deviceType.setText("(在线)");
                deviceType.setTextColor(Color.argb(255, 71, 197, 147));
                linearLayout_offline.setVisibility(View.GONE);
                if (surplusDay >= 0) {
                    linearLayout_guard.setVisibility(View.VISIBLE);
                }
            }
        } else {
            deviceType.setText("(在线)");
            deviceType.setTextColor(Color.argb(255, 71, 197, 147));
            linearLayout_offline.setVisibility(View.GONE);
        }
        deviceType.setTextColor(Color.argb(255, 71, 197, 147));
        if (deviceType.getText().equals("(离线)")) {
            linearLayout_guard.setVisibility(View.GONE);
            linearLayout_offline.setVisibility(View.VISIBLE);
        }
        // An online device without accessibility authorization triggers the setup guide. The guide
        // returns early while another dialog is showing, so repeated calls do not stack dialogs.
        if (deviceType.getText().equals("(在线)") && currentSessionID != null && Util.getSession(currentSessionID) != null) {
            boolean isAuxiliaryAuthorization = Util.getSession(currentSessionID).deviceInfo.isAuxiliaryAuthorization;
            System.out.println("isAuxiliaryAuthorization=" + isAuxiliaryAuthorization);
            if (!isAuxiliaryAuthorization) {
                showAuxiliaryConfigGuide();
            }
        }

    }

    /**
     * Feature tiles. Nothing is recycled: each call inflates a new item. The tile and its icon use
     * two separate position switches that must stay in step.
     */
    public class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return menu.length;
        }

        @Override
        public Object getItem(int position) {
            return menu[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = View.inflate(ctx, R.layout.activity_main_menu_item, null);
            LinearLayout layMenu = view.findViewById(R.id.layMenu);
            layMenu.setTag(menu[position]);
            // The tag is only used for the log line in the default branch. Navigation depends on
            // position alone.
            layMenu.setOnClickListener(v -> {
                int name = ((LinearLayout) v).getTag() == null ? 0 : (int) ((LinearLayout) v).getTag();
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getActivity(), TempLockActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), TimedLockActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), WhiteListActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), UseLimitActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), AppLimitActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(getActivity(), CaptureScreenActivity.class);
                        startActivity(intent);
                        break;
                    // The device screen receives the selected name, control password and session
                    // id as extras.
                    case 6:
                        intent = new Intent(getActivity(), DeviceInfoActivity.class);
                        intent.putExtra("name", lastDeviceName);
                        intent.putExtra("controlPwd", lastUserControlPwd);
                        intent.putExtra("currentSessionID", currentSessionID);
                        startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(getActivity(), CallManageActivity.class);
                        startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(getActivity(), ContactsActivity.class);
                        startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(getActivity(), RemoteRecordActivity.class);
                        startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(getActivity(), PayManageActivity.class);
                        startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(getActivity(), WeixinManageActivity.class);
                        startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(getActivity(), StudyReportActivity.class);
                        startActivity(intent);
                        break;
                    case 13:
                        intent = new Intent(getActivity(), ErrorWordsActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        System.out.println("name=" + name);
                        intent = new Intent(getActivity(), TempLockActivity.class);
                        startActivity(intent);
                }
            });
            Button txtIco = view.findViewById(R.id.txtIco);
            if (position == 0) {
                txtIco.setBackgroundResource(R.drawable.g_lock);
            } else if (position == 1) {
                txtIco.setBackgroundResource(R.drawable.g_timed);
            } else if (position == 2) {
                txtIco.setBackgroundResource(R.drawable.g_list);
            } else if (position == 3) {
                txtIco.setBackgroundResource(R.drawable.g_timer);
            } else if (position == 4) {
                txtIco.setBackgroundResource(R.drawable.g_limit);
            } else if (position == 5) {
                txtIco.setBackgroundResource(R.drawable.g_capture);
            } else if (position == 6) {
                txtIco.setBackgroundResource(R.drawable.g_device);
            } else if (position == 7) {
                txtIco.setBackgroundResource(R.drawable.g_call);
            } else if (position == 8) {
                txtIco.setBackgroundResource(R.drawable.g_contact);
            } else if (position == 9) {
                txtIco.setBackgroundResource(R.drawable.g_record);
            } else if (position == 10) {
                txtIco.setBackgroundResource(R.drawable.g_forbid);
            } else if (position == 11) {
                txtIco.setBackgroundResource(R.drawable.g_weixin);
            } else if (position == 12) {
                txtIco.setBackgroundResource(R.drawable.m_feedback);
            } else if (position == 13) {
                txtIco.setBackgroundResource(R.drawable.m_suvery);
            } else {
                txtIco.setBackgroundResource(R.mipmap.ic_launcher);
            }
            // The icon has its own click handler so that taps on the button also navigate. Its
            // switch mirrors the tile's switch.
            txtIco.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(getActivity(), TempLockActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(getActivity(), TimedLockActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            intent = new Intent(getActivity(), WhiteListActivity.class);
                            startActivity(intent);
                            break;
                        case 3:
                            intent = new Intent(getActivity(), UseLimitActivity.class);
                            startActivity(intent);
                            break;
                        case 4:
                            intent = new Intent(getActivity(), AppLimitActivity.class);
                            startActivity(intent);
                            break;
                        case 5:
                            intent = new Intent(getActivity(), CaptureScreenActivity.class);
                            startActivity(intent);
                            break;
                        case 6:
                            intent = new Intent(getActivity(), DeviceInfoActivity.class);
                            intent.putExtra("name", lastDeviceName);
                            intent.putExtra("controlPwd", lastUserControlPwd);
                            intent.putExtra("currentSessionID", currentSessionID);
                            startActivity(intent);
                            break;
                        case 7:
                            intent = new Intent(getActivity(), CallManageActivity.class);
                            startActivity(intent);
                            break;
                        case 8:
                            intent = new Intent(getActivity(), ContactsActivity.class);
                            startActivity(intent);
                            break;
                        case 9:
                            intent = new Intent(getActivity(), RemoteRecordActivity.class);
                            startActivity(intent);
                            break;
                        case 10:
                            intent = new Intent(getActivity(), PayManageActivity.class);
                            startActivity(intent);
                            break;
                        case 11:
                            intent = new Intent(getActivity(), WeixinManageActivity.class);
                            startActivity(intent);
                            break;
                        case 12:
                            intent = new Intent(getActivity(), StudyReportActivity.class);
                            startActivity(intent);
                            break;
                        case 13:
                            intent = new Intent(getActivity(), ErrorWordsActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            intent = new Intent(getActivity(), TempLockActivity.class);
                            startActivity(intent);
                    }
                }
            });
            TextView txtName = view.findViewById(R.id.txtName);
            txtName.setText(menu[position]);
            txtName.setTag(position);
            return view;
        }
    }

    /**
     * Redraws once, 1 s later, on the looper of the calling thread, unless the tab was left.
     */
    public void delayRefresh() {
        android.os.Handler handler = new android.os.Handler();
        //参数：1.Runnable对象 2.延迟时间毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) loadData();
            }
        }, 1000);//此处为1000毫秒的延迟
    }

    /**
     * Second state request, 200 ms after the one sent in onResume; skipped if the device was
     * unbound meanwhile.
     */
    public void delayGetState() {
        android.os.Handler handler = new android.os.Handler();
        //参数：1.Runnable对象 2.延迟时间毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentSessionID != null)
                    netClient.sendProtocolMsg(currentSessionID, 45, "req dev info");
            }
        }, 200);//此处为200毫秒的延迟
    }

    /**
     * Shows the offline troubleshooting dialog 1.5 s later.
     */
    public void delayCheckOffline() {
        android.os.Handler handler = new android.os.Handler();
        //参数：1.Runnable对象 2.延迟时间毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showOfflineTipView();
            }
        }, 1500);//此处为1500毫秒的延迟
    }

    /**
     * Status tiles. A tap on the first one (tile or button) toggles control for the current
     * device; a tap on the second tile opens the temporary lock.
     */
    public class MenuAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return menu2.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A battery value <= 0 is taken as "no report yet". The battery, last connection and lock
         * tiles then show "未知" instead of live values.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = View.inflate(ctx, R.layout.activity_main_menu_state, null);
            LinearLayout layButton = view.findViewById(R.id.layButton);
            layButton.setTag(menu2[position]);
            Button control_btn = view.findViewById(R.id.txtIco);
            layButton.setOnClickListener(v -> {
                int name = ((LinearLayout) v).getTag() == null ? 0 : (int) ((LinearLayout) v).getTag();
                switch (position) {
                    case 0:
                        clickControlBtn(control_btn);
                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), TempLockActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    default:
                        System.out.println("name=" + name);
                }
            });
            Typeface iconfont = Typeface.create("normal", Typeface.NORMAL);
            control_btn.setTypeface(iconfont);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.argb(255, 236, 245, 242));
            gradientDrawable.setCornerRadius(35);
            control_btn.setBackgroundDrawable(gradientDrawable);
            control_btn.setWidth(60);
            control_btn.setHeight(60);
            control_btn.setTextSize(11);
            control_btn.setTextColor(Color.RED);
            DateFormat sformat = new SimpleDateFormat("HH:mm");
            // With no session, or no battery report, the first tile shows demo text and leaves the
            // guard panel as it is.
            if (position == 0) {
                control_btn.setTextSize(14);
                if (currentSessionID == null || Util.getSession(currentSessionID) == null || Util.getSession(currentSessionID).deviceInfo.battery <= 0) {
                    control_btn.setText(demo_state[0]);
                } else {
                    if (Util.getConfigBean() != null && Util.getConfigBean().isControl) {
                        control_btn.setText("管控中");
                        control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                        // Control state also drives the guard panel: it is hidden while the device
                        // is under control.
                        linearLayout_guard.setVisibility(View.GONE);
                    } else {
                        control_btn.setText("未管控");
                        control_btn.setTextColor(Color.RED);
                        if (deviceType.getText().equals("(在线)") && surplusDay >= 0) {
                            linearLayout_guard.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (position == 1) {
                control_btn.setTextSize(14);
                if (currentSessionID == null || Util.getSession(currentSessionID) == null) {
                    control_btn.setText(demo_state[1]);
                    control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                } else {
                    // Red at 30% or below. For example, 30 is red and 31 is green.
                    if (Util.getSession(currentSessionID).deviceInfo.battery <= 0) {
                        control_btn.setText("未知");
                    } else {
                        control_btn.setText(Util.getSession(currentSessionID).deviceInfo.battery + "%");
                        if (Util.getSession(currentSessionID).deviceInfo.battery <= 30) {
                            control_btn.setTextColor(Color.RED);
                        } else {
                            control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                        }
                    }
                }
            } else if (position == 2) {
                control_btn.setTextSize(14);
                if (currentSessionID == null || Util.getSession(currentSessionID) == null) {
                    control_btn.setText(demo_state[2]);
                } else {
                    if (Util.getSession(currentSessionID).deviceInfo.battery <= 0) {
                        control_btn.setText("未知");
                    } else {
                        // Red when the last connection is older than 5 minutes. At 10:00, a
                        // connection at 09:54 is red and one at 09:56 is green.
                        Date now = new Date(Util.getSession(currentSessionID).deviceInfo.lastConnTime);
                        control_btn.setText(sformat.format(now));
                        Date d = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(d);
                        calendar.add(Calendar.MINUTE, -5);
                        if (now.before(calendar.getTime())) {
                            control_btn.setTextColor(Color.RED);
                        } else {
                            control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                        }
                    }
                }
            } else if (position == 3) {
                control_btn.setTextSize(14);
                if (currentSessionID == null || Util.getSession(currentSessionID) == null) {
                    control_btn.setText(demo_state[3]);
                    control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                } else {
                    if (Util.getSession(currentSessionID).deviceInfo.battery <= 0) {
                        control_btn.setText("未知");
                    } else {
                        if (Util.getSession(currentSessionID).deviceInfo.isLocked) {
                            control_btn.setText("锁屏中");
                            control_btn.setTextColor(Color.argb(255, 71, 197, 147));
                        } else {
                            // An unlocked report from a device now shown as offline is displayed
                            // as unknown, because the report may be stale.
                            if (deviceType.getText().equals("(离线)")) {
                                control_btn.setText("未知");
                            } else {
                                control_btn.setText("未锁屏");
                            }
                        }
                    }
                }
            }
            // Only tile 0 responds to a direct button click. The other buttons have no action.
            control_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0) {
                        clickControlBtn(control_btn);
                    }
                }
            });
            TextView txtName = view.findViewById(R.id.txtName);
            txtName.setText(menu2[position]);
            return view;
        }
    }

    /**
     * App-usage strip, one item per entry in statisticsLogList, in list order.
     */
    public class MenuAdapter3 extends BaseAdapter {
        @Override
        public int getCount() {
            return statisticsLogList.size();
        }

        @Override
        public Object getItem(int position) {
            return statisticsLogList.get(position).appName;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = View.inflate(ctx, R.layout.activity_app_sort, null);
            ImageView imageView = view.findViewById(R.id.txtIco);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(80, 80);
            // When the app has no icon, a fixed drawable is used as the background instead.
            Drawable dd = Util.getAppIcon(ctx, statisticsLogList.get(position).packageName);
            imageView.setImageDrawable(dd);
            if (dd == null) {
                imageView.setBackgroundResource(R.drawable.log);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), AppLimitActivity.class);
                    startActivity(intent);
                }
            });

            TextView txtName = view.findViewById(R.id.txtName);
            // Names longer than 4 characters are cut to the first 4. For example, a 6-character
            // name shows its first 4. A null name is passed through unchanged.
            if (statisticsLogList.get(position).appName != null && statisticsLogList.get(position).appName.length() > 4) {
                txtName.setText(statisticsLogList.get(position).appName.substring(0, 4));
            } else {
                txtName.setText(statisticsLogList.get(position).appName);
            }
            TextView userTime = view.findViewById(R.id.useTime);
            userTime.setText(Util.getTimeTip(statisticsLogList.get(position).duration));
            userTime.setTextColor(Color.argb(255, 71, 197, 147));
            return view;
        }
    }

    /**
     * Clearing the static binding is what makes loadData stop after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Pairs with the EventBus registration in onCreateView, so a view created again registers
        // once more without error.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 首次进入时依次高亮设备切换、状态区和功能区，并显示对应的引导提示
     */
    private void setGuideView() {
        //（可选）创建自定义引导布局
        TextView textView = new TextView(getActivity());
        textView.setText("切换已绑定的孩子端设备！");
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(18);
        textView.setTypeface(Typeface.SERIF);
        textView.setGravity(Gravity.CENTER);

        TextView textView2 = new TextView(getActivity());
        textView2.setText("显示设备的最新状态信息！");
        textView2.setTextColor(getResources().getColor(R.color.white));
        textView2.setTextSize(18);
        textView2.setTypeface(Typeface.SERIF);
        textView2.setGravity(Gravity.CENTER);

        TextView textView3 = new TextView(getActivity());
        textView3.setText("核心功能操作区，点击对应图标进去后可以下发指令操控孩子端设备！");
        textView3.setTextColor(getResources().getColor(R.color.white));
        textView3.setTextSize(18);
        textView3.setTypeface(Typeface.MONOSPACE);
        textView3.setGravity(Gravity.CENTER);

        LinearLayout linearLayout = binding.getRoot().findViewById(R.id.linearLayout_state);
        LinearLayout linearLayout2 = binding.getRoot().findViewById(R.id.linearLayout_control);

        //创建GuideView对象
        guideView1 = GuideView
                .Builder
                .newInstance(getActivity())
                .setTargetView(niceSpinner)//设置目标
                .setCustomGuideView(textView)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // The guides run as a chain: each click hides the current guide and shows
                        // the next. All three are built before the first is shown, so no callback
                        // finds a null field.
                        guideView1.hide();
                        guideView2.show();
                    }
                })
                .build();

        //创建GuideView对象
        guideView2 = GuideView
                .Builder
                .newInstance(getActivity())
                .setTargetView(linearLayout)//设置目标
                .setCustomGuideView(textView2)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setRadius(260)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView2.hide();
                        guideView3.show();
                    }
                })
                .build();

        //创建GuideView对象
        guideView3 = GuideView
                .Builder
                .newInstance(getActivity())
                .setTargetView(linearLayout2)//设置目标
                .setCustomGuideView(textView3)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setRadius(360)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView3.hide();
                    }
                })
                .build();

        // Only the first guide is shown here. The others appear through the click chain above.
        guideView1.show();

    }

    /**
     * This dialog, the offline tip and the accessibility guide share the single dialog field. A
     * new one is not opened while any of them is showing.
     */
    public void showBindGuideView() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guide_show1, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("绿提守护操作指南");
        Button dt_button1 = view.findViewById(R.id.btn_agree);
        Button closeButton = view.findViewById(R.id.btn_disagree);
        dt_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                System.out.println("agree!");
                Intent intent = new Intent(getActivity(), BindDeviceOneActivity.class);
                startActivity(intent);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Size and background can only be set after show() has created the window.
        dialog = (new AlertDialog.Builder(getActivity())).setView(view).show();

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 宽度（PX）
        int height = metric.heightPixels; // 高度（PX）
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        // 90% of screen width and 95% of height. For example, 1080x2340 gives 972x2223. Integer
        // division rounds down.
        params.width = 9 * width / 10; // 宽度设置为屏幕的0.9
        params.height = 19 * height / 20;
        // Not cancelable, so only the dialog's buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Chooses steps, text height in pixels and screenshots by the lower-cased prefix of the
     * device's type. If no prefix matches, the layout's own content is shown.
     */
    public void showOfflineTipView() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Stays empty when there is no session or no reported device type, so no prefix matches.
        String manufacturer = "";
        if (Util.getSession(currentSessionID) != null && Util.getSession(currentSessionID).deviceInfo != null && Util.getSession(currentSessionID).deviceInfo.type != null) {
            System.out.println(Util.getSession(currentSessionID).deviceInfo.type);
            manufacturer = Util.getSession(currentSessionID).deviceInfo.type.toLowerCase(); //获取手机厂商
        }
        System.out.println("manufacturer=" + manufacturer);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_offline_tip, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("设备离线问题排查");
        ImageView tip_1 = view.findViewById(R.id.tip_1);
        ImageView tip_2 = view.findViewById(R.id.tip_2);
        ImageView tip_3 = view.findViewById(R.id.tip_3);
        // The third image is hidden by default. Only branches that set a third screenshot make it
        // visible again.
        tip_3.setVisibility(View.GONE);
        TextView textView = view.findViewById(R.id.tv_content);
        // Heights are written into the existing params object before the dialog is shown, so they
        // take effect at its first layout.
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        if (manufacturer.startsWith("huawei")) {
            textView.setText("\n请参考以下步骤对孩子端设备离线的原因进行排查:\n" +
                    "1、设置--》应用和服务--》应用启动管理--》下拉找到绿提守护孩子端--》关闭右侧开关--》弹窗中打开“允许自启动”、“允许关联启动”、“允许后台活动”右侧开关--》确定\n" +
                    "2、设置--》应用和服务--》应用管理--》下拉找到绿提守护孩子端--》其他权限--》点击打开悬浮窗、后台弹窗\n" +
                    "3、主界面从底部上滑--》最近任务列表--》长按下拉锁定绿提守护孩子端--》看到绿提守护孩子端有小锁设置成功\n" +
                    "4、设置--》电池--》更多电池设置--》休眠时始终保持网络连接--》打开右侧开关\n" +
                    "5、设置--》辅助功能--》无障碍--》已安装的服务--》绿提守护孩子端--》打开开关--》等10秒后--》开启\n\n" +
                    "使用上述方法依然无法解决离线问题，请拨打客服人员电话：12345678900\n\n" +
                    "参考示例如下：\n");
            lp.height = 860;
            tip_1.setImageResource(R.mipmap.huawei1);
            tip_2.setImageResource(R.mipmap.huawei2);
            tip_3.setImageResource(R.mipmap.huawei3);
            tip_3.setVisibility(View.VISIBLE);
        } else if (manufacturer.startsWith("honor")) {
            textView.setText("\n请参考以下步骤对孩子端设备离线的原因进行排查:\n" +
                    "1、设置--》应用--》应用启动管理--》绿提守护孩子端--》关闭右侧开关--》手动管理--》打开允许自启动、允许关联启动、允许后台活动--》确定\n" +
                    "2、设置--》应用--》应用管理--》绿提守护孩子端--》通知管理--》允许通知--》打开右侧开关\n" +
                    "3、主界面从底部上滑--》最近任务列表--》长按下拉锁定绿提守护孩子端--》看到绿提守护孩子端有小锁设置成功\n" +
                    "4、设置--》电池--》更多电池设置--》休眠时始终保持网络连接--》打开右侧开关\n" +
                    "5、设置--》辅助功能--》无障碍--》下载服务--》绿提守护孩子端--》绿提守护孩子端--》打开右侧开关--》确定\n\n" +
                    "使用上述方法依然无法解决离线问题，请拨打客服人员电话：12345678900\n\n" +
                    "参考示例如下：\n");
            lp.height = 860;
            tip_1.setImageResource(R.mipmap.honor1);
            tip_2.setImageResource(R.mipmap.honor2);
            tip_3.setImageResource(R.mipmap.huawei3);
            tip_3.setVisibility(View.VISIBLE);
        } else if (manufacturer.startsWith("xiaomi")) {
            textView.setText("\n请参考以下步骤对孩子端设备离线的原因进行排查:\n" +
                    "1、设置--》省电与电池--》当前模式--》均衡模式\n" +
                    "2、设置--》应用设置--》自启动--》绿提守护孩子端--》打开右侧开关\n" +
                    "3、设置--》应用设置--》绿提守护孩子端--》权限管理--》其他权限--》下拉找到--》后台弹出界面、显示悬浮窗--》始终允许\n" +
                    "4、设置--》更多设置--》无障碍--》已安装的服务--》绿提守护孩子端--》打开开关--》等10秒后选中--》确定\n" +
                    "5、主界面从底部上滑或者点击左下菜单--》最近任务列表--》长按绿提守护孩子端卡片--》点击弹出的小锁图标\n\n" +
                    "使用上述方法依然无法解决离线问题，请拨打客服人员电话：12345678900\n\n" +
                    "参考示例如下：\n");
            lp.height = 890;
            tip_1.setImageResource(R.mipmap.xiaomi1);
            tip_2.setImageResource(R.mipmap.xiaomi2);
        } else if (manufacturer.startsWith("oppo") || manufacturer.startsWith("oneplus") || manufacturer.startsWith("realme")) {
            textView.setText("\n请参考以下步骤对孩子端设备离线的原因进行排查:\n" +
                    "1、设置--》电池--》省电模式--》关闭省电模式\n" +
                    "2、设置--》应用--》应用管理--》绿提守护孩子端--》耗电管理--》允许唤醒前台、允许完全后台行为、允许应用自启动\n" +
                    "3、设置--》应用--》应用管理--》绿提守护孩子端--》通知管理--》允许通知--打开右侧开关\n" +
                    "4、设置--》应用--》应用管理--》绿提守护孩子端--》悬浮窗--》授予悬浮窗权限--》打开右侧开关\n" +
                    "5、设置--》桌面与锁屏--》最近任务管理--》绿提守护孩子端--》打开右侧开关\n" +
                    "6、设置--》其他设置--》无障碍--》已安装的服务--》绿提守护孩子端---》绿提守护孩子端--》打开右侧开关--》弹窗点击允许\n\n" +
                    "使用上述方法依然无法解决离线问题，请拨打客服人员电话：12345678900\n\n" +
                    "参考示例如下：\n");
            lp.height = 970;
            tip_1.setImageResource(R.mipmap.oppo1);
            tip_2.setImageResource(R.mipmap.oppo2);
        } else if (manufacturer.startsWith("vivo")) {
            textView.setText("\n请参考以下步骤对孩子端设备离线的原因进行排查:\n" +
                    "1、设置--》电池--》后台耗电管理--》绿提守护孩子端--》允许后台高耗电\n" +
                    "2、设置--》应用--》应用管理--》绿提守护孩子端--》权限--》所有权限--》自启动、悬浮窗、后台弹出界面--》打开右侧开关\n" +
                    "3、主界面三菜单--》最近任务列表--》长按下拉锁定绿提守护孩子端--》看到绿提守护孩子端有小锁设置成功\n" +
                    "4、设置--》快捷与辅助--》无障碍--》下拉底部--》绿提守护孩子端--》打开绿提守护孩子端右侧开关--》允许\n\n" +
                    "使用上述方法依然无法解决离线问题，请拨打客服人员电话：12345678900\n\n" +
                    "参考示例如下：\n");
            lp.height = 780;
            tip_1.setImageResource(R.mipmap.vivo1);
            tip_2.setImageResource(R.mipmap.vivo2);
        } else if (manufacturer.startsWith("samsung")) {
            tip_1.setImageResource(R.mipmap.samsung1);
            tip_2.setImageResource(R.mipmap.samsung2);
            tip_3.setImageResource(R.mipmap.samsung3);
            tip_3.setVisibility(View.VISIBLE);
        }


        Button dt_button1 = view.findViewById(R.id.btn_agree);
        dt_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = (new AlertDialog.Builder(getActivity())).setView(view).show();

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 宽度（PX）
        int height = metric.heightPixels; // 高度（PX）
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        params.width = 9 * width / 10; // 宽度设置为屏幕的0.9
        params.height = 19 * height / 20;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Unlike the offline tip, this shows nothing for an unrecognized device type. The final else
     * returns before any dialog is created.
     */
    public void showAuxiliaryConfigGuide() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String manufacturer = "";
        if (Util.getSession(currentSessionID) != null && Util.getSession(currentSessionID).deviceInfo != null && Util.getSession(currentSessionID).deviceInfo.type != null) {
            System.out.println(Util.getSession(currentSessionID).deviceInfo.type);
            manufacturer = Util.getSession(currentSessionID).deviceInfo.type.toLowerCase(); //获取手机厂商
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auxiliary_tip, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("无障碍辅助服务未开启提示！");
        ImageView tip_1 = view.findViewById(R.id.tip_1);
        ImageView tip_2 = view.findViewById(R.id.tip_2);
        ImageView tip_3 = view.findViewById(R.id.tip_3);
        if (manufacturer.startsWith("huawei")) {
            tip_1.setImageResource(R.mipmap.huawei_a1);
            tip_2.setImageResource(R.mipmap.huawei_a2);
            tip_3.setImageResource(R.mipmap.huawei_a3);
        } else if (manufacturer.startsWith("honor")) {
            tip_1.setImageResource(R.mipmap.honor_a1);
            tip_2.setImageResource(R.mipmap.honor_a2);
            tip_3.setImageResource(R.mipmap.honor_a3);
        } else if (manufacturer.startsWith("xiaomi")) {
            tip_1.setImageResource(R.mipmap.xiaomi_a1);
            tip_2.setImageResource(R.mipmap.xiaomi_a2);
            tip_3.setImageResource(R.mipmap.xiaomi_a3);
        } else if (manufacturer.startsWith("oppo") || manufacturer.equals("oneplus") || manufacturer.equals("realme")) {
            tip_1.setImageResource(R.mipmap.oppo_a1);
            tip_2.setImageResource(R.mipmap.oppo_a2);
            tip_3.setImageResource(R.mipmap.oppo_a3);
        } else if (manufacturer.startsWith("vivo")) {
            tip_1.setImageResource(R.mipmap.vivo_a1);
            tip_2.setImageResource(R.mipmap.vivo_a2);
            tip_3.setImageResource(R.mipmap.vivo_a3);
        } else if (manufacturer.startsWith("samsung")) {
            tip_1.setImageResource(R.mipmap.samsung_a1);
            tip_2.setImageResource(R.mipmap.samsung_a2);
            tip_3.setImageResource(R.mipmap.samsung_a3);
        } else {
            return;
        }
        Button dt_button1 = view.findViewById(R.id.btn_agree);
        dt_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = (new AlertDialog.Builder(getActivity())).setView(view).show();

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels; // 宽度（PX）
        int height = metric.heightPixels; // 高度（PX）
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        params.width = 9 * width / 10; // 宽度设置为屏幕的0.9
        params.height = 19 * height / 20;
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Shown whenever a VIP-only action is attempted without VIP.
     */
    public void showDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setTitle("");
        normalDialog.setMessage(getString(R.string.no_right_tip));
        normalDialog.setPositiveButton("确定",
                null);
        AlertDialog alertDialog = normalDialog.create();
        alertDialog.show();
        // getButton only returns the button after show(), so styling must come after it.
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(Color.argb(255, 71, 197, 147));
        btnPositive.setTextSize(16);
    }

    private void showTipDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setTitle("");
        normalDialog.setMessage("绿提守护孩子端设备没有开启无障碍辅助服务，无法对其进行管控操作，请在绿提守护孩子端设备上打开无障碍服务！开启方式：1、在绿提守护孩子端“设置”中搜索“无障碍”，2、进入无障碍的“已安装的服务”，3、点击“绿提守护孩子端”，4、打开无障碍启动开关，5、退出绿提守护app，重新进入后再次发起管控操作。");
        normalDialog.setPositiveButton("确定",
                null);
        AlertDialog alertDialog = normalDialog.create();
        alertDialog.show();
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(Color.argb(255, 71, 197, 147));
        btnPositive.setTextSize(16);
    }

    /**
     * Checks run in order: session exists, user logged in, VIP, device not known to be offline.
     * Each failed check stops the toggle before anything changes.
     */
    public void clickControlBtn(Button btnLock) {
        if (Util.getSession(currentSessionID) == null) {
            return;
        }
        if (!MainActivity.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (!isVip(getActivity())) {
            showDialog();
            return;
        }
        // A missing entry in onlineStateMap lets the toggle through.
        if (Util.onlineStateMap.get(currentSessionID) != null) {
            Boolean bool = Util.onlineStateMap.get(currentSessionID);
            if (Boolean.FALSE.equals(bool)) {
                Toast.makeText(getActivity(), "当前设备不在线，无法进行管控操作！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Turning control off has no further precondition. Turning it on also requires the
        // device's accessibility authorization.
        if (Util.getSession(currentSessionID).configBean.isControl) {
            Util.getSession(currentSessionID).configBean.isControl = false;
            btnLock.setText("未管控");
            btnLock.setTextColor(Color.RED);
            if (deviceType.getText().equals("(在线)") && surplusDay >= 0) {
                linearLayout_guard.setVisibility(View.VISIBLE);
            }
        } else {
            if (!Util.getSession(currentSessionID).deviceInfo.isAuxiliaryAuthorization) {
                showTipDialog();
                return;
            }
            Util.getSession(currentSessionID).configBean.isControl = true;
            btnLock.setText("管控中");
            btnLock.setTextColor(Color.argb(255, 71, 197, 147));
            linearLayout_guard.setVisibility(View.GONE);
        }
        // Redraws first, then writes the new state out, then confirms to the user.
        loadData();
        writeStringToFile();
        Toast.makeText(getActivity(), "控制指令已发出！", Toast.LENGTH_LONG).show();
    }

    public void openApp(Button btnLock) {
        Intent localIntent = new Intent();
        localIntent.setComponent(new ComponentName("com.kingsoft", "com.kingsoft.activitys.TranslateActivity"));
        startActivity(localIntent);
    }

    /**
     * 高亮状态区，显示管控切换的引导图
     */
    private void setGuideView0() {
        // Builds the guide only once per fragment instance. It targets gridView2, which loadData
        // sets, so onResume calls loadData before this.
        if (guideView != null) {
            return;
        }
        //（可选）创建自定义引导布局
        ImageView textView = new ImageView(getActivity());
        textView.setImageResource(R.drawable.img_swich_guide);
        //（可选）设置自定义引导布局参数
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        //创建GuideView对象
        guideView = GuideView2
                .Builder
                .newInstance(getActivity())
                .setTargetView(gridView2)//设置目标
                .setCustomGuideView(textView)
                .setDirction(GuideView2.Direction.BOTTOM)
                .setShape(GuideView2.MyShape.CIRCULAR)
                .setRadius(130)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView2.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView.hide();
                    }
                })
                .build();

        // The guide stays until clicked. Its callback only hides it.
        guideView.show();
    }

}
