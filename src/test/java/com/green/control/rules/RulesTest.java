package com.green.control.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.green.control.AppTest;
import com.green.control.R;
import com.green.control.data.ConfigBean;
import com.green.control.data.Util;
import com.green.control.ui.applimit.AppLimitActivity;
import com.green.control.ui.applimit.AppLimitSelectActivity;
import com.green.control.ui.applimit.AppLimitSettingActivity;
import com.green.control.ui.forbidpay.PayManageActivity;
import com.green.control.ui.templock.TempLockActivity;
import com.green.control.ui.timedlock.TimedLockActivity;
import com.green.control.ui.timedlock.TimedLockSettingActivity;
import com.green.control.ui.timelimit.UseLimitActivity;
import com.green.control.ui.timelimit.UseLimitSettingActivity;
import com.green.control.ui.weixin.WeixinManageActivity;
import com.green.control.ui.whitelist.WhiteListActivity;
import com.green.control.ui.whitelist.WhiteListSelectActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rule screens of the Guard grid: each change is sent to the child's device. */
public class RulesTest extends AppTest {

    /** A VIP user logged in, the child online and under control, its app list known. */
    private void ready() throws Exception {
        givenAccountWithChild(true);
        login();
        Util.getConfigBean().isControl = true;
        Util.getLocationAndAppList();
        waitFor(() -> !Util.getAppList().isEmpty());
    }

    /** Waits until the device has stored a config, and returns it. */
    private ConfigBean sent(int count) {
        waitFor(() -> child.received.stream().filter(r -> r.cmd == 39).count() >= count);
        return new Gson().fromJson(child.config, ConfigBean.class);
    }

    private int rows(android.app.Activity activity) {
        return ((LinearLayout) activity.findViewById(R.id.linearLayout_main)).getChildCount() - 1;
    }

