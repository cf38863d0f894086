package com.green.control.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.ui.applimit.AppLimitSettingActivity;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.recite.TaskReportActivity;
import com.green.control.ui.record.RecordFragment;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import server.ChildDevice;

/** The Record tab: a day's app-usage log of the chosen device. */
public class RecordTest extends AppTest {

    private ChildDevice second;

    @Before
    public void freshLogs() throws Exception {
        // the devices' info is known from an earlier run: the Guard tab, shown first, throws on a
        // device whose info has not come yet (showAuxiliaryConfigGuide)
        for (String uid : new String[]{"child1", "child2"}) {
            Files.write(new File(context().getCacheDir(), uid + "_deviceInfo.json").toPath(),
                    "{\"type\":\"HUAWEI\",\"isAuxiliaryAuthorization\":true}".getBytes("UTF-8"));
        }
        // the logs and the database are the app's statics; each test starts without them
        RecordFragment.logList = new ArrayList<>();
        RecordFragment.statisticsLogList.clear();
        RecordFragment.todayLogCaches.clear();
        if (MainActivity.db != null) MainActivity.db.close();
        MainActivity.db = null;
    }

    @After
    public void stopSecond() {
        if (second != null) second.disconnect();
    }

    @Test
    public void daysLogIsPulledFirstThenReadFromTheDatabase() throws Exception {
        givenAccountWithChild(false);
        RecordFragment record = openRecord(login());
        waitFor(() -> rows(record).getChildCount() == 5);
        // newest first: used, payment blocked, over time, recite task, blocked
        assertTrue(text(record, 0).endsWith("使用了微信(20分钟)"));
        assertTrue(text(record, 1).endsWith("使用番茄免费小说的支付功能时被成功拦截"));
        assertTrue(text(record, 2).endsWith("超时使用网易云音乐被阻止"));
        assertTrue(text(record, 3).endsWith("\n背单词"));
        assertTrue(text(record, 4).endsWith("使用抖音被阻止"));

        pickDay(record, -1);
        waitFor(() -> rows(record).getChildCount() == 1 && text(record, 0).endsWith("使用了作业帮(13分钟)"));
        // the server forgets the past days; today's come from it again, yesterday's from the database
        server.store.messages.removeIf(m -> !m.day.equals(Util.ymd));
        pickDay(record, 0);
        waitFor(() -> rows(record).getChildCount() == 5);
        pickDay(record, -1);
        assertEquals(1, rows(record).getChildCount());
        assertTrue(text(record, 0).endsWith("使用了作业帮(13分钟)"));
        assertEquals(RecordFragment.ymd, ((TextView) record.getView().findViewById(R.id.nice_duration)).getText().toString());
    }

    @Test
    public void anotherDeviceWithTheSpinnerAndAnotherDayWithThePicker() throws Exception {
        givenAccountWithChild(false);
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/child.json").toPath()), "UTF-8")).getAsJsonObject();
        state.addProperty("uid", "child2");
        state.addProperty("nickName", "小红的手机");
        JsonObject log = JsonParser.parseString("{\"day\":\"$today\",\"packageName\":\"com.jiongji.andriod.card\","
                + "\"appName\":\"百词斩\",\"start\":1730429168975,\"end\":1730429774669,\"duration\":600}").getAsJsonObject();
        JsonArray logs = new JsonArray();
        logs.add(log);
        state.add("logs", logs);
        second = server.startChild(state.toString(), new File("stubs/server"));
        waitFor(() -> second.loggedIn);
        RecordFragment record = openRecord(login());
        waitFor(() -> rows(record).getChildCount() == 5);

        NiceSpinner devices = record.getView().findViewById(R.id.nice_spinner);
        devices.performClick();
        devices.getPopupWindow().getListView().performItemClick(null, 1, 1);
        waitFor(() -> rows(record).getChildCount() == 1 && text(record, 0).endsWith("使用了百词斩(10分钟)"));
        assertEquals("child2", Util.currentSessionID);

        // the second device has nothing for yesterday
        pickDay(record, -1);
        waitFor(() -> record.getView().findViewById(R.id.no_data_tip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows(record).getVisibility());
        assertEquals(RecordFragment.ymd, ((TextView) record.getView().findViewById(R.id.nice_duration)).getText().toString());
    }

    @Test
    public void rowOpensTheTaskReportOrTheAppLimit() throws Exception {
        givenAccountWithChild(true);
        MainActivity main = login();
        RecordFragment record = openRecord(main);
        waitFor(() -> rows(record).getChildCount() == 5);

        button(record, 3).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("task1", report.getStringExtra("taskId"));

        // limiting an app needs the device under control
        button(record, 0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前设备处于非管控状态"));
        assertNull(shadowOf(main).getNextStartedActivity());
        Util.getConfigBean().isControl = true; // as the Guard tab's 立即管控 sets it
        button(record, 0).performClick();
        Intent limit = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLimitSettingActivity.class.getName(), limit.getComponent().getClassName());
        assertEquals("RecordFragment", limit.getStringExtra("from"));
        assertEquals("com.tencent.mm", limit.getStringExtra("packageName"));
        assertEquals("微信", limit.getStringExtra("appName"));
    }

    @Test
    public void userWhoIsNotVipGetsTheNoRightDialog() throws Exception {
        givenAccountWithChild(false);
        MainActivity main = login();
        RecordFragment record = openRecord(main);
        waitFor(() -> rows(record).getChildCount() == 5);

        button(record, 3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.no_right_tip), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void demoDataWhenNotLoggedIn() {
        MainActivity main = launch(MainActivity.class);
        RecordFragment record = openRecord(main);
        assertEquals(15, rows(record).getChildCount());
        assertTrue(text(record, 0).endsWith("使用番茄免费小说的支付功能时被成功拦截"));
        assertEquals("演示设备", ((TextView) record.getView().findViewById(R.id.nice_spinner)).getText().toString());
        assertEquals(View.VISIBLE, record.getView().findViewById(R.id.linearLayout_register).getVisibility());
        assertEquals(View.GONE, record.getView().findViewById(R.id.linearLayout_bind).getVisibility());

        button(record, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private RecordFragment openRecord(MainActivity main) {
        if (MainActivity.isLogin()) {
            // the Guard tab, shown first, pulls today's logs too: its answer comes before the Record tab's
            waitFor(() -> !RecordFragment.statisticsLogList.isEmpty());
            // a phone slower than the stand-in: the day's logs come while the tab is still being set up
            main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                    try {
                        if (f instanceof RecordFragment) Thread.sleep(300);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }, false);
        }
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_record);
        idle();
        return (RecordFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    /** Picks today plus the given days in the date picker the day label opens. */
    private void pickDay(RecordFragment record, int days) {
        record.getView().findViewById(R.id.nice_duration).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private LinearLayout rows(RecordFragment record) {
        return record.getView().findViewById(R.id.linearLayout_main);
    }

    private String text(RecordFragment record, int row) {
        return ((TextView) ((LinearLayout) rows(record).getChildAt(row)).getChildAt(1)).getText().toString();
    }

    private View button(RecordFragment record, int row) {
        return ((LinearLayout) rows(record).getChildAt(row)).getChildAt(2);
    }
}
