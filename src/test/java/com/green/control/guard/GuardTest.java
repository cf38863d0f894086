package com.green.control.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.ConfigBean;
import com.green.control.data.Util;
import com.green.control.ui.applimit.AppLimitActivity;
import com.green.control.ui.call.CallManageActivity;
import com.green.control.ui.capture.CaptureScreenActivity;
import com.green.control.ui.capture.RemoteRecordActivity;
import com.green.control.ui.commom.GuideView;
import com.green.control.ui.contacts.ContactsActivity;
import com.green.control.ui.device.DeviceInfoActivity;
import com.green.control.ui.forbidpay.PayManageActivity;
import com.green.control.ui.guard.GuardFragment;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.RegisterActivity;
import com.green.control.ui.my.BindDeviceOneActivity;
import com.green.control.ui.my.UserPaymentActivity;
import com.green.control.ui.record.RecordFragment;
import com.green.control.ui.templock.TempLockActivity;
import com.green.control.ui.timedlock.TimedLockActivity;
import com.green.control.ui.timelimit.UseLimitActivity;
import com.green.control.ui.weixin.WeixinManageActivity;
import com.green.control.ui.whitelist.WhiteListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ChildDevice;

/** The Guard tab (GuardFragment) and the device screen (DeviceInfoActivity). */
public class GuardTest extends AppTest {

    private static View tile(MainActivity main, int grid, int i) {
        return ((GridView) main.findViewById(grid)).getChildAt(i);
    }

    private static String tileText(MainActivity main, int i) {
        View tile = tile(main, R.id.gridView2, i);
        return tile == null ? "" : ((Button) tile.findViewById(R.id.txtIco)).getText().toString();
    }

    private static String text(Object holder, int id) {
        View v = holder instanceof Activity ? ((Activity) holder).findViewById(id) : ((Dialog) holder).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The guide overlay on top of the screen (GuideView, not the swipe guide GuideView2), or null. */
    private static View guide(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) if (decor.getChildAt(i).getClass() == GuideView.class) return decor.getChildAt(i);
        return null;
    }

    private MainActivity loginAndWaitForDevice() {
        MainActivity main = login();
        waitFor(() -> tileText(main, 1).equals("76%"));
        return main;
    }

    private ConfigBean sentConfig() {
        return new Gson().fromJson(child.config, ConfigBean.class);
    }