    private void clickDelete(android.app.Activity activity) {
        LinearLayout row = (LinearLayout) ((LinearLayout) activity.findViewById(R.id.linearLayout_main)).getChildAt(1);
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    @Test
    public void tempLockLocksAndUnlocks() throws Exception {
        ready();
        TempLockActivity lock = launch(TempLockActivity.class);
        TextView state = lock.findViewById(R.id.text_view2);
        assertEquals("未锁屏", state.getText().toString());
        lock.findViewById(R.id.btn_commit).performClick();
        assertEquals("锁屏中...", state.getText().toString());
        assertEquals(1, sent(1).tempLockDuration.type);
        lock.findViewById(R.id.btn_commit).performClick();
        assertEquals("未锁屏", state.getText().toString());
        assertEquals(0, sent(2).tempLockDuration.type);
    }

    @Test
    public void timedLockAcrossMidnightIsAddedListedAndDeleted() throws Exception {
        ready();
        TimedLockActivity list = launch(TimedLockActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        TimedLockSettingActivity setting = launchNext(list, TimedLockSettingActivity.class);
        setting.findViewById(R.id.btn_week_1).performClick();
        setting.findViewById(R.id.btn_week_7).performClick();
        setting.findViewById(R.id.btn_commit).performClick();
        ConfigBean config = sent(1);
        assertEquals(2, config.timedLockDuration.size());
        // 22:00 to 06:00 runs past midnight: eight hours
        assertEquals(28800, config.timedLockDuration.get(0).totalSecond);

        TimedLockActivity again = launch(TimedLockActivity.class);
        assertEquals(2, rows(again));
        clickDelete(again);
        assertEquals(1, sent(2).timedLockDuration.size());
    }

    @Test
    public void whiteListTakesAppsFromTheDevice() throws Exception {
        ready();
        WhiteListActivity list = launch(WhiteListActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        WhiteListSelectActivity1 select = launchNext(list, WhiteListSelectActivity1.class);
        ListView apps = select.findViewById(R.id.list);
        assertEquals(2, apps.getCount());
        shadowOf(apps).performItemClick(1);
        select.findViewById(R.id.btn_commit).performClick();
        assertEquals("抖音", sent(1).whiteList.get(0).appName);

        WhiteListActivity again = launch(WhiteListActivity.class);
        assertEquals(1, rows(again));
        clickDelete(again);
        assertTrue(sent(2).whiteList.isEmpty());
    }

    @Test
    public void useLimitNeedsAWeekday() throws Exception {
        ready();
        UseLimitSettingActivity setting = launch(UseLimitSettingActivity.class);
        setting.findViewById(R.id.btn_commit).performClick();
        assertFalse(setting.isFinishing());
        assertEquals(null, child.config);

        setting.findViewById(R.id.btn_week_3).performClick();
        setting.findViewById(R.id.btn_commit).performClick();
        ConfigBean config = sent(2);
        assertEquals(3, config.useLimit.get(0).type);
        assertEquals(7200, config.useLimit.get(0).totalSecond);

        UseLimitActivity list = launch(UseLimitActivity.class);
        assertEquals(1, rows(list));
        clickDelete(list);
        assertTrue(sent(3).useLimit.isEmpty());
    }

    @Test
    public void appLimitsForSeveralAppsThenOneEditedAndDeleted() throws Exception {
        ready();
        AppLimitActivity list = launch(AppLimitActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        AppLimitSelectActivity select = launchNext(list, AppLimitSelectActivity.class);
        ListView apps = select.findViewById(R.id.list);
        shadowOf(apps).performItemClick(0);
        shadowOf(apps).performItemClick(1);
        select.findViewById(R.id.btn_commit).performClick();
        AppLimitSettingActivity setting = launchNext(select, AppLimitSettingActivity.class);
        // Monday 00:00: blocked all day
        setting.findViewById(R.id.btn_week_1).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setting.findViewById(R.id.btn_commit).performClick();
        ConfigBean config = sent(1);
        assertEquals(2, config.appLimitList.size());
        assertEquals(-99, config.appLimitList.get(0).useLimit.get(0).totalSecond);

        // one app edited, as its row in the Record tab opens it
        Intent edit = new Intent(context(), AppLimitSettingActivity.class).putExtra("from", "RecordFragment")
                .putExtra("packageName", "com.tencent.mm").putExtra("appName", "微信");
        launch(edit, AppLimitSettingActivity.class).findViewById(R.id.btn_commit).performClick();
        assertEquals(2, sent(2).appLimitList.size());

        AppLimitActivity again = launch(AppLimitActivity.class);
        assertEquals(2, rows(again));
        clickDelete(again);
        assertEquals(1, sent(3).appLimitList.size());
    }

    @Test
    public void paymentBlocksSwitchOnAndOff() throws Exception {
        ready();
        PayManageActivity pay = launch(PayManageActivity.class);
        int[] ids = {R.id.weixin_lock_switch, R.id.alipay_lock_switch, R.id.jd_lock_switch};
        for (int i = 0; i < ids.length; i++) ((Switch) pay.findViewById(ids[i])).setChecked(true);
        ConfigBean on = sent(3);
        assertTrue(on.forbid.limitWeixin && on.forbid.limitAlipay && on.forbid.limitJd);
        ((Switch) pay.findViewById(R.id.alipay_lock_switch)).setChecked(false);
        assertFalse(sent(4).forbid.limitAlipay);
    }

    @Test
    public void weixinLimitsSwitchOnAndOff() throws Exception {
        ready();
        WeixinManageActivity weixin = launch(WeixinManageActivity.class);
        int[] ids = {R.id.xcx_lock_switch, R.id.look_lock_switch, R.id.video_lock_switch, R.id.lives_lock_switch, R.id.game_lock_switch};
        for (int id : ids) ((Switch) weixin.findViewById(id)).setChecked(true);
        ConfigBean on = sent(5);
        assertTrue(on.weixin.limitXcx && on.weixin.limitLook && on.weixin.limitVideo && on.weixin.limitLives && on.weixin.limitGame);
        ((Switch) weixin.findViewById(R.id.game_lock_switch)).setChecked(false);
        assertFalse(sent(6).weixin.limitGame);

        // offline, a change is refused and the switch keeps the saved state
        child.send(server.store.accounts.get(MOBILE).imUserID, 61, "false");
        waitFor(() -> Boolean.FALSE.equals(Util.onlineStateMap.get(child.uid)));
        Switch xcx = weixin.findViewById(R.id.xcx_lock_switch);
        xcx.setChecked(false);
        assertEquals("当前设备不在线，无法进行微信插件管控操作！", ShadowToast.getTextOfLatestToast());
        assertTrue(xcx.isChecked() && Util.getConfigBean().weixin.limitXcx);
    }

    @Test
    public void aUserWhoIsNotVipIsRefused() throws Exception {
        givenAccountWithChild(false);
        login();
        TempLockActivity lock = launch(TempLockActivity.class);
        lock.findViewById(R.id.btn_commit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.no_right_tip), shadowOf(dialog).getMessage().toString());
        assertEquals("未锁屏", ((TextView) lock.findViewById(R.id.text_view2)).getText().toString());
        assertEquals(null, child.config);
    }

    @Test
    public void demoDeviceIsRefused() {
        context().getSharedPreferences("login", 0).edit().putString("USER_PASSWORD", PASSWORD).apply();
        com.green.control.MainActivity.login = true;
        UseLimitActivity list = launch(UseLimitActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("演示设备不支持此操作，请绑定个人设备后再操作！", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(list).getNextStartedActivity() == null);
    }
}
