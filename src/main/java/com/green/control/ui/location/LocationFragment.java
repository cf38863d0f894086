/*
 * Shows a tracked device's position on an AMap map and keeps it current. Positions arrive from
 * EventBus messages while the fragment is started, from the refresh button, from a delayed request
 * made once the map is ready, or from fixed demo coordinates when there is no current session.
 * Every route ends in moveMarker, which looks up an address on a single background thread and then
 * redraws the marker and camera on the main thread. Each drawn result is cached per session in
 * cacheGPSMap so that onMapReady can restore it. The latest coordinates, address and GPS time live
 * in static fields, so they outlive a fragment instance and feed the trace screen launch.
 */
package com.green.control.ui.location;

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
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.CoordinateUtil;
import com.green.control.data.DeviceInfo;
import com.green.control.data.EFence;
import com.green.control.data.Location;
import com.green.control.data.Locations;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.FragmentLocationBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.efence.EFenceActivity;
import com.green.control.ui.guard.GuardFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The map is delivered asynchronously through onMapReady after mapView.getMapAsyn(this), so aMap
 * stays null until then.
 */
public class LocationFragment extends Fragment implements AMap.OnMapReadyListener {
    private AMap aMap;
    private FragmentLocationBinding binding;
    private MapView mapView;
    private Context geoContext;
    /**
     * A single-thread static executor runs address lookups one at a time in submission order,
     * shared by every instance of this fragment.
     */
    static final ExecutorService geoExecutor = Executors.newSingleThreadExecutor();



    /**
     * Static and null until the first onMapReady; each move removes it and adds a new marker
     * instead of repositioning it.
     */
    private static Marker marker;

    /**
     * Last coordinates taken from an event; the move step treats a (0, 0) position as having no
     * fix.
     */
    public static double longitude = 0L;
    public static double latitude = 0L;

    public static String address;
    /**
     * Wall-clock time of the last position update per session ID, written by the event handlers
     * and the local-cache fallbacks.
     */
    public static ConcurrentHashMap<String,Long> lastUpdateMap = new ConcurrentHashMap<>();

    /**
     * Last drawn position per session, with its resolved address and GPS time, which onMapReady
     * reads to restore the view.
     */
    public static ConcurrentHashMap<String, EFence> cacheGPSMap = new ConcurrentHashMap<>();

    /**
     * Device-side time in milliseconds of the fix being shown; the move step formats it and uses
     * its age to choose the toast text.
     */
    public static long lastGPSTime = 0 ;
    static long lastUpdate = 0 ;
    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the subscription balanced, so events
        // reach this fragment only while it is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent res) {
        // Only messages whose fid matches the current session or the client's own uid are handled;
        // all others are ignored.
        if ( !res.getFid().equalsIgnoreCase(Util.currentSessionID) && !res.getFid().equalsIgnoreCase(MainActivity.netClient.uid)) return;
        if (Util.currentSessionID == null) return;
        System.out.println("LocationFragment onEvent refresh"+res.getCmd());
        // location change notification
        if (res.getCmd() == 42) {

            EFence anEfence =  new Gson().fromJson(res.getMessage(), EFence.class) ;

            // The newer of the event's lastTime and the session's stored lastConnTime becomes
            // lastGPSTime. For example, an event time of 1000 against a stored 1500 gives 1500 and
            // leaves the store unchanged, while an event time of 2000 updates both to 2000.
            latitude = anEfence.latitude;
            longitude = anEfence.longitude;
            if( anEfence.lastTime > Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime) {
                Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime = anEfence.lastTime;
                lastGPSTime = anEfence.lastTime;
            } else {
                lastGPSTime = Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime;
            }
            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(Util.currentSessionID, System.currentTimeMillis());
            LatLng position = new LatLng(latitude, longitude);
            moveMarker(position);
            System.out.println( "收到位置变动通知，开始刷新标注位置："+res.getMessage());
        }

