package com.green.control.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.CoordinateUtil;
import com.green.control.ui.efence.EFenceActivity;
import com.green.control.ui.location.FootMarkActivity;
import com.green.control.ui.location.LocationFragment;
import com.green.control.ui.location.LocationWebFragment;
import com.green.control.ui.login.Html5WebView;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The Location tab: the child's position (AMap and web map), ring, geofence and footprints. */
public class LocationTest extends AppTest {

    private static final LatLng CHILD = new LatLng(39.99, 116.327);
    private static final LatLng DEMO = new LatLng(39.994497, 116.324503);

    @Before
    public void resetLocationState() throws Exception {
        // a new EventBus: a main-thread delivery still queued when an earlier test ended would
        // keep the old one's poster stuck
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        LocationFragment.cacheGPSMap.clear();
        LocationFragment.lastUpdateMap.clear();
        LocationWebFragment.cacheGPSMap.clear();
        LocationWebFragment.lastUpdateMap.clear();
        LocationFragment.latitude = LocationFragment.longitude = 0;
        LocationWebFragment.latitude = LocationWebFragment.longitude = 0;
    }

    @Test
    public void demoModeShowsTheDemoPoint() {
        Fragment tab = locationTab(launch(MainActivity.class), false);
        AMap map = map(tab.getView(), R.id.mapView);
        settle(() -> "清华科技园创新大厦".equals(address(ShadowToast.getTextOfLatestToast())));
        assertEquals(DEMO, map.getCameraTarget());
        ShadowToast.reset();
        tab.getView().findViewById(R.id.btn_refresh).performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(DEMO, map.getCameraTarget());
    }

    @Test
    public void showsTheChildsPositionAndRefreshes() throws Exception {
        MainActivity main = loginWithChild();
        long asked = count(43);
        Fragment tab = locationTab(main, false);
        AMap map = map(tab.getView(), R.id.mapView);
        settle(() -> CHILD.equals(map.getCameraTarget()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("当前位置在"));
        assertEquals(asked + 1, count(43));
        tab.getView().findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> count(43) == asked + 2);
    }

