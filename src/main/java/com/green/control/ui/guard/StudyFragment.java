/*
 * Shows a study menu for the currently selected controlled device, with a spinner of device names
 * from GuardFragment.deviceNames above a grid that opens the task-lock, study-report and
 * error-words screens. Choosing a device finds the Client in Util.clientList whose name matches
 * (ignoring case). That sets Util.currentSessionID and lastUserControlPwd, sends protocol message
 * 45 if the client is logged in, and schedules loadData one second later. The binding and spinner
 * live in static fields that are set in onCreateView and cleared in onDestroyView, and loadData
 * returns at once while binding is null. Navigation happens only when the "login" preferences hold
 * both a mobile number and a user id; otherwise a toast is shown.
 */
package com.green.control.ui.guard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Client;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentStudyBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.commom.GuideView;
import com.green.control.ui.commom.SharedPreferencesUtil;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.recite.ErrorWordsActivity;
import com.green.control.ui.recite.StudyReportActivity;
import com.green.control.ui.recite.TaskLockActivity;
import com.green.control.ui.templock.TempLockActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyFragment extends Fragment {
    public static final String NO_BIND = "演示设备";
    /**
     * String resource ids for the grid cells. MenuAdapter reports this array's length as its
     * count, and its switches map positions 0 to 2 to fixed activities and icons, so a fourth
     * entry would fall to the default branch (TempLockActivity and the launcher icon).
     */
    public int[] menu = {R.string.menu_task,R.string.menu_report,R.string.menu_error_words};
    /**
     * Static, so every instance shares the same spinner. It is assigned in onCreateView and nulled
     * in onDestroyView, which is also the window in which EventBus delivers onEvent.
     */
    public static NiceSpinner niceSpinner;
    private static GridView gridView;
    private static FragmentStudyBinding binding;

    static long MIN_DURATION = 10000;

    static long surplusDay = 0;
    private TextView expireiTip;
    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    private SharedPreferences setPreferences;
    private GuideView guideView1, guideView2, guideView3;

    private static long lastUpdate = 0;
    /**
     * Maps a session id to the deviceInfo.lastConnTime that loadData read for it. The onCreateView
     * and onResume code reads it back per current session.
     */
    public static ConcurrentHashMap<String, Long> lastUpdateMap = new ConcurrentHashMap<String, Long>();
    /**
     * Name chosen at the last selection or resume. The spinner listener compares the new choice
     * against it to decide whether to re-request device info.
     */
    public static String lastDeviceName = "";

    /**
     * Control password of the selected Client, copied from Client.controlPwd whenever the session
     * id is resolved from a device name.
     */
    public static String lastUserControlPwd = "";

    public static DateFormat sformat = new SimpleDateFormat("MM-dd HH:mm:ss");

    /**
     * Static, so it outlives view recreation. The first spinner selection clears it, and after
     * that onCreateView skips its one-time getLocationAndAppList request and delayed refresh.
     */
    private static boolean firstEntry = true;
    ScrollView scrollView;

    private TextView no_data_tip;
    private ImageView imgClose, imgRefresh;
    private TextView deviceType;
    private Dialog dialog;

    private TextView view;
    public Context ctx;

    LinearLayout linearLayout_register, linearLayout_offline, linearLayout_bind;

    /**
     * Delivered on the main thread, so the Toast and spinner updates are safe here. Registration
     * happens in onCreateView and is paired with unregister in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String message = event.getMessage();
        // Dispatches on the event's command code: 1039 shows a toast, 41 rebuilds the grid, 61 is
        // ignored, and 10001 reloads the device list and then the grid. Any other code does
        // nothing.
        if (event.getCmd() == 1039) {
            Toast.makeText(getActivity(), "管控指令已送达，指令将在两秒内生效！", Toast.LENGTH_SHORT).show();
        } else if (event.getCmd() == 41) {
            loadData();
        }else if(event.getCmd() == 61){

        }else if(event.getCmd()==10001){
            System.out.println("收到解除绑定成功通知，event.getCmd()==10001");
            // The device names may have changed after the unbind notice, so the spinner's data is
            // rebuilt from the current GuardFragment.deviceNames before the grid is reloaded.
            LinkedList<String> deviceNameList = new LinkedList<String>(Arrays.asList(GuardFragment.deviceNames));
            niceSpinner.attachDataSource(deviceNameList);
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GuardViewModel studyViewModel = new ViewModelProvider(this).get(GuardViewModel.class);
        // Registered before the binding exists. An event posted now is delivered on the main
        // thread only after this method returns, and by then the binding and spinner are set.
        EventBus.getDefault().register(this);
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        ctx = getActivity().getApplicationContext();

        LinearLayout linearLayout_tip = (LinearLayout) root.findViewById(R.id.linearLayout_tip);

        linearLayout_register = (LinearLayout) root.findViewById(R.id.linearLayout_register);
        linearLayout_bind = (LinearLayout) root.findViewById(R.id.linearLayout_bind);


        // The mobile number and user id are captured as finals for the click listeners below. An
        // empty value in either one counts as having no account.
        setPreferences = getActivity().getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        final String mobile = setPreferences.getString("USER_MOBILE", "");
        final String lastUserId = setPreferences.getString("USER_ID", "");
        String EXPIRE_TIME = setPreferences.getString("EXPIRE_TIME", "");
        int LEVEL = setPreferences.getInt("MENU_LEVEL", 0);
        // EXPIRE_TIME is stored as a decimal string. It is parsed into Util.expireTime only when
        // present, and a non-numeric value would throw NumberFormatException here.
        if (!EXPIRE_TIME.isEmpty()) {
            Util.expireTime = Long.parseLong(EXPIRE_TIME);
        }


        // The click reacts only when no account is stored, by showing a toast and opening
        // LoginActivity. Otherwise it does nothing.
        linearLayout_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });


        Button btn_bind = (Button) root.findViewById(R.id.btn_bind);

        btn_bind.setBackgroundColor(Color.argb(255, 71, 197, 147));
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        niceSpinner = binding.niceSpinner;
        LinkedList<String> deviceNameList = new LinkedList<String>(Arrays.asList(GuardFragment.deviceNames));
        niceSpinner.attachDataSource(deviceNameList);
        niceSpinner.setBackgroundResource(R.drawable.shape_nicespinner);
        niceSpinner.setPadding(15, 0, 0, 0);//left, top, right, bottom

        // Clamps a saved index that is past the end of the list. For example, with 3 names and
        // Util.position 5 the index becomes 2. With an empty name array it becomes -1.
        if (Util.position >= GuardFragment.deviceNames.length) {
            Util.position = (GuardFragment.deviceNames.length - 1);
        }
        niceSpinner.setSelectedIndex(Util.position);
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // This clamps Util.position, not the position argument. The array reads below use
                // the argument the spinner passes in.
                if (Util.position >= GuardFragment.deviceNames.length) {
                    Util.position = (GuardFragment.deviceNames.length - 1);
                }

                System.out.println("你选的是：" + GuardFragment.deviceNames[position]);

                System.out.println(GuardFragment.deviceNames[position] + "," + lastDeviceName);

                //设备名称和session绑定
                if (Util.clientList != null && !Util.clientList.isEmpty()) {
                    // The loop has no break. If several clients match the name ignoring case, the
                    // last one sets the session id and password.
                    for (Client pclient : Util.clientList) {
                        if (GuardFragment.deviceNames[position].equalsIgnoreCase(pclient.name)) {
                            Util.currentSessionID = pclient.uid;
                            GuardFragment.lastDeviceName = pclient.name;
                            lastUserControlPwd = pclient.controlPwd;
                            Util.position = position;
                        }
                    }
                }
                //切换了设备时重新请求设备信息并刷新
                if (!(GuardFragment.deviceNames[position].equalsIgnoreCase(lastDeviceName))) {
                    System.out.println("********   getLocationAndAppList  *******");
                    // The request is sent only when a session is chosen, the network client exists
                    // and the handler reports a login. Otherwise only the local delayed refresh
                    // happens.
                    if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
                        System.out.println("request get device state info");
                        MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 45, "req dev info");
                    }

                    delayRefresh();
                }

                GuardFragment.lastDeviceName = GuardFragment.deviceNames[position];
                lastDeviceName = GuardFragment.deviceNames[position];
                firstEntry = false;
            }
        });




        // On the first creation, device info is requested, Util.getLocationAndAppList runs, and
        // the grid is reloaded one second later.
        if (firstEntry) {
            System.out.println("********  firstEntry  getLocationAndAppList  *******");

            if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
                System.out.println("request get device state info");
                MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 45, "req dev info");
            }

            Util.getLocationAndAppList();
            //等1秒再刷新
            delayRefresh();
        }


        long lastupdatetmp = 0;

        if (Util.currentSessionID != null && lastUpdateMap.get(Util.currentSessionID) != null) {
            lastupdatetmp = lastUpdateMap.get(Util.currentSessionID);
        }

        long shijicha = System.currentTimeMillis() - lastUpdate;
        System.out.println("shijicha=" + shijicha);
        System.out.println("MainActivity.screebHeight=" + MainActivity.screebHeight);
        System.out.println("MainActivity.screebWidth=" + MainActivity.screebWidth);

        if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
            System.out.println("request get device state info");
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 45, "req dev info");
        }


        // Clears the first_open_guard flag, so it reads true at most once per installation of the
        // preference.
        if (SharedPreferencesUtil.getBoolean(getActivity(), "first_open_guard", true)) {
            SharedPreferencesUtil.putBoolean(getActivity(), "first_open_guard", false);
        }


        // The bind prompt appears only for an account with stored credentials whose client list is
        // null or empty. It stays hidden when there is no account or when clients exist.
        if (mobile.isEmpty() || lastUserId.isEmpty()) {
            linearLayout_bind.setVisibility(View.GONE);
        } else if (Util.clientList != null && !Util.clientList.isEmpty()) {
            linearLayout_bind.setVisibility(View.GONE);
        } else {
            linearLayout_bind.setVisibility(View.VISIBLE);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("guard onResume");
        // On resume, device info is requested again and the clamped Util.position is reselected.
        // The session id and password are then resolved from that name, and lastDeviceName is
        // reset so a reselection of the same device does not trigger another refresh.
        long lastupdatetmp = 0;

        if (Util.currentSessionID != null && lastUpdateMap.get(Util.currentSessionID) != null) {
            lastupdatetmp = lastUpdateMap.get(Util.currentSessionID);
        }

        if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
            System.out.println("request get device state info");
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 45, "req dev info");
        }
        if (Util.position >= GuardFragment.deviceNames.length) {
            Util.position = (GuardFragment.deviceNames.length - 1);
        }
        niceSpinner.setSelectedIndex(Util.position);

        if (Util.clientList != null && !Util.clientList.isEmpty()) {
            for (Client pclient : Util.clientList) {
                // Same name match as the spinner listener, without a break, so the last matching
                // client wins. A client matching no name leaves the previous session id in place.
                if (GuardFragment.deviceNames[Util.position].equalsIgnoreCase(pclient.name)) {
                    Util.currentSessionID = pclient.uid;
                    lastUserControlPwd = pclient.controlPwd;
                }
            }
        }
        GuardFragment.lastDeviceName = GuardFragment.deviceNames[Util.position];
        lastDeviceName = GuardFragment.deviceNames[Util.position];
        loadData();
    }


    /**
     * Builds a new MenuAdapter on every call, so the grid's stored credential check is re-read
     * each time. It then records the current session's lastConnTime in lastUpdateMap.
     */
    public void loadData() {
        if (binding == null) {
            return;
        }

        System.out.println("MenuAdapter adapter = new MenuAdapter();");
        gridView = binding.gridView;
        MenuAdapter adapter = new MenuAdapter();
        gridView.setAdapter(adapter);

        System.out.println("loadData() currentSessionID=" + Util.currentSessionID);

        if (Util.currentSessionID != null) {
            // An unknown session id returns before the map is updated, so lastUpdateMap keeps its
            // older value for that id.
            if (Util.getSession(Util.currentSessionID) == null) {
                return;
            }
            long updateIime = Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime;
            lastUpdateMap.put(Util.currentSessionID, updateIime);
        }
    }

    public void delayRefresh() {
        // A Handler built without a Looper binds to the calling thread's looper, which is the main
        // thread for every caller here. loadData's null check covers a view destroyed during the
        // one-second wait.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the static binding turns any pending delayRefresh or later loadData call into a
        // no-op.
        binding = null;
        niceSpinner = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a one-button alert with the no_right_tip text. The positive button is styled after
     * show() because getButton returns the buttons only once the dialog has been shown.
     */
    public void showDialog() {
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null)
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);

    }


    /**
     * Inner adapter for the menu grid. It reads menu, setPreferences and ctx from the enclosing
     * fragment, and each cell index selects its icon and target activity.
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
        public View getView(final int position, View view, ViewGroup parent) {
            // The credentials are re-read for each cell, so a login made after the fragment was
            // created is seen by the next loadData.
            final String mobile = setPreferences.getString("USER_MOBILE", "");
            final String lastUserId = setPreferences.getString("USER_ID", "");

            // A new cell is inflated on each call instead of reusing the view passed in, using the
            // application context stored in ctx.
            view = View.inflate(ctx, R.layout.activity_main_menu_item, null);

            LinearLayout layMenu = (LinearLayout) view.findViewById(R.id.layMenu);
            layMenu.setTag(menu[position]);

            layMenu.setOnClickListener(v -> {
                LinearLayout lay = (LinearLayout) v;


                if (mobile.isEmpty() || lastUserId.isEmpty()) {
                    Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    // The tag holds the cell's string resource id. It is only printed in the
                    // default branch, and the switch dispatches on the captured position.
                    final int name = (int) lay.getTag();
                    switch (position) {
                        case 0:
                            Intent intent0 = new Intent(getActivity(), TaskLockActivity.class);
                            startActivity(intent0);
                            break;

                        case 1:
                            Intent intent1 = new Intent(getActivity(), StudyReportActivity.class);
                            startActivity(intent1);
                            break;

                        case 2:
                            Intent intent2 = new Intent(getActivity(), ErrorWordsActivity.class);
                            startActivity(intent2);

                            break;
                        default:
                            System.out.println("name=" + name);
                            Intent intent = new Intent(getActivity(), TempLockActivity.class);
                            startActivity(intent);

                            break;
                    }
                }
            });

            Button txtIco = (Button) view.findViewById(R.id.txtIco);
            // Assigns each cell's icon by index, with the launcher icon for any index past 2.
            switch (position) {
                case 0:

                    txtIco.setBackgroundResource(R.drawable.g_timer);
                    break;
                case 1:
                    txtIco.setBackgroundResource(R.drawable.m_feedback);
                    break;

                case 2:
                    txtIco.setBackgroundResource(R.drawable.m_suvery);
                    break;
                default:
                    txtIco.setBackgroundResource(R.mipmap.ic_launcher);
                    break;
            }

            // The icon is a Button that takes its own clicks, so it repeats the cell's credential
            // check and navigation. Without this listener, a tap on the icon would not reach
            // layMenu.
            txtIco.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mobile.isEmpty() || lastUserId.isEmpty()) {
                        Toast.makeText(getActivity(), "演示账户，请先登录！", Toast.LENGTH_SHORT).show();
                    } else {
                        switch (position) {
                            case 0:
                                Intent intent0 = new Intent(getActivity(), TaskLockActivity.class);
                                startActivity(intent0);
                                break;

                            case 1:
                                Intent intent1 = new Intent(getActivity(), StudyReportActivity.class);
                                startActivity(intent1);
                                break;

                            case 2:
                                Intent intent2 = new Intent(getActivity(), ErrorWordsActivity.class);
                                startActivity(intent2);

                                break;
                            default:
                                Intent intent = new Intent(getActivity(), TempLockActivity.class);
                                startActivity(intent);

                                break;
                        }

                    }

                }

            });
            TextView txtName = (TextView) view.findViewById(R.id.txtName);
            txtName.setText(menu[position]);
            // The cell's index is tagged on its label, alongside the resource-id tag on layMenu.
            txtName.setTag(position);

            return view;
        }


    }
}
