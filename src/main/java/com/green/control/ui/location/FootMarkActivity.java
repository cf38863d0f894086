package com.green.control.ui.location;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.data.Location;
import com.green.control.data.Locations;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityFootMarkBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.net.manager.CommandManager;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The child's footprints: a day (today and the six days before) and an hour range are picked, the
 * device is asked for its positions in that time (70), and the answer (71, Locations) is drawn as a
 * red line with a start and an end marker. Extras latitude, longitude, address: the child's last
 * position, shown until a trace is drawn. Without login a demo trace is drawn.
 */
public class FootMarkActivity extends AppCompatActivity implements AMap.OnMapReadyListener {

    private ActivityFootMarkBinding binding;
    private AMap aMap;
    private NiceSpinner spinnerDate;
    private NiceSpinner spinnerStart;
    private NiceSpinner spinnerEnd;

    private double latitude;
    private double longitude;
    private String address;

    private final List<String> days = new ArrayList<>();
    private final List<String> startHours = new ArrayList<>();
    private final List<String> endHours = new ArrayList<>();
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFootMarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        latitude = getIntent().getDoubleExtra("latitude", 39.994497);
        longitude = getIntent().getDoubleExtra("longitude", 116.324503);
        address = getIntent().getStringExtra("address");

        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            days.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        for (int h = 0; h < 24; h++) {
            startHours.add(String.format("%02d:00", h));
            endHours.add(String.format("%02d:00", h + 1));
        }

        OnSpinnerItemSelectedListener listener = new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                getLocations();
            }
        };
        spinnerDate = binding.spinnerDate;
        spinnerDate.attachDataSource(days);
        spinnerDate.setOnSpinnerItemSelectedListener(listener);
        spinnerStart = binding.spinnerStart;
        spinnerStart.attachDataSource(startHours);
        spinnerStart.setOnSpinnerItemSelectedListener(listener);
        spinnerEnd = binding.spinnerEnd;
        spinnerEnd.attachDataSource(endHours);
        spinnerEnd.setSelectedIndex(endHours.size() - 1);
        spinnerEnd.setOnSpinnerItemSelectedListener(listener);

        binding.mapView2.onCreate(savedInstanceState);
        binding.mapView2.getMapAsyn(this);
    }

    @Override
    public void onMapReady(AMap aMap) {
        this.aMap = aMap;
        this.aMap.setMinZoomLevel(5);
        this.aMap.setMaxZoomLevel(35);
        showCurrent();
        getLocations();
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (!event.getFid().equalsIgnoreCase(Util.currentSessionID)) return;
        if (event.getCmd() == CommandManager.SUB_CMD_RESPONSE_LOCATIONS_NOTIFY) {
            System.out.println("足迹：" + event.getMessage());
            showTrace(new Gson().fromJson(event.getMessage(), Locations.class));
        }
    }

    /**
     * Asks the device for the positions of the chosen day between the chosen hours: body
     * {"ymd":"yyyy-MM-dd","start":ms,"end":ms}.
     */
    private void getLocations() {
        int startHour = spinnerStart.getSelectedIndex();
        int endHour = spinnerEnd.getSelectedIndex() + 1;
        if (endHour <= startHour) {
            Toast.makeText(this, "结束时间必须晚于开始时间！", Toast.LENGTH_SHORT).show();
            return;
        }
        String ymd = days.get(spinnerDate.getSelectedIndex());
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(format.parse(ymd));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        Calendar end = (Calendar) start.clone();
        start.add(Calendar.HOUR_OF_DAY, startHour);
        end.add(Calendar.HOUR_OF_DAY, endHour);

        if (Util.currentSessionID != null && Util.getSession(Util.currentSessionID) != null
                && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
            Map<String, Object> body = new HashMap<>();
            body.put("ymd", ymd);
            body.put("start", start.getTimeInMillis());
            body.put("end", end.getTimeInMillis());
            MainActivity.netClient.sendProtocolMsg(Util.currentSessionID,
                    CommandManager.SUB_CMD_GET_LOCATIONS_NOTIFY, new Gson().toJson(body));
        } else if (Util.currentSessionID == null || Util.getSession(Util.currentSessionID) == null) {
            showTrace(demoLocations(ymd, start.getTimeInMillis()));
        } else {
            Toast.makeText(this, "设备不在线，无法获取足迹！", Toast.LENGTH_SHORT).show();
        }
    }

    /** The last known position of the child, until a trace is drawn. */
    private void showCurrent() {
        if (aMap == null) return;
        LatLng current = new LatLng(latitude, longitude);
        aMap.addMarker(new MarkerOptions().position(current).title(address == null ? "" : address));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(current));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
    }

    /** Draws the positions in list order as a red line of width 10 with start and end markers. */
    public void showTrace(Locations locations) {
        if (aMap == null) return;
        aMap.clear();
        if (locations == null || locations.locations == null || locations.locations.isEmpty()) {
            Toast.makeText(this, "该时间段没有足迹记录", Toast.LENGTH_SHORT).show();
            showCurrent();
            return;
        }
        List<LatLng> list = new ArrayList<>();
        for (Location location : locations.locations) {
            list.add(new LatLng(location.latitude, location.longitude));
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(10).color(Color.RED).addAll(list);
        aMap.addPolyline(polylineOptions);

        Location first = locations.locations.get(0);
        Location last = locations.locations.get(locations.locations.size() - 1);
        aMap.addMarker(new MarkerOptions().position(list.get(0))
                .title("起点 " + format2.format(first.updateTime)));
        aMap.addMarker(new MarkerOptions().position(list.get(list.size() - 1))
                .title("终点 " + format2.format(last.updateTime)));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(list.get(list.size() - 1)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /** A short walk near the given position, one point every ten minutes from start. */
    private Locations demoLocations(String ymd, long start) {
        Locations locations = new Locations();
        for (int i = 0; i < 5; i++) {
            Location location = new Location();
            location.seq = i;
            location.ymd = ymd;
            location.latitude = latitude + i * 0.001;
            location.longitude = longitude + i * 0.0015;
            location.updateTime = start + i * 600000L;
            locations.locations.add(location);
        }
        return locations;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView2.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView2.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView2.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