    @Test
    public void demoModeShowsDemoStateUsageAndRegisterPrompt() {
        MainActivity main = launch(MainActivity.class);
        idle();
        assertEquals("(在线)", text(main, R.id.deviceType));
        for (int i = 0; i < 4; i++) assertEquals(new String[]{"管控中", "80%", "21:50", "锁屏中"}[i], tileText(main, i));
        // today's usage: longest first, each opens the app limits
        GridView strip = main.findViewById(R.id.appUseSort);
        assertTrue(RecordFragment.statisticsLogList.get(0).duration >= RecordFragment.statisticsLogList.get(1).duration);
        assertEquals(Util.getTimeTip(RecordFragment.statisticsLogList.get(0).duration),
                ((TextView) strip.getChildAt(0).findViewById(R.id.useTime)).getText().toString());
        assertFalse(shown(main, R.id.no_data_tip));
        strip.getChildAt(0).findViewById(R.id.txtIco).performClick();
        assertEquals(AppLimitActivity.class.getName(), started(main));
        // logged out: only the register prompt
        assertTrue(shown(main, R.id.linearLayout_register));
        assertFalse(shown(main, R.id.linearLayout_guard));
        main.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started(main));
        main.findViewById(R.id.btn_bind).performClick();
        assertEquals("演示账户，请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void usageStripShowsTheChildsAppsAfterALoginInDemoMode() throws Exception {
        launch(MainActivity.class);
        idle();
        assertTrue(RecordFragment.statisticsLogList.size() > 1);
        givenAccountWithChild(true);
        MainActivity main = login();
        // today the child used only WeChat (20 minutes)
        waitFor(() -> ((GridView) main.findViewById(R.id.appUseSort)).getChildCount() == 1);
        assertEquals("微信", ((TextView) tile(main, R.id.appUseSort, 0).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void gridOpensEachFeatureScreen() {
        MainActivity main = launch(MainActivity.class);
        idle();
        Class<?>[] screens = {TempLockActivity.class, TimedLockActivity.class, WhiteListActivity.class, UseLimitActivity.class,
                AppLimitActivity.class, CaptureScreenActivity.class, DeviceInfoActivity.class, CallManageActivity.class,
                ContactsActivity.class, RemoteRecordActivity.class, PayManageActivity.class, WeixinManageActivity.class};
        String[] labels = {"临时锁定", "定时锁定", "白名单", "每日限时", "应用限制", "远程截屏", "设备信息", "通话管理", "通讯录", "远程录音", "支付管控", "微信管控"};
        for (int i = 0; i < screens.length; i++) {
            View tile = tile(main, R.id.gridView, i);
            assertEquals(labels[i], ((TextView) tile.findViewById(R.id.txtName)).getText().toString());
            tile.performClick();
            assertEquals(screens[i].getName(), started(main));
            tile.findViewById(R.id.txtIco).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        // the status tiles react outside their button too
        tile(main, R.id.gridView2, 1).performClick();
        assertEquals(TempLockActivity.class.getName(), started(main));
    }

    @Test
    public void firstRunGuidesShowOnce() {
        MainActivity main = launch(MainActivity.class);
        idle();
        assertNotNull(guide(main));
        for (int i = 0; i < 3; i++) guide(main).performClick();
        assertNull(guide(main));
        assertFalse(context().getSharedPreferences("config", 0).getBoolean("first_open_guard", true));
        MainActivity again = launch(MainActivity.class);
        idle();
        assertNull(guide(again));
    }

    @Test
    public void switchingDeviceAsksItForItsInfo() throws Exception {
        server.store.addAccount(MOBILE, PASSWORD);
        server.store.addDevice(MOBILE, "child0", "小红的手机", "c0");
        givenAccountWithChild(true);
        MainActivity main = login();
        idle();
        assertEquals("child0", Util.currentSessionID);
        assertEquals("未知", tileText(main, 1));
        child.received.clear();
        GuardFragment.niceSpinner.performClick();
        GuardFragment.niceSpinner.getPopupWindow().getListView().performItemClick(null, 1, 1);
        assertEquals("child1", Util.currentSessionID);
        assertEquals(1, Util.position);
        waitFor(() -> tileText(main, 1).equals("76%"));
        assertTrue(child.received.stream().anyMatch(r -> r.cmd == 45));
    }

    @Test
    public void controlTurnsOnAndOffWhileOnline() throws Exception {
        givenAccountWithChild(true);
        MainActivity main = loginAndWaitForDevice();
        assertEquals("(在线)", text(main, R.id.deviceType));
        assertEquals("未管控", tileText(main, 0));
        assertEquals("未锁屏", tileText(main, 3));
        tile(main, R.id.gridView2, 0).performClick();
        waitFor(() -> "管控指令已送达，指令将在两秒内生效！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sentConfig().isControl);
        assertEquals("管控中", tileText(main, 0));

        // off again from the device screen
        tile(main, R.id.gridView, 6).performClick();
        DeviceInfoActivity info = launchNext(main, DeviceInfoActivity.class);
        assertEquals("暂停管控", text(info, R.id.btn_control_state));
        info.findViewById(R.id.btn_control_state).performClick();
        assertEquals("立即管控", text(info, R.id.btn_control_state));
        waitFor(() -> child.config != null && !sentConfig().isControl);

        // the device goes offline: the label turns and control is refused
        String before = child.config;
        child.send(server.store.accounts.get(MOBILE).imUserID, 61, "false");
        waitFor(() -> "(离线)".equals(text(main, R.id.deviceType)));
        assertTrue(shown(main, R.id.linearLayout_offline));
        tile(main, R.id.gridView2, 0).findViewById(R.id.txtIco).performClick();
        assertEquals("当前设备不在线，无法进行管控操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, child.config);
    }

    @Test
    public void oneTapGuardSetsNightLocksAndPaymentBlocks() throws Exception {
        givenAccountWithChild(true);
        MainActivity main = loginAndWaitForDevice();
        assertTrue(shown(main, R.id.linearLayout_tip));
        assertEquals("*VIP还有30天到期，管控功能即将失效,点击进入充值页面！", text(main, R.id.expire_tip));
        assertTrue(shown(main, R.id.linearLayout_guard));
        main.findViewById(R.id.btn_commit).performClick();
        main.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> child.received.stream().filter(r -> r.cmd == 39).count() == 2);
        ConfigBean config = sentConfig();
        assertEquals(7, config.timedLockDuration.size());
        for (int day = 1; day <= 7; day++) {
            final int d = day;
            assertTrue(config.timedLockDuration.stream().anyMatch(l -> l.type == d && l.startTime.equals("23:00:00")
                    && l.endTime.equals("06:00:00") && l.totalSecond == 25200));
        }
        assertTrue(config.forbid.limitWeixin && config.forbid.limitAlipay && config.forbid.limitJd && config.isControl);
        assertFalse(shown(main, R.id.linearLayout_guard));
    }

    @Test
    public void expiredVipShowsBannerAndRefusesControl() throws Exception {
        givenAccountWithChild(false);
        server.store.setExpireTime(MOBILE, System.currentTimeMillis() - 86400000L);
        MainActivity main = loginAndWaitForDevice();
        assertEquals("*VIP已到期，管控功能已失效,点击进入充值页面！", text(main, R.id.expire_tip));
        main.findViewById(R.id.linearLayout_tip).performClick();
        assertEquals(UserPaymentActivity.class.getName(), started(main));
        assertFalse(shown(main, R.id.linearLayout_guard));
        tile(main, R.id.gridView2, 0).performClick();
        assertEquals(main.getString(R.string.no_right_tip), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        idle();
        assertNull(child.config);
    }

    @Test
    public void helpDialogsShowTheMakersSteps() throws Exception {
        File file = new File("stubs/server/child.json");
        String state = new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("HUAWEI", "Xiaomi")
                .replace("\"isAuxiliaryAuthorization\": true", "\"isAuxiliaryAuthorization\": false");
        child = server.startChild(state, file.getParentFile());
        waitFor(() -> child.loggedIn);
        server.store.setExpireTime(MOBILE, System.currentTimeMillis() + 30 * 86400000L);
        MainActivity main = login();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("无障碍辅助服务未开启提示！", text(tip, R.id.tv_title));
        assertEquals(R.mipmap.xiaomi_a1, shadowOf(((ImageView) tip.findViewById(R.id.tip_1)).getDrawable()).getCreatedFromResId());
        tip.findViewById(R.id.btn_agree).performClick();
        assertFalse(tip.isShowing());

        main.findViewById(R.id.btn_offline_check).performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals("设备离线问题排查", text(offline, R.id.tv_title));
        assertTrue(text(offline, R.id.tv_content).contains("设置--》省电与电池"));
        assertEquals(R.mipmap.xiaomi2, shadowOf(((ImageView) offline.findViewById(R.id.tip_2)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, offline.findViewById(R.id.tip_3).getVisibility());
    }

    @Test
    public void userWithoutDeviceIsAskedToBind() {
        server.store.addAccount(MOBILE, PASSWORD);
        MainActivity main = login();
        idle();
        assertTrue(shown(main, R.id.linearLayout_bind));
        assertFalse(shown(main, R.id.linearLayout_register));
        assertFalse(shown(main, R.id.linearLayout_guard));
        main.findViewById(R.id.btn_bind).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("绿提守护操作指南", text(guide, R.id.tv_title));
        guide.findViewById(R.id.btn_agree).performClick();
        assertFalse(guide.isShowing());
        assertEquals(BindDeviceOneActivity.class.getName(), started(main));
    }

    @Test
    public void deviceScreenShowsRenamesAndUnbinds() throws Exception {
        givenAccountWithChild(true);
        MainActivity main = loginAndWaitForDevice();
        tile(main, R.id.gridView, 6).performClick();
        DeviceInfoActivity info = launchNext(main, DeviceInfoActivity.class);
        assertEquals("小明的手机", text(info, R.id.etName));
        assertEquals("HUAWEI", text(info, R.id.value_device_type));
        assertEquals("76%", text(info, R.id.value_battery_num));
        assertEquals("2个", text(info, R.id.value_install_num));
        assertEquals("已授权", text(info, R.id.value_auxiliary_authorization));

        ((TextView) info.findViewById(R.id.etName)).setText("小明的平板");
        ((TextView) info.findViewById(R.id.etControlPwd)).setText("12345");
        info.findViewById(R.id.bt_modify).performClick();
        assertEquals("控制密码不合法，密码必须是长度为6位的数字字符串！", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.etControlPwd)).setText("654321");
        info.findViewById(R.id.bt_modify).performClick();
        waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明的平板", server.store.deviceByUid("child1").nickName);
        assertEquals("654321", server.store.deviceByUid("child1").controlPwd);
        assertEquals("小明的平板", GuardFragment.niceSpinner.getText().toString());

        info.findViewById(R.id.btn_unbind).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要解除绑定吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(info::isFinishing);
        assertTrue(server.store.accounts.get(MOBILE).devices.isEmpty());
        waitFor(() -> child.received.stream().anyMatch(r -> r.cmd == 53));
    }
}
