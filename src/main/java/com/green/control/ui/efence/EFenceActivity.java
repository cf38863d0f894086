package com.green.control.ui.efence;

import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.data.CoordinateUtil;
import com.green.control.data.EFence;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.databinding.ActivityEFenceBinding;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.location.LocationFragment;
import com.green.control.ui.location.LocationWebFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The geofence of the current device: a range of 100, 300, 500 or 1000 metres around the child's
 * position. "设置围栏" stores range, position, address and time in the config's eFence and sends the
 * config (39); "删除围栏" clears it. "使用孩子当前位置" asks the device for a fresh fix (43 → 44).
 */
public class EFenceActivity extends AppCompatActivity {

    private ActivityEFenceBinding binding;
    private Button[] rangeButtons;
    private final long[] ranges = {100, 300, 500, 1000};

    private long range = 300;
    private double latitude;
    private double longitude;
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEFenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        rangeButtons = new Button[]{binding.btnDistance100, binding.btnDistance300,
                binding.btnDistance500, binding.btnDistance1000};
        for (int i = 0; i < rangeButtons.length; i++) {
            final long r = ranges[i];
            rangeButtons[i].setOnClickListener(v -> {
                range = r;
                showRange();
            });
        }

        // The stored fence is shown when there is one, otherwise the child's last known position.
        if (Util.getConfigBean() != null && Util.getConfigBean().eFence.range > 0) {
            EFence eFence = Util.getConfigBean().eFence;
            range = eFence.range;
            latitude = eFence.latitude;
            longitude = eFence.longitude;
            address = eFence.address;
        } else if (Util.currentSessionID == null || Util.getSession(Util.currentSessionID) == null) {
            latitude = 39.994497;
            longitude = 116.324503;
            address = "清华科技园创新大厦";
        } else if (LocationFragment.latitude != 0 || LocationFragment.longitude != 0) {
            latitude = LocationFragment.latitude;
            longitude = LocationFragment.longitude;
            address = LocationFragment.address;
        } else if (LocationWebFragment.latitude != 0 || LocationWebFragment.longitude != 0) {
            latitude = LocationWebFragment.latitude;
            longitude = LocationWebFragment.longitude;
            address = LocationWebFragment.address;
        } else {
            latitude = Util.getSession(Util.currentSessionID).deviceInfo.latitude;
            longitude = Util.getSession(Util.currentSessionID).deviceInfo.longitude;
            address = "";
        }
        showAddress();
        showRange();
        showState();

        int green = Color.argb(255, 71, 197, 147);
        binding.btnSelectAddress.setTextColor(Color.WHITE);
        binding.btnSelectAddress.setBackgroundColor(green);
        binding.btnSetting.setTextColor(Color.WHITE);
        binding.btnSetting.setBackgroundColor(green);
        binding.btnDelete.setTextColor(Color.WHITE);
        binding.btnDelete.setBackgroundColor(Color.RED);

        binding.btnSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.currentSessionID != null && MainActivity.netClient != null && NetClientHandler.isLogined.get()) {
                    Toast.makeText(EFenceActivity.this, "正在获取孩子的当前位置...", Toast.LENGTH_SHORT).show();
                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 43, "get new locatiom");
                } else {
                    Toast.makeText(EFenceActivity.this, "设备不在线，使用最后一次获取的位置", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.getConfigBean() == null) {
                    Toast.makeText(EFenceActivity.this, "演示设备不能设置电子围栏，请先登录并绑定孩子的设备！", Toast.LENGTH_SHORT).show();
                    return;
                }
                EFence eFence = Util.getConfigBean().eFence;
                eFence.range = range;
                eFence.latitude = latitude;
                eFence.longitude = longitude;
                eFence.address = address;
                eFence.lastTime = System.currentTimeMillis();
                Util.writeStringToFile();
                showState();
                Toast.makeText(EFenceActivity.this, "电子围栏设置成功！", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.getConfigBean() == null) {
                    Toast.makeText(EFenceActivity.this, "演示设备不能设置电子围栏，请先登录并绑定孩子的设备！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Util.getConfigBean().eFence = new EFence();
                Util.writeStringToFile();
                showState();
                Toast.makeText(EFenceActivity.this, "电子围栏已删除！", Toast.LENGTH_SHORT).show();
            }
        });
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

    /** The device's fix (44, or a change notice 42) becomes the fence centre. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (!event.getFid().equalsIgnoreCase(Util.currentSessionID)) return;
        if (event.getCmd() == 44 || event.getCmd() == 42) {
            EFence eFence = new Gson().fromJson(event.getMessage(), EFence.class);
            if (eFence.latitude == 0 && eFence.longitude == 0) {
                Toast.makeText(this, "没有获取到定位坐标，请检查孩子端定位权限是否开启！", Toast.LENGTH_LONG).show();
                return;
            }
            latitude = eFence.latitude;
            longitude = eFence.longitude;
            // the lookup blocks, so it runs in the background
            new Thread(() -> {
                String found = getAddress(eFence.latitude, eFence.longitude);
                runOnUiThread(() -> {
                    address = found;
                    showAddress();
                });
            }).start();
        }
    }

    /** Street and place of a GCJ-02 position, as LocationFragment finds them. */
    private String getAddress(double latitude, double longitude) {
        LatLng latLng = CoordinateUtil.transformFromGCJToWGS(latitude, longitude);
        StringBuilder builder = new StringBuilder();
        try {
            List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                builder.append(addresses.get(0).getThoroughfare()).append("-");
                builder.append(addresses.get(0).getFeatureName());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString().replace("null", "").replace("-", "");
    }

    private void showAddress() {
        String text = address == null || address.isEmpty()
                ? String.format(Locale.CHINA, "经度%.6f，纬度%.6f", longitude, latitude) : address;
        if (latitude == 0 && longitude == 0) text = "未获取到孩子位置";
        binding.txtAddress.setText(text);
    }

    /** The chosen range is green, the others gray. */
    private void showRange() {
        for (int i = 0; i < rangeButtons.length; i++) {
            if (ranges[i] == range) {
                rangeButtons[i].setBackgroundColor(Color.argb(255, 71, 197, 147));
                rangeButtons[i].setTextColor(Color.WHITE);
            } else {
                rangeButtons[i].setBackgroundColor(Color.LTGRAY);
                rangeButtons[i].setTextColor(Color.BLACK);
            }
        }
    }

    private void showState() {
        if (Util.getConfigBean() != null && Util.getConfigBean().eFence.range > 0) {
            EFence eFence = Util.getConfigBean().eFence;
            String where = eFence.address == null || eFence.address.isEmpty()
                    ? String.format(Locale.CHINA, "经度%.6f，纬度%.6f", eFence.longitude, eFence.latitude) : eFence.address;
            binding.txtTipInfo.setText("已设置：" + where + "周围" + eFence.range + "米，孩子离开此范围时会通知您");
        } else {
            binding.txtTipInfo.setText("未设置电子围栏");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