        // reply to a location request
        else if (res.getCmd() == 44) {
            // Uses the same newest-time rule as the 42 branch.
            EFence anEfence =  new Gson().fromJson(res.getMessage(), EFence.class) ;
            latitude = anEfence.latitude;
            longitude = anEfence.longitude;
            if( anEfence.lastTime > Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime) {
                Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime = anEfence.lastTime;
                lastGPSTime = anEfence.lastTime;
            } else {
                lastGPSTime = Util.getSession(Util.currentSessionID).deviceInfo.lastConnTime;
            }
            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(Util.currentSessionID, System.currentTimeMillis());
            LatLng position = new LatLng(latitude, longitude);
            moveMarker(position);
            System.out.println( "收到返回的位置数据，开始刷新标注位置："+res.getMessage());

        }
        // cached location notification
        else if (res.getCmd() == 52) {
            System.out.println("***get SUB_CMD_CACHE_LOCATION_NOTIFY");
            // The payload is parsed as DeviceInfo, and its lastConnTime is taken as it is, without
            // comparing it to the session's stored time.
            DeviceInfo noticeMsg = new Gson().fromJson(res.getMessage(), DeviceInfo.class);

            latitude = noticeMsg.latitude;
            longitude = noticeMsg.longitude;
            lastGPSTime = noticeMsg.lastConnTime;
            lastUpdate = System.currentTimeMillis();
            lastUpdateMap.put(Util.currentSessionID, System.currentTimeMillis());
            LatLng position = new LatLng(latitude, longitude);
            moveMarker(position);
            System.out.println( "收到返回的位置缓存数据，开始刷新标注位置：");
        }
        // location history reply
        else if(res.getCmd() == 71) {

            // History replies are only logged; the marker is not touched.
            System.out.println("位置："+res.getMessage());
            System.out.println( "收到返回的位置记录数据，开始刷新标注位置：");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LocationViewModel notificationsViewModel =
                new ViewModelProvider(this).get(LocationViewModel.class);

        binding = FragmentLocationBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The returned view is this inflation of fragment_location, and the map and buttons below
        // are looked up in it.
        root = inflater.inflate(R.layout.fragment_location, container, false);



        mapView = (MapView) root.findViewById(R.id.mapView);
        // MapView needs its lifecycle forwarded: onCreate here, onResume and onPause below, and
        // onDestroy in onDestroyView.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsyn(this);

        root.findViewById(R.id.layout_location);

        Button refresh = root.findViewById(R.id.btn_refresh);
        refresh.setTextColor(Color.WHITE);
        refresh.setBackgroundColor(Color.argb(0xFF, 0x47, 0xC5, 0x93));
        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Without a session there is no stored position, so the demo coordinates are shown
                // instead.
                if(Util.currentSessionID == null || Util.getSession(Util.currentSessionID) ==null) {
                    showDemoLocation();
                    return;
                }
                long startMillis = 0 ;
                if(lastUpdateMap.get(Util.currentSessionID) !=null) startMillis = lastUpdateMap.get(Util.currentSessionID);

                // When logged in, only a request is sent and the marker does not move here; it
                // moves when a position event arrives in onEvent.
                if (Util.currentSessionID != null && MainActivity.netClient!=null &&  NetClientHandler.isLogined.get()) {
                    System.out.println("duration="+(System.currentTimeMillis() - startMillis));
                    System.out.println("onClick send get new locatiom msg");
                    // request a new location from the device
                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 43, "get new locatiom");
                } else {
                    // Offline fallback: the session's stored deviceInfo coordinates are drawn
                    // immediately.
                    double lati = Objects.requireNonNull(Util.getSession(Util.currentSessionID)).deviceInfo.latitude;
                    double longi = Objects.requireNonNull(Util.getSession(Util.currentSessionID)).deviceInfo.longitude;
                    lastUpdate = System.currentTimeMillis();
                    lastUpdateMap.put(Util.currentSessionID, System.currentTimeMillis());
                    LatLng position = new LatLng(lati, longi);
                    moveMarker(position);
                    System.out.println( "使用本地位置缓存数据，开始刷新标注位置：");
                }
            }
        });

        Button set = root.findViewById(R.id.btn_set);
        set.setTextColor(Color.WHITE);
        set.setBackgroundColor(Color.argb(0xFF, 0x47, 0xC5, 0x93));
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the electronic fence screen; nothing is passed to it.
                Intent i = new Intent(getActivity(), EFenceActivity.class);
                startActivity(i);
            }
        });
        Button find = root.findViewById(R.id.btn_find);

        find.setTextColor(Color.WHITE);
        find.setBackgroundColor(Color.argb(0xFF, 0x47, 0xC5, 0x93));
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // make the device ring
                if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get())
                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 58, "positioning ring bell");
            }
        });

        Button trace = root.findViewById(R.id.btn_trace);
        trace.setTextColor(Color.WHITE);
        trace.setBackgroundColor(Color.argb(0xFF, 0x47, 0xC5, 0x93));
        trace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), FootMarkActivity.class);
                // With no session the trace screen gets the demo coordinates, otherwise the static
                // latitude and longitude. The address is whatever the last move or onMapReady
                // stored.
                if(Util.currentSessionID == null ||Util.getSession(Util.currentSessionID) ==null) {
                    i.putExtra("latitude", 39.994497);
                    i.putExtra("longitude", 116.324503);
                    i.putExtra("address",address);
                } else {
                    i.putExtra("latitude", latitude);
                    i.putExtra("longitude", longitude);
                    i.putExtra("address",address);
                }
                startActivity(i);
            }
        });
        return root;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context is kept for the Geocoder, which runs on the background thread,
        // so the lookup does not depend on the attached activity.
        geoContext = context.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Draws a red polyline 10 wide through the locations in list order; aMap must already be set
     * by onMapReady. An empty list adds a polyline with no points.
     */
    public void showTrace( Locations locations) {
        List<LatLng> list = new ArrayList<LatLng>();

        if(locations.locations.size() > 0) {
            for(Location location:locations.locations) {
                list.add(new LatLng(location.latitude,location.longitude));
            }
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(10).color(Color.RED)
                .addAll(list);
        aMap.addPolyline(polylineOptions);

    }
    public void  showDemoLocation() {
        LatLng position = new LatLng(39.994497, 116.324503);
        // Stamping lastGPSTime with the current time makes the fix's age under 5 seconds, so the
        // move step shows the current-position toast.
        lastGPSTime = System.currentTimeMillis();
        moveMarker(position);
        System.out.println( "使用Demo数据，开始刷新标注位置：");
    }
    @Override
    public void onMapReady(AMap aMap) {
        // Starts from the demo coordinates and address, then overrides them from the cacheGPSMap
        // entry for the current session. After that it creates the marker, limits zoom to 5–35,
        // centers at zoom 13 and schedules a refresh through getLocation.
        this.aMap = aMap;
        LatLng currentLatLng = new LatLng(39.994497, 116.324503);
        address = "成府路-清华科技园";

        EFence cache = Util.currentSessionID != null ? cacheGPSMap.get(Util.currentSessionID) : null;
        if(cache !=null) {

            currentLatLng = new LatLng( cache.latitude,
                    cache.longitude);
            address = cache.address;
            lastGPSTime = cache.lastTime;

        }

        marker = this.aMap.addMarker(new MarkerOptions().position(currentLatLng).title(address));

        this.aMap.setMinZoomLevel(5);
        this.aMap.setMaxZoomLevel(35);



        this.aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        System.out.println("onMapReady marker: " + marker);

        getLocation();

    }
    private void moveMarker(LatLng position) {
        // Every position update goes through this one path, so the address lookup, caching and
        // toast logic apply to all sources alike.
        asynchronousMoveMarker( position);
    }
    /**
     * new Handler() binds to the calling thread's looper, here the main thread. The address is
     * looked up on a background thread, and the move is then posted with a 2 ms delay.
     */
    public void asynchronousMoveMarker(final LatLng center) {
        final Handler handler = new Handler();
        // A one-element array lets the background task pass the looked-up address to the
        // main-thread runnable. It is written before postDelayed, so run sees the value.
        final String[] resolved = new String[1];
        final Runnable move = new Runnable() {
            @Override
            public void run() {

                System.out.println( "任务执行了！"+center.longitude+","+center.latitude);
                System.out.println("marker: " + marker);

                // Before onMapReady there is no map or marker, so the position is dropped from the map
                // even though the static latitude and longitude were already updated; so is a
                // position that arrives after the tab was left.
                if(marker==null || aMap==null || !isAdded()) return;
                // A (0, 0) position counts as having no fix: a long toast about location
                // permission is shown and the existing marker stays in place.
                if (center.longitude==0 && center.latitude==0 ) {
                    Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                    toast.setText("没有获取到定位坐标，请您检查绿提守护孩子端定位权限是否开启，请您在孩子端设备系统设置中手动将此权限打开后重启“绿提守护孩子端”或者重新启动Android设备！");
                    toast.show();
                    return;
                }
                EFence cache = new EFence();
                cache.longitude = center.longitude;
                cache.latitude = center.latitude;
                cache.lastTime = lastGPSTime;
                Date date = new Date(lastGPSTime);

                String time = GuardFragment.sformat.format(date);

                // The marker is replaced rather than moved so that its title carries the new
                // address and fix time.
                marker.remove();
                address = resolved[0];
                // Removes the literal "null" that StringBuilder appends for a missing thoroughfare
                // or feature name, and the separator; for example "null-Gate 3" becomes "Gate 3".
                address = address.replace("null", "");
                address = address.replace("-", "");
                cache.address = address;
                // Cached only when a session exists, so demo positions without a session are not
                // stored.
                if (Util.currentSessionID != null) cacheGPSMap.put(Util.currentSessionID, cache);


                LatLng currentLatLng = center;

                marker = aMap.addMarker(new MarkerOptions().position(currentLatLng).title(address+"\n"+time));

                CameraUpdate update = CameraUpdateFactory.newLatLng(currentLatLng);

                aMap.moveCamera(update);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
                System.out.println("纬度: " + currentLatLng.latitude + " 经度: " + currentLatLng.longitude);
                String lastSpentTimeTip = Util.getTimeTip((System.currentTimeMillis() - lastGPSTime) /1000);


                // The age is (now − lastGPSTime) / 1000 in whole seconds. Over 3600 shows the
                // formatted fix time, 6 to 3600 shows the relative tip, and 5 or less shows the
                // current-position text. For example, 5999 ms gives 5 and takes the last branch,
                // while 90 000 ms gives 90 and takes the middle one.
                if ((System.currentTimeMillis() - lastGPSTime) /1000 > 3600) {
                    Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                    toast.setText(GuardFragment.lastDeviceName+" "+time+"时最后位置\n"+address);
                    toast.show();
                } else if ((System.currentTimeMillis() - lastGPSTime) /1000 > 5) {
                    Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                    toast.setText(GuardFragment.lastDeviceName+lastSpentTimeTip + "前位置在\n" + address);
                    toast.show();
                } else {
                    Toast toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
                    toast.setText(GuardFragment.lastDeviceName+"当前位置在\n" + address);
                    toast.show();

                }


            }
        };
        geoExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The lookup runs on geoExecutor, away from the main thread, and the handler
                // created on the main thread then runs the move there after a 2 ms delay.
                resolved[0] = getAddress(center.latitude, center.longitude);
                handler.postDelayed(move, 2);
            }
        });
    }
    public String getAddress(double latitude,double longitude) {
        // With no session, a fixed address string is returned and no lookup is done.
        if(Util.currentSessionID == null || Util.getSession(Util.currentSessionID) ==null) return  "清华科技园创新大厦";

        long t1 = System.currentTimeMillis();
        LatLng latLng0 = new LatLng(latitude,longitude);
        // The map supplies GCJ-02 coordinates, and they are converted to WGS-84 before the
        // platform Geocoder is queried.
        LatLng latLng = CoordinateUtil.transformFromGCJToWGS(latitude,longitude);
        Geocoder geocoder = new Geocoder(
                geoContext, Locale.getDefault());
        StringBuilder builder = new StringBuilder();
        try {
            // Asks for at most one result and builds the text as thoroughfare, "-", then feature
            // name; an empty result list leaves the string empty.
            List<Address> addresses = geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1);// 解析经纬度
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                builder.append(address.getThoroughfare()).append("-");   // 街道
                builder.append(address.getFeatureName());
            }
        } catch (IOException e) {
            e.printStackTrace();
            builder.append("获取地址信息失败");
        }

        long t2 = System.currentTimeMillis();
        long spend = (t2-t1);
        System.out.println("getAddress spend="+spend+",address="+builder.toString());
        return builder.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing aMap makes a pending move runnable return early instead of drawing on a
        // destroyed map.
        mapView.onDestroy();
        aMap = null;
        binding = null;
    }


    private void getLocation() {

        // Runs on the main thread 100 ms after the map is ready. It sends request 43 when logged
        // in, otherwise draws the session's stored deviceInfo position, and falls back to the demo
        // location when there is no session.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long startMillis = 0 ;
                if(Util.currentSessionID != null && lastUpdateMap.get(Util.currentSessionID) !=null) startMillis = lastUpdateMap.get(Util.currentSessionID);

                if (Util.currentSessionID != null && MainActivity.netClient!=null &&  NetClientHandler.isLogined.get()) {
                    System.out.println("duration="+(System.currentTimeMillis() - startMillis));
                    System.out.println("getLocation send get new locatiom msg");
                    // request a new location from the device
                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 43, "get new locatiom");
                } else if (Util.currentSessionID != null && Util.getSession(Util.currentSessionID) !=null){
                    double lati = Objects.requireNonNull(Util.getSession(Util.currentSessionID)).deviceInfo.latitude;
                    double longi = Objects.requireNonNull(Util.getSession(Util.currentSessionID)).deviceInfo.longitude;
                    lastUpdate = System.currentTimeMillis();
                    lastUpdateMap.put(Util.currentSessionID, System.currentTimeMillis());
                    LatLng position = new LatLng(lati, longi);
                    moveMarker(position);
                    System.out.println( "使用本地位置缓存数据，开始刷新标注位置：");
                }else {
                    showDemoLocation();
                }
            }
        },100);

    }
}
