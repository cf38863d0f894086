package com.green.control.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.net.client.NetClient;
import com.green.control.ui.commom.SurveyActivity;
import com.green.control.ui.device.DeviceInfoActivity;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.ProtocolActivity;
import com.green.control.ui.my.AboutUsActivity;
import com.green.control.ui.my.BindDeviceOneActivity;
import com.green.control.ui.my.BindDeviceThreeActivity;
import com.green.control.ui.my.BindDeviceTwoActivity;
import com.green.control.ui.my.FeedbackActivity;
import com.green.control.ui.my.FreeVipActivity;
import com.green.control.ui.my.MyPerformanceActivity;
import com.green.control.ui.my.UserContributionActivity;
import com.green.control.ui.my.UserGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ChildDevice;
import server.Store;

/** The My tab: account and devices, binding, log out, delete account, about, feedback, help. */
public class MyTest extends AppTest {

    private View myTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        idle();
        return main.findViewById(R.id.txt_my_info).getRootView();
    }

    private String row(View tab, int i) {
        LinearLayout row = (LinearLayout) ((ViewGroup) tab.findViewById(R.id.linearLayout_main)).getChildAt(i);
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    private AlertDialog confirm(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    private String dialogMessage() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void accountAndDevicesOpenADevice() throws Exception {
        givenAccountWithChild(true);
        MainActivity main = login();
        View tab = myTab(main);
        assertTrue(((TextView) tab.findViewById(R.id.txt_my_info)).getText().toString().startsWith(MOBILE + "\nVIP会员 "));
        assertEquals("退出登录", ((TextView) tab.findViewById(R.id.tv_logout)).getText().toString());
        assertEquals("小明的手机\nandroid", row(tab, 0));

        ((ViewGroup) tab.findViewById(R.id.linearLayout_main)).getChildAt(0).performClick();
        Intent device = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), device.getComponent().getClassName());
        assertEquals("小明的手机", device.getStringExtra("name"));
        assertEquals("123456", device.getStringExtra("controlPwd"));
        assertEquals("child1", device.getStringExtra("currentSessionID"));
    }

    @Test
    public void bindInThreeStepsThenASecondDeviceIsRefusedWithoutVip() throws Exception {
        server.store.addAccount(MOBILE, PASSWORD);
        MainActivity main = login();
        // a later My tab (the first one is destroyed) must still hear the refresh
        myTab(main);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_guard);
        View tab = myTab(main);
        assertEquals("您还没有绑定任何设备，请先绑定设备！", ((TextView) tab.findViewById(R.id.txt_bind_tip)).getText().toString());

        tab.findViewById(R.id.btn_bind).performClick();
        BindDeviceOneActivity one = launchNext(main, BindDeviceOneActivity.class);
        ((EditText) one.findViewById(R.id.nick_edit)).setText(" 平 板 ");
        one.findViewById(R.id.btn_next).performClick();
        BindDeviceTwoActivity two = launchNext(one, BindDeviceTwoActivity.class);
        two.findViewById(R.id.btn_ok).performClick();
        BindDeviceThreeActivity three = launchNext(two, BindDeviceThreeActivity.class);
        TextView code = three.findViewById(R.id.bind_code);
        waitFor(() -> code.getText().length() == 6);

        // the child's app presents the code
        new ChildDevice("{\"uid\":\"child2\",\"password\":\"c2\"}")
                .bind("http://127.0.0.1:" + server.httpPort, code.getText().toString());
        three.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(three).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> ((ViewGroup) tab.findViewById(R.id.linearLayout_main)).getChildCount() == 1);
        assertEquals("平板\nandroid", row(tab, 0));
        assertEquals("平板", server.store.deviceByUid("child2").nickName);

        tab.findViewById(R.id.btn_bind).performClick();
        assertEquals("当前用户不是VIP会员，只能绑定一个设备，请获得VIP会员资格后再操作！", dialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aVipAccountBindsAtMostSixDevices() {
        server.store.addAccount(MOBILE, PASSWORD);
        server.store.setExpireTime(MOBILE, System.currentTimeMillis() + 30 * 86400000L);
        for (int i = 1; i <= 6; i++) server.store.addDevice(MOBILE, "c" + i, "设备" + i, "p");
        MainActivity main = login();
        myTab(main).findViewById(R.id.btn_bind).performClick();
        assertEquals("绑定设备的数量已达到了系统上限！", dialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logOutClosesTheConnectionAndOpensLoginWithoutLoggingIn() {
        server.store.addAccount(MOBILE, PASSWORD);
        MainActivity main = login();
        myTab(main).findViewById(R.id.ll_logout).performClick();
        confirm("退出登录");

        assertFalse(MainActivity.isLogin());
        waitFor(() -> !NetClient.channel.isActive());
        LoginActivity loginActivity = launchNext(main, LoginActivity.class);
        assertTrue(loginActivity.getIntent().getBooleanExtra("logout", false));
        idle();
        assertNull(shadowOf(loginActivity).getNextStartedActivity());
    }

    @Test
    public void deleteAccountThenItsLoginFails() {
        server.store.addAccount(MOBILE, PASSWORD);
        login();
        AboutUsActivity about = launch(AboutUsActivity.class);
        about.findViewById(R.id.ll_unregist).performClick();
        confirm("注销账户提示");
        waitFor(() -> "注销账户成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store.accounts.containsKey(MOBILE));

        LoginActivity loginActivity = launchNext(about, LoginActivity.class);
        ((EditText) loginActivity.findViewById(R.id.account_edit)).setText(MOBILE);
        ((EditText) loginActivity.findViewById(R.id.key_edit)).setText(PASSWORD);
        loginActivity.findViewById(R.id.login_button).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MainActivity.isLogin());
    }

    @Test
    public void aboutShowsVersionProtocolsServicePhoneAndRating() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_cur_version)).getText().toString());
        about.findViewById(R.id.tv_user_protocol).performClick();
        assertEquals("file:///android_asset/UserProtocol.html",
                launchNext(about, ProtocolActivity.class).getIntent().getStringExtra("url"));
        about.findViewById(R.id.tv_policy).performClick();
        assertEquals("file:///android_asset/UserPolicy.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.CALL_PHONE);
        shadowOf((TelephonyManager) about.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900000000");
        about.findViewById(R.id.t_service_tel).performClick();
        confirm("拨打客服电话提示");
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10000000000", call.getDataString());

        about.findViewById(R.id.ll_give_us_score).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));

        for (int i = 0; i < 5; i++) about.findViewById(R.id.logo).performClick();
        assertEquals(MyPerformanceActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndEmptyOrTooLongIsRefused() {
        server.store.addAccount(MOBILE, PASSWORD);
        login();
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.feedback_content);
        content.setText("   ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", dialogMessage());
        content.setText(new String(new char[301]).replace('\0', '好'));
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("每次反馈内容不能超过300字！", dialogMessage());
        assertTrue(server.store.accounts.get(MOBILE).feedback.isEmpty());

        content.setText("很好用");
        feedback.findViewById(R.id.rb_5).performClick();
        // a post the server refuses (it no longer knows the account) is shown as failed, and kept
        Store.Account account = server.store.accounts.remove(MOBILE);
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(() -> "意见反馈提交失败！".equals(dialogMessage()));
        confirm("");
        assertFalse(feedback.isFinishing());
        assertEquals("很好用", content.getText().toString());
        server.store.accounts.put(MOBILE, account);

        feedback.findViewById(R.id.feedback_submit).performClick();
        waitFor(() -> "反馈建议提交成功！".equals(dialogMessage()));
        assertEquals("[很好用]", server.store.accounts.get(MOBILE).feedback.toString());
        confirm("");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void menuOfTheAccountOpensHelpFreeVipSurveyAndContribution() throws Exception {
        // the account's menu level comes with its login answer
        givenAccountWithChild(false);
        MainActivity main = login();
        View tab = myTab(main);
        GridView grid = tab.findViewById(R.id.gridView);
        assertEquals(8, grid.getChildCount());

        grid.getChildAt(6).performClick();
        launchNext(main, FreeVipActivity.class);
        grid.getChildAt(2).performClick();
        assertEquals("file:///android_asset/UserGuide.html", page(launchNext(main, UserGuideActivity.class)));
        grid.getChildAt(7).performClick();
        assertEquals("file:///android_asset/Survey.html", page(launchNext(main, SurveyActivity.class)));
        grid.getChildAt(3).performClick();
        AboutUsActivity about = launchNext(main, AboutUsActivity.class);
        about.findViewById(R.id.ll_give_us_contribution).performClick();
        assertEquals("file:///android_asset/UserContribution.html", page(launchNext(about, UserContributionActivity.class)));
    }

    @Test
    public void newAccountSeesThePlainMenu() {
        server.store.addAccount(MOBILE, PASSWORD);
        GridView grid = myTab(login()).findViewById(R.id.gridView);
        assertEquals(6, grid.getChildCount());
    }

    private String page(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        while (!(view instanceof WebView)) view = ((ViewGroup) view).getChildAt(0);
        return shadowOf((WebView) view).getLastLoadedUrl();
    }
}
