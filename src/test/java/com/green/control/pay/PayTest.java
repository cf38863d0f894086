package com.green.control.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.Util;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.my.ExchangeVipActivity;
import com.green.control.ui.my.FreeVipActivity;
import com.green.control.ui.my.MyOrderActivity;
import com.green.control.ui.my.MyPerformanceActivity;
import com.green.control.ui.my.UserPaymentActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Store;

/** VIP: buying a plan (Alipay, WeChat), orders, invites, performance figures, exchange codes. */
public class PayTest extends AppTest {

    /** Hears the app's EventBus commands. */
    public static class Heard {
        public final List<Integer> cmds = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            cmds.add(event.getCmd());
        }
    }

    private final Heard heard = new Heard();

    @After
    public void tearDownPay() {
        PayTask.reset();
        EventBus.getDefault().unregister(heard);
    }

    /** A new (not VIP) account logged in through LoginActivity; the pay screens need no main screen. */
    private void loggedIn() {
        server.store.addAccount(MOBILE, PASSWORD);
        prefs().edit().putString("USER_MOBILE", MOBILE).putString("USER_PASSWORD", PASSWORD)
                .putBoolean("agree_user_policy", true).apply();
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> MainActivity.login && Util.token != null);
        shadowOf(login).getNextStartedActivity(); // the main screen, not started here
    }

    private Store.Account account() {
        return server.store.accounts.get(MOBILE);
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences("login", 0);
    }

    /** Pay button, then Alipay or WeChat (the default) in the dialog, then confirm. */
    private void pay(UserPaymentActivity activity, boolean alipay) {
        activity.findViewById(R.id.btn_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (alipay) dialog.findViewById(R.id.ll_alipay).performClick();
        dialog.findViewById(R.id.btn_agree).performClick();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipayUnpaidLeavesExpiryThenAPaidOrderMovesIt() {
        loggedIn();
        long before = account().expireTime;
        UserPaymentActivity activity = launch(UserPaymentActivity.class);
        String shown = ((TextView) activity.findViewById(R.id.tv_expire)).getText().toString();
        activity.findViewById(R.id.btn_year).performClick();
        pay(activity, true);
        waitForToast("Vip会员费支付被取消！");
        Map<String, Object> order = account().orders.get(0);
        assertEquals("支付宝支付", order.get("payType"));
        assertEquals("12", order.get("orderType"));
        assertEquals("0", order.get("payState"));
        assertTrue(PayTask.getLastOrderInfo().contains((String) order.get("orderNo")));
        assertEquals(before, account().expireTime);
        assertEquals(String.valueOf(before), prefs().getString("EXPIRE_TIME", ""));
        assertEquals(shown, ((TextView) activity.findViewById(R.id.tv_expire)).getText().toString());

        // the test's own paid answer: Alipay says 9000 and the provider confirms the next order
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        server.store.payNextOrder(MOBILE);
        EventBus.getDefault().register(heard);
        pay(activity, true);
        waitFor(() -> heard.cmds.contains(10001));
        assertTrue(account().expireTime > System.currentTimeMillis() + 360 * 86400000L);
        assertEquals(String.valueOf(account().expireTime), prefs().getString("EXPIRE_TIME", ""));
        assertEquals("1", account().orders.get(1).get("payState"));
        assertEquals("Vip会员费支付成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidAnswerWithoutThePaymentIsRefusedByTheServer() {
        loggedIn();
        long before = account().expireTime;
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        pay(launch(UserPaymentActivity.class), true);
        waitForToast("订单信息同步失败,请将我的订单中的订单号提供给客服人员进行人工处理，由此造成的不便深表遗憾！");
        assertEquals(before, account().expireTime);
        assertEquals(String.valueOf(before), prefs().getString("EXPIRE_TIME", ""));
    }

    @Test
    public void weChatPayGoesToTheOpenSdkWhichFindsNoWeChat() {
        loggedIn();
        long before = account().expireTime;
        UserPaymentActivity activity = launch(UserPaymentActivity.class);
        pay(activity, false);
        // the order is built and its PayReq handed to the opensdk, which refuses: WeChat is not installed
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("pay fail, wxappPayEntryClassname is null")));
        assertEquals("微信支付", account().orders.get(0).get("payType"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // WeChat's answers: cancelled (-2) and failed (-1)
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);
        idle();
        assertEquals("Vip会员费支付被取消！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        activity.onResp(resp);
        assertEquals("支付失败,等网路稳定后再重新支付！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, account().expireTime);
    }

    @Test
    public void myOrdersNoneThenSome() {
        loggedIn();
        MyOrderActivity activity = launch(MyOrderActivity.class);
        TextView tip = activity.findViewById(R.id.title_tip);
        waitFor(() -> tip.getVisibility() == android.view.View.VISIBLE);
        LinearLayout table = activity.findViewById(R.id.linearLayout_main);
        assertEquals(1, table.getChildCount());

        Map<String, Object> order = new HashMap<>();
        order.put("id", "1");
        order.put("orderNo", MOBILE + "-20240101120000000");
        order.put("payType", "支付宝支付");
        order.put("orderType", "3");
        order.put("payAmount", "60.0");
        order.put("payState", "1");
        order.put("createTime", String.valueOf(System.currentTimeMillis()));
        order.put("expireTime", String.valueOf(System.currentTimeMillis() + 90 * 86400000L));
        account().orders.add(order);
        activity = launch(MyOrderActivity.class);
        LinearLayout rows = activity.findViewById(R.id.linearLayout_main);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(android.view.View.GONE, ((TextView) activity.findViewById(R.id.title_tip)).getVisibility());
        LinearLayout row = (LinearLayout) rows.getChildAt(2);
        assertEquals("1、季卡", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(MOBILE + "-20240101120000000", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("60.0元", ((TextView) row.getChildAt(2)).getText().toString());
        assertEquals("已完成", ((TextView) row.getChildAt(3)).getText().toString());
    }

    /** A sign-up with my mobile as invite code, with a bound device and a paid month. */
    private void givenInvitedUser() {
        Store.Account invited = server.store.addAccount("13900000001", "x");
        invited.recommendMobile = MOBILE;
        server.store.addDevice(invited.mobile, "child2", "小红的手机", "c2");
        Map<String, Object> order = new HashMap<>();
        order.put("payState", "1");
        order.put("payAmount", "30.0");
        order.put("createTime", String.valueOf(System.currentTimeMillis()));
        invited.orders.add(order);
    }

    @Test
    public void inviteShowsSignUpsAndSharesTheText() {
        loggedIn();
        givenInvitedUser();
        FreeVipActivity activity = launch(FreeVipActivity.class);
        TextView info = activity.findViewById(R.id.txtShareInfo);
        waitFor(() -> info.getText().length() > 0);
        // one sign-up: one activation, worth two months
        assertEquals("分享的邀请码被注册激活了1次,相当于赚取了至少60元的VIP会员费。", info.getText().toString());
        assertEquals("您已经获得了2个月的免费VIP会员使用权，详情请查看我的订单！",
                ((TextView) activity.findViewById(R.id.txtShareResult)).getText().toString());
        String text = ((EditText) activity.findViewById(R.id.share_content)).getText().toString();
        assertTrue(text.startsWith("推荐您使用【绿提守护】，") && text.contains("邀请码就是我的手机号【" + MOBILE + "】"));

        // both shares go to the opensdk, which refuses without WeChat installed: nothing is sent
        activity.findViewById(R.id.btn_share_wx).performClick();
        activity.findViewById(R.id.btn_share).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(log -> log.msg.equals("sendReq failed for wechat app signature check failed")).count());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void performanceFiguresForTheMonthAndType() {
        loggedIn();
        givenInvitedUser();
        MyPerformanceActivity activity = launch(MyPerformanceActivity.class);
        TextView total = activity.findViewById(R.id.txtTotal);
        activity.findViewById(R.id.btn_query).performClick();
        waitFor(() -> total.getText().length() > 0);
        assertEquals("1人", ((TextView) activity.findViewById(R.id.txtBindCount)).getText().toString());
        assertEquals("1人", ((TextView) activity.findViewById(R.id.txtPayCount)).getText().toString());
        assertEquals("30.0元", total.getText().toString());

        // withdrawn: nothing has been withdrawn here
        ((org.angmarch.views.NiceSpinner) activity.findViewById(R.id.nice_type)).setSelectedIndex(1);
        activity.findViewById(R.id.btn_query).performClick();
        waitFor(() -> total.getText().toString().equals("0.0元"));
        assertEquals("0人", ((TextView) activity.findViewById(R.id.txtPayCount)).getText().toString());
    }

    @Test
    public void exchangeCodeEmptyAndUnknownRefusedSeededAccepted() {
        loggedIn();
        long before = account().expireTime;
        ExchangeVipActivity activity = launch(ExchangeVipActivity.class);
        EditText code = activity.findViewById(R.id.code_edit);
        activity.findViewById(R.id.btn_exchange).performClick();
        assertEquals("兑换码不能为空！", ShadowToast.getTextOfLatestToast());
        code.setText("NOPE1234");
        activity.findViewById(R.id.btn_exchange).performClick();
        waitForToast("兑换码无效");
        assertEquals(before, account().expireTime);

        server.store.exchangeCodes.put("VIP2024", 1);
        EventBus.getDefault().register(heard);
        code.setText("VIP2024");
        activity.findViewById(R.id.btn_exchange).performClick();
        waitFor(() -> heard.cmds.contains(10001));
        assertTrue(account().expireTime > System.currentTimeMillis() + 27 * 86400000L);
        assertEquals(String.valueOf(account().expireTime), prefs().getString("EXPIRE_TIME", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("兑换成功！"));
        assertTrue(server.store.exchangeCodes.isEmpty());
    }
}