    @Test
    public void aFixAtZeroZeroGivesTheNoFixToast() throws Exception {
        MainActivity main = loginWithChild();
        JsonObject fix = child.state.getAsJsonObject("answers").getAsJsonObject("43").getAsJsonObject("body");
        fix.addProperty("latitude", 0);
        fix.addProperty("longitude", 0);
        Fragment tab = locationTab(main, false);
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("没有获取到定位坐标"));
        assertEquals(DEMO, map(tab.getView(), R.id.mapView).getCameraTarget());
    }

    @Test
    public void webMapTabShowsThePosition() throws Exception {
        MainActivity main = loginWithChild();
        long asked = count(43);
        ShadowWebView web = webMap(main);
        LatLng wgs = CoordinateUtil.transformFromGCJToWGS(CHILD.latitude, CHILD.longitude);
        settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("当前位置在")
                && web.getLastEvaluatedJavascript().contains("T.LngLat(" + wgs.longitude + ", " + wgs.latitude + ")"));
        waitFor(() -> count(43) > asked);
    }

    @Test
    public void webMapInDemoModeShowsTheDemoPoint() {
        ShadowWebView web = webMap(launch(MainActivity.class));
        LatLng gcj = CoordinateUtil.transformFromWGSToGCJ(DEMO);
        LatLng demo = CoordinateUtil.transformFromGCJToWGS(gcj.latitude, gcj.longitude);
        settle(() -> "清华科技园创新大厦".equals(address(ShadowToast.getTextOfLatestToast())));
        assertTrue(web.getLastEvaluatedJavascript().contains("T.LngLat(" + demo.longitude + ", " + demo.latitude + ")"));
        assertTrue(LocationWebFragment.cacheGPSMap.isEmpty());
    }

    @Test
    public void ringsTheChildsPhone() throws Exception {
        locationTab(loginWithChild(), false).getView().findViewById(R.id.btn_find).performClick();
        waitFor(() -> count(58) == 1);
        assertEquals("positioning ring bell", child.received.stream().filter(r -> r.cmd == 58).findFirst().get().body);
    }

    @Test
    public void ringInDemoModeSendsNothing() {
        MainActivity main = launch(MainActivity.class);
        locationTab(main, false).getView().findViewById(R.id.btn_find).performClick();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_location);
        idle();
        current(main, LocationWebFragment.class).getView().findViewById(R.id.btn_find).performClick();
    }

    @Test
    public void leavingTheWebMapAtOnceShowsNothingOfIt() {
        MainActivity main = launch(MainActivity.class);
        locationTab(main, true);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void setsAGeofenceAroundTheChildAndDeletesIt() throws Exception {
        MainActivity main = loginWithChild();
        locationTab(main, false).getView().findViewById(R.id.btn_set).performClick();
        EFenceActivity fence = launchNext(main, EFenceActivity.class);
        fence.findViewById(R.id.btn_distance_500).performClick();
        fence.findViewById(R.id.btn_select_address).performClick();
        TextView where = fence.findViewById(R.id.txtAddress);
        settle(() -> where.getText().toString().contains("纬度39.990000"));
        String before = child.config;
        fence.findViewById(R.id.btn_setting).performClick();
        waitFor(() -> child.config != null && !child.config.equals(before));
        JsonObject set = JsonParser.parseString(child.config).getAsJsonObject().getAsJsonObject("eFence");
        assertEquals(500, set.get("range").getAsLong());
        assertEquals(CHILD.latitude, set.get("latitude").getAsDouble(), 1e-9);
        assertEquals(CHILD.longitude, set.get("longitude").getAsDouble(), 1e-9);
        String first = child.config;
        fence.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> !first.equals(child.config));
        assertEquals(0, JsonParser.parseString(child.config).getAsJsonObject().getAsJsonObject("eFence").get("range").getAsLong());
        assertEquals("未设置电子围栏", ((TextView) fence.findViewById(R.id.txtTipInfo)).getText().toString());
    }

    @Test
    public void demoDeviceCannotSetAGeofence() {
        EFenceActivity fence = launch(EFenceActivity.class);
        fence.findViewById(R.id.btn_setting).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("演示设备不能设置电子围栏"));
        assertEquals("清华科技园创新大厦", ((TextView) fence.findViewById(R.id.txtAddress)).getText().toString());
    }

    @Test
    public void drawsTheFootprintsOfAChosenDayAsALine() throws Exception {
        MainActivity main = loginWithChild();
        locationTab(main, false).getView().findViewById(R.id.btn_trace).performClick();
        FootMarkActivity foot = launchNext(main, FootMarkActivity.class);
        AMap map = map(foot.getWindow().getDecorView(), R.id.mapView2);
        settle(() -> count(70) == 1 && map.getPolylines().size() == 1);

        NiceSpinner date = foot.findViewById(R.id.spinner_date);
        pick(date, 1);
        pick(foot.findViewById(R.id.spinner_start), 8);
        settle(() -> count(70) == 3 && map.getPolylines().size() == 1);
        JsonObject asked = JsonParser.parseString(child.received.stream().filter(r -> r.cmd == 70)
                .reduce((a, b) -> b).get().body).getAsJsonObject();
        assertEquals(date.getSelectedItem(), asked.get("ymd").getAsString());
        assertEquals(date.getSelectedItem() + " 08:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(asked.get("start").getAsLong())));

        Polyline line = map.getPolylines().get(0);
        assertEquals(2, line.getPoints().size());
        assertEquals(new LatLng(39.98, 116.32), line.getPoints().get(0));
        assertEquals(CHILD, line.getPoints().get(1));
        assertTrue(map.getMarkers().get(0).getTitle().startsWith("起点"));
        assertTrue(map.getMarkers().get(1).getTitle().startsWith("终点"));
    }

    /**
     * Logs in to an account with the child, whose device info the app saved on an earlier run (so
     * the Guard tab shown first does not depend on the device's first answer).
     */
    private MainActivity loginWithChild() throws Exception {
        givenAccountWithChild(true);
        Files.write(new File(context().getCacheDir(), child.uid + "_deviceInfo.json").toPath(),
                "{\"type\":\"huawei\",\"isAuxiliaryAuthorization\":true}".getBytes(StandardCharsets.UTF_8));
        return login();
    }

    /** Shows the Location tab; tapped again it shows the web map. */
    private Fragment locationTab(MainActivity main, boolean web) {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_location);
        if (web) {
            // the AMap's first fetch (after 100 ms) is over before the second tap
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // and the child's answer to it has been shown
            if (child != null) waitFor(() -> ShadowToast.getLatestToast() != null);
            ShadowToast.reset();
            nav.setSelectedItemId(R.id.navigation_location);
        }
        idle();
        return current(main, web ? LocationWebFragment.class : LocationFragment.class);
    }

    private Fragment current(MainActivity main, Class<? extends Fragment> type) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        assertEquals(type, tab.getClass());
        return tab;
    }

    /** The web map tab, with its page loaded. */
    private ShadowWebView webMap(MainActivity main) {
        ViewGroup root = (ViewGroup) locationTab(main, true).getView();
        Html5WebView webView = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Html5WebView) webView = (Html5WebView) root.getChildAt(i);
        }
        // the tip is re-added last so that it lies over the map
        assertEquals(R.id.from_source_tip, root.getChildAt(root.getChildCount() - 1).getId());
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/map.html", web.getLastLoadedUrl());
        // the page has loaded (a host WebView would say so)
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        assertTrue(web.getLastEvaluatedJavascript().contains("map.addOverLay(marker1)"));
        return web;
    }

    /** Chooses an entry of a drop-down as the parent does. */
    private void pick(NiceSpinner spinner, int position) {
        spinner.performClick();
        spinner.getPopupWindow().getListView().performItemClick(null, position, position);
    }

    private AMap map(View root, int id) {
        return ((MapView) root.findViewById(id)).getMap();
    }

    private String address(CharSequence toast) {
        return toast == null ? null : toast.toString().substring(toast.toString().indexOf('\n') + 1);
    }

    private long count(int cmd) {
        return child.received.stream().filter(r -> r.cmd == cmd).count();
    }

    /** Waits, letting the main looper's delayed tasks (the map's moves) come due. */
    private void settle(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
