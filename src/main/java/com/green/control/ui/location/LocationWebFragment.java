package com.green.control.ui.location;

import static com.green.control.MainActivity.netClient;
import static com.green.control.data.Util.currentSessionID;
import static com.green.control.data.Util.getTimeTip;
import static com.green.control.ui.guard.GuardFragment.lastDeviceName;
import static com.green.control.ui.guard.GuardFragment.sformat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.green.control.R;
import com.green.control.data.CoordinateUtil;
import com.green.control.data.DeviceInfo;
import com.green.control.data.EFence;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentLocationBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.efence.EFenceActivity;
import com.green.control.ui.login.Html5WebView;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationWebFragment extends Fragment {
    /**
     * This static state is shared across fragment instances and read from other classes.
     * lastUpdateMap and cacheGPSMap are keyed by session ID.
     */
    public static ConcurrentHashMap<String, Long> lastUpdateMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, EFence> cacheGPSMap = new ConcurrentHashMap<>();
    public static long lastGPSTime = 0;
    private FragmentLocationBinding binding;
    public static double latitude;
    public static double longitude;
    static long lastUpdate;

    public static String address;

    private WebView mWebView;
    private Context geoContext;


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so location events are handled only while
        // the fragment is started. EventBus throws if the same subscriber registers twice, so the
        // pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // This method will be called when a MessageEvent is posted (in the UI thread for Toast)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only events for the selected device or for this client's own uid get through, and the
        // comparison ignores case.
        if (!event.getFid().equalsIgnoreCase(currentSessionID) && !event.getFid().equalsIgnoreCase(netClient.uid)) {
            return;
        }
        if (currentSessionID == null) return;
        System.out.println("LocationWebFragment onEvent refresh" + event.getCmd());

        // Commands 42 and 44 are handled the same way, and only their log text differs.
        if (event.getCmd() == 42) {
            String message = event.getMessage();

            EFence eFence = new Gson().fromJson(message, EFence.class);
            latitude = eFence.latitude;
            longitude = eFence.longitude;
            // lastConnTime only moves forward, so an older fix leaves it alone. lastGPSTime takes
            // whichever of the two times is later.
            if (eFence.lastTime > Util.getSession(currentSessionID).deviceInfo.lastConnTime){
                Util.getSession(currentSessionID).deviceInfo.lastConnTime=eFence.lastTime;
                lastGPSTime = eFence.lastTime;
            }else{
                lastGPSTime =  Util.getSession(currentSessionID).deviceInfo.lastConnTime;
            }
            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(currentSessionID,System.currentTimeMillis());
            loadNewLocation(latitude, longitude);

            System.out.println("109收到位置变动通知，开始刷新标注位置："+ message);
        } else if (event.getCmd() == 44) {
            String message = event.getMessage();
            EFence eFence = new Gson().fromJson(message, EFence.class);
            latitude = eFence.latitude;
            longitude = eFence.longitude;
            if (eFence.lastTime > Util.getSession(currentSessionID).deviceInfo.lastConnTime){
                Util.getSession(currentSessionID).deviceInfo.lastConnTime=eFence.lastTime;
                lastGPSTime = eFence.lastTime;
            }else{
                lastGPSTime =  Util.getSession(currentSessionID).deviceInfo.lastConnTime;
            }

            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(currentSessionID,System.currentTimeMillis());
            System.out.println("126收到返回的位置数据，开始刷新标注位置："+ message);
            loadNewLocation(latitude, longitude);

        }else if (event.getCmd() == 52) {// 返回最新的位置缓存
            System.out.println("***get SUB_CMD_CACHE_LOCATION_NOTIFY");
            String message = event.getMessage();
            DeviceInfo deviceInfo = new Gson().fromJson(message, DeviceInfo.class);
            latitude = deviceInfo.latitude;
            longitude = deviceInfo.longitude;
            // Unlike commands 42 and 44, the cached snapshot sets lastGPSTime directly without
            // comparing it to the session's lastConnTime.
            lastGPSTime=deviceInfo.lastConnTime;
            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(currentSessionID , System.currentTimeMillis());
            loadNewLocation(latitude, longitude);
            System.out.println("141收到返回的位置缓存数据，开始刷新标注位置：");
        } else if (event.getCmd() == 71) {
            // Location record data (command 71) is only logged here.
            System.out.println("位置："+ event.getMessage());
            System.out.println("收到返回的位置记录数据，开始刷新标注位置：");
        }
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        LocationViewModel locationViewModel =
                new ViewModelProvider(this).get(LocationViewModel.class);

        binding = FragmentLocationBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        View view = inflater.inflate(R.layout.fragment_web_location, container, false);

        ConstraintLayout frameLayout=view.findViewById(R.id.webview);

        LinearLayout.LayoutParams params1
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // 宽度: 等于父元素的宽度，也就是撑满全屏
                LinearLayout.LayoutParams.MATCH_PARENT); // 高度: 等于父元素的高度

        mWebView = new Html5WebView(getActivity());
        mWebView.setLayoutParams(params1);

        frameLayout.addView(mWebView);
        mWebView.loadUrl("file:///android_asset/map.html");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Without a cached fence the demo point is used as is. A cached fence holds GCJ-02
                // values and is converted to WGS-84 first, as loadNewLocation does.
                EFence eFence = currentSessionID != null ? cacheGPSMap.get(currentSessionID) : null;
                LatLng latLng = new LatLng(39.994497, 116.324503);
                address = "成府路-清华科技园";
                if (eFence != null) {
                    LatLng latLng1 = new LatLng(eFence.latitude, eFence.longitude);

                    address=eFence.address;
                    lastGPSTime=eFence.lastTime;

                    latLng = CoordinateUtil.transformFromGCJToWGS(latLng1.latitude, latLng1.longitude);
                }

                // The injected script needs JavaScript enabled and relies on the page providing
                // the globals map, marker1, zoom and opts.
                view.getSettings().setJavaScriptEnabled(true);
                view.evaluateJavascript("javascript: \n" +
                                "map.removeOverLay(marker1);\n" +

                                "marker1 = new T.Marker(new T.LngLat("+latLng.longitude + ", "+latLng.latitude + "));\n" +
                                "map.centerAndZoom(new T.LngLat("+latLng.longitude + ", "+latLng.latitude + "), zoom);\n" +
                                "infoWindow3 = new T.InfoWindow('<div id=\"detail\">"+escapeForJs(address)+"</div>', opts); \n" +
                                "marker1.addEventListener('mouseover', function() {\n" +
                                "marker1.openInfoWindow(infoWindow3);\n" +
                                " });\n" +
                                "marker1.addEventListener('mouseout', function() {\n" +
                                "marker1.closeInfoWindow();\n" +
                                "});\n" +
                                "map.addOverLay(marker1);"
                        , null);

            }
        });

        TextView textView = view.findViewById(R.id.from_source_tip);
        textView.setTextColor(Color.BLUE);
        textView.setVisibility(View.VISIBLE);

        // Removing and re-adding puts the tip last among the children, so it draws above the
        // WebView added earlier.
        frameLayout.removeView(textView);
        frameLayout.addView(textView);


        final Button btnRefresh = view.findViewById(R.id.btn_refresh);
        btnRefresh.setTextColor(Color.WHITE);
        btnRefresh.setBackgroundColor(Color.argb(0xff, 0x47, 0xc5, 0x93));
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There are three paths. No session shows demo data, a logged-in client asks the
                // device for a new fix with command 43, and otherwise the session's stored
                // coordinates are redrawn.
                if (currentSessionID==null||Util.getSession(currentSessionID) == null) {
                    showDemoLocation();
                }else {
                    if (currentSessionID != null  && netClient != null && NetClientHandler.isLogined.get()) {
                        long last = 0;
                        if(lastUpdateMap.get(currentSessionID) != null)
                            last = lastUpdateMap.get(currentSessionID);

                        System.out.println("duration=" + (System.currentTimeMillis() - last));
                        System.out.println("onClick send get new locatiom msg");
                        netClient.sendProtocolMsg(currentSessionID, 43, "get new locatiom");
                    } else {
                        // The outer check already guarantees a non-null session here.
                        double latitude = Objects.requireNonNull(Util.getSession(currentSessionID)).deviceInfo.latitude;
                        double longitude = Objects.requireNonNull(Util.getSession(currentSessionID)).deviceInfo.longitude;
                        lastUpdate = System.currentTimeMillis();
                        lastUpdateMap.put(currentSessionID,System.currentTimeMillis());
                        loadNewLocation(latitude, longitude);
                        System.out.println("260使用本地位置缓存数据，开始刷新标注位置：");
                    }
                }
            }
        });

        final Button btnSet = view.findViewById(R.id.btn_set);
        btnSet.setTextColor(Color.WHITE);
        btnSet.setBackgroundColor(Color.argb(0xff, 0x47, 0xc5, 0x93));
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EFenceActivity.class));
            }
        });

        final Button btnFind = view.findViewById(R.id.btn_find);
        btnFind.setTextColor(Color.WHITE);
        btnFind.setBackgroundColor(Color.argb(0xff, 0x47, 0xc5, 0x93));
        btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSessionID != null && netClient != null && NetClientHandler.isLogined.get())
                    netClient.sendProtocolMsg(currentSessionID, 58, "positioning ring bell");
            }
        });

        final Button btnTrace = view.findViewById(R.id.btn_trace);
        btnTrace.setTextColor(Color.WHITE);
        btnTrace.setBackgroundColor(Color.argb(0xff, 0x47, 0xc5, 0x93));
        btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FootMarkActivity.class);
                // Without a session the trace starts at the demo point. Otherwise it starts at the
                // raw coordinates of the last location event, which demo and stored-position
                // redraws do not update.
                if (currentSessionID==null||Util.getSession(currentSessionID) == null) {
                    intent.putExtra("latitude", 39.994497);
                    intent.putExtra("longitude", 116.324503);
                }else{
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                }
                intent.putExtra("address", address);
                startActivity(intent);
            }
        });

        getLocation();

        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        geoContext = context.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void  showDemoLocation( ){
        LatLng latLng1 = new LatLng(39.994497, 116.324503);
        // The demo point is held in WGS-84 and pushed to GCJ-02 because loadNewLocation converts
        // back from GCJ-02, so the marker lands near the original point.
        LatLng latLng = CoordinateUtil.transformFromWGSToGCJ( latLng1);

        lastGPSTime = System.currentTimeMillis();
        loadNewLocation(latLng.latitude, latLng.longitude);
        System.out.println("345使用Demo数据，开始刷新标注位置：");

    }

    /**
     * Returns a fixed demo name without a session. Otherwise it returns the first Geocoder match
     * as thoroughfare-feature, an empty string when nothing matches, or a failure text on
     * IOException. The lookup blocks the calling thread, so loadNewLocation runs it in the
     * background.
     */
    public String getAddress(double latitude,double longitude){
        if (currentSessionID==null||Util.getSession(currentSessionID) == null) {
            //用户-设备列表为空，显示Demo数据
            return "清华科技园创新大厦";

        }else{
            long ts1 = System.currentTimeMillis();
            Geocoder geocoder = new Geocoder(geoContext, Locale.getDefault());
            StringBuilder sb = new StringBuilder();

            try {
                List<Address> addresses = null;
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    sb.append(address.getThoroughfare()).append("-");
                    sb.append(address.getFeatureName());

                }
            } catch (IOException e) {
                e.printStackTrace();
                sb.append("获取地址信息失败");
            }
            long ts = System.currentTimeMillis() - ts1;
            System.out.println("getAddress spend=" + ts+",address="+ sb.toString());
            return sb.toString();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void getLocation() {

        Handler handler1 = new Handler();

        Runnable runnable1 = new Runnable() {
                @Override
                public void run() {
                    // a tab left meanwhile draws nothing
                    if (!isAdded()) return;
                    // The later assignments overwrite this one whenever a session exists.
                    // lastGPSTime then ends as the cached fence time if there is one, else the
                    // device's lastConnTime, so this value survives only without a session.
                    if(currentSessionID != null && lastUpdateMap.get(currentSessionID)!=null)
                        lastGPSTime = lastUpdateMap.get(currentSessionID);

                    if (currentSessionID != null && Util.getSession(currentSessionID) != null) {
                        double latitude1 = Objects.requireNonNull(Util.getSession(currentSessionID)).deviceInfo.latitude;
                        double longitude1 = Objects.requireNonNull(Util.getSession(currentSessionID)).deviceInfo.longitude;
                        lastGPSTime=Objects.requireNonNull(Util.getSession(currentSessionID)).deviceInfo.lastConnTime;

                        EFence eFence = cacheGPSMap.get(currentSessionID);
                        if (eFence != null) {
                            address = eFence.address;
                            lastGPSTime=eFence.lastTime;
                            latitude1 = eFence.latitude;
                            longitude1 = eFence.longitude;
                            System.out.println("416 使用本地位置缓存数据，开始刷新标注位置：");

                        }
                        lastUpdate = System.currentTimeMillis();
                        lastUpdateMap.put(currentSessionID,System.currentTimeMillis());
                        loadNewLocation(latitude1, longitude1);
                        System.out.println("422 使用本地位置缓存数据，开始刷新标注位置：");
                    }
                    // A fresh request goes out even after the cached point was shown. Demo data
                    // appears only without a session, so a session without login keeps the cached
                    // point.
                    if (currentSessionID!=null && netClient != null && NetClientHandler.isLogined.get()) {
                        System.out.println("getLocation send get new locatiom msg");
                        netClient.sendProtocolMsg(currentSessionID, 43, "get new locatiom");
                    }else if(currentSessionID==null||Util.getSession(currentSessionID) == null) {
                        showDemoLocation();
                    }
                }
            };

            // Runs once, 100 ms later, on the looper of the thread that built the view.
            handler1.postDelayed(runnable1, 100);
    }

    public void loadNewLocation(double latitude, double longitude) {
        LatLng latLng = CoordinateUtil.transformFromGCJToWGS(latitude, longitude);
        Handler handler = new Handler();
        LocationFragment.geoExecutor.execute(() -> {
            String found = getAddress(latLng.latitude, latLng.longitude);
            handler.post(() -> {
                if (isAdded()) showNewLocation(latLng, latitude, longitude, found);
            });
        });
    }

    /** Draws the position once its address was looked up, with the toast for its age. */
    private void showNewLocation(LatLng latLng, double latitude, double longitude, String found) {
        // Geocoder parts that are null arrive as the text "null", and the separator is stripped as
        // well. Thoroughfare null with feature "X" gives "null-X", which is shown as "X". Any
        // "null" or "-" inside a real name is removed too.
        String address = found.replace("null", "").replace("-", "");
        // 获取到具体地址值:清华科技园创新大厦

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.evaluateJavascript("javascript: \n" +
                        "map.removeOverLay(marker1);\n" +
                        "marker1 = new T.Marker(new T.LngLat("+latLng.longitude + ", "+latLng.latitude + "));\n" +
                        "map.centerAndZoom(new T.LngLat("+latLng.longitude + ", "+latLng.latitude + "), zoom);\n" +
                        "infoWindow3 = new T.InfoWindow('<div id=\"detail\">"+escapeForJs(address)+"</div>', opts); \n" +
                        "marker1.addEventListener('mouseover', function() {\n" +
                        "marker1.openInfoWindow(infoWindow3);\n" +
                        " });\n" +
                        "marker1.addEventListener('mouseout', function() {\n" +
                        "marker1.closeInfoWindow();\n" +
                        "});\n" +
                        "map.addOverLay(marker1);"
                , null);

        EFence eFence = new EFence();
        eFence.longitude = longitude;
        eFence.latitude = latitude;
        eFence.lastTime=lastGPSTime;
        eFence.address = address;
        // The cache keeps the GCJ-02 input and the cleaned address. onPageFinished and the startup
        // runnable read it back, and onPageFinished converts it to WGS-84 again.
        if (currentSessionID != null) cacheGPSMap.put(currentSessionID,eFence);

        Date date = new Date(lastGPSTime);
        String lastTimeStr = sformat.format(date);
        // getTimeTip takes the age in seconds, not milliseconds.
        String duration=getTimeTip((System.currentTimeMillis() - lastGPSTime) / 1000);

        // Ages are whole seconds after integer division. Over 3600 s shows the absolute clock
        // time, 6 to 3600 s shows a relative tip from getTimeTip, and 0 to 5 s shows "current".
        // For example, a fix 3600.9 s old divides to 3600 and still gets the relative form.
        if ((System.currentTimeMillis() - lastGPSTime) / 1000 > 60 * 60) {

            Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
            toast.setText( lastDeviceName + " " + lastTimeStr + "时最后位置"+ "\n"+address);
            toast.show();

        } else {
            if ((System.currentTimeMillis() - lastGPSTime) / 1000 > 5) {
                Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                toast.setText( lastDeviceName + duration + "前位置在" + "\n" + address);
                toast.show();
            } else {
                Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                toast.setText( lastDeviceName + "当前位置在" + "\n" + address);
                toast.show();
            }
        }
    }

    // Makes text safe to place inside a single-quoted JS string that holds HTML
    private static String escapeForJs(String text) {
        // Null becomes the literal word null, which the info window then shows.
        if (text == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added before quotes are not doubled
        // again. Angle brackets become entities because the text sits inside a div. Line breaks
        // become spaces because a raw break would end the JS string. Example: a'b<c> becomes
        // a\'b&lt;c&gt;.
        return text.replace("\\", "\\\\").replace("'", "\\'")
                .replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r", " ").replace("\n", " ");
    }

    public void loadString(double latitude, double longitude) {
        // This page declares the globals opts, infoWindow3, map, zoom and marker1 that the scripts
        // injected by loadNewLocation refer to.
        String htmlStr = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n";
        htmlStr += "<title>示例应用</title>\n";
        htmlStr += "<script type=\"text/javascript\" src=\"http://api.tianditu.gov.cn/api?v=4.0&tk=YOUR_TIANDITU_KEY\"></script>\n";
        htmlStr += "<script>\n";
        htmlStr += "var opts = {\n";
        htmlStr += "autoPan: true,\n";
        htmlStr += "closeOnClick: true,\n";
        htmlStr += "offset: new T.Point(0, 10) }\n";

        htmlStr += "var infoWindow3 = new T.InfoWindow('<div id=\"detail\">Example Corp 333</div>', opts);\n";
        htmlStr += "var map; var zoom = 15;\n";
        htmlStr += "var marker1 = new T.Marker(new T.LngLat(116.2842155,40.203897));\n";
        htmlStr += "function onLoad() {\n";
        htmlStr += "marker1.addEventListener('mouseover', function() {\n";
        htmlStr += "marker1.openInfoWindow(infoWindow3);\n";
        htmlStr += "});\n";
        htmlStr += "marker1.addEventListener('mouseout', function() {\n";
        htmlStr += "marker1.closeInfoWindow();\n";
        htmlStr += "});\n";
        htmlStr += "map = new T.Map('mapDiv');\n";
        htmlStr += "map.centerAndZoom(new T.LngLat(116.2842155, 40.203897), zoom);\n";
        htmlStr += "map.addOverLay(marker1);\n";
        htmlStr += "}\n";
        htmlStr += "</script>\n";

        htmlStr += "</head>\n";
        htmlStr += "<body onLoad=\"onLoad()\"> \n";
        htmlStr += "<div id=\"mapDiv\" style=\"position:absolute;width:100%; height:100%\"></div>\n";
        htmlStr += "</body>\n";
        htmlStr += "</html>";

        mWebView.destroy();

        // 重新创建一个新的WebView
        mWebView = new WebView(requireActivity());
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.loadData(htmlStr, "text/html", "UTF-8");

    }
    
}
