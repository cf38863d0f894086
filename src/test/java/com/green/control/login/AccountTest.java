package com.green.control.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Util;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.login.FindPasswordActivity;
import com.green.control.ui.login.FindPasswordNextActivity;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: register, log in, recover a forgotten password. */
public class AccountTest extends AppTest {

    private SharedPreferences prefs() {
        return context().getSharedPreferences("login", 0);
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerAfterAgreeingOpensLogin() {
        RegisterActivity register = launch(RegisterActivity.class);
        // the privacy dialog's "agree" ticks the agreement
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(prefs().getBoolean("register_agree_user_policy", false));

        type(register, R.id.phone, MOBILE);
        type(register, R.id.password, PASSWORD);
        type(register, R.id.confirmPassword, "abc124");
        register.findViewById(R.id.email_regidit_button).performClick();
        assertEquals("您输入的两次密码不一致！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.accounts.isEmpty());

        type(register, R.id.confirmPassword, PASSWORD);
        type(register, R.id.nickname, "小明 爸爸");
        register.findViewById(R.id.email_regidit_button).performClick();
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        launchNext(register, LoginActivity.class);
        assertEquals(PASSWORD, server.store.accounts.get(MOBILE).password);
        assertEquals("小明 爸爸", server.store.accounts.get(MOBILE).nickName);
        assertTrue(server.store.accounts.get(MOBILE).expireTime < System.currentTimeMillis());
        assertEquals(MOBILE, prefs().getString("USER_MOBILE", ""));
        assertEquals("p" + MOBILE, prefs().getString("USER_ID", ""));
    }

    @Test
    public void loginShowsTheServersMessageThenLogsIn() {
        server.store.addAccount(MOBILE, PASSWORD);
        server.store.addDevice(MOBILE, "child1", "小明 的手机", "123456");
        prefs().edit().putBoolean("agree_user_policy", true).apply();
        LoginActivity activity = launch(LoginActivity.class);
        type(activity, R.id.account_edit, MOBILE);
        type(activity, R.id.key_edit, "wrong1");
        activity.findViewById(R.id.login_button).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(MainActivity.login);
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertNotNull(login());
        assertEquals("p" + MOBILE, prefs().getString("USER_ID", ""));
        assertEquals(PASSWORD, prefs().getString("USER_PASSWORD", ""));
        assertEquals("小明 的手机", Util.clientList.get(0).name);
        assertTrue(MainActivity.isLogin());
        assertTrue(NetClientHandler.isLogined.get());
    }

    @Test
    public void recoverPasswordThenLogInWithTheNewOne() {
        server.store.addAccount(MOBILE, "old123");
        prefs().edit().putBoolean("agree_user_policy", true).apply();
        FindPasswordActivity find = launch(FindPasswordActivity.class);
        waitFor(() -> ((ImageView) find.findViewById(R.id.verify_img)).getDrawable() != null);
        assertEquals(1, server.store.captchas.size());

        // a wrong image code is refused and the screen stays
        type(find, R.id.etPhone, MOBILE);
        type(find, R.id.etVerifyCode, "0000");
        find.findViewById(R.id.bt_next_step_img).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(() -> !waiting.isShowing());
        assertNull(shadowOf(find).getNextStartedActivity());
        assertTrue(server.store.smsCodes.isEmpty());

        type(find, R.id.etVerifyCode, server.store.captchas.values().iterator().next());
        find.findViewById(R.id.bt_next_step_img).performClick();
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        FindPasswordNextActivity next = launchNext(find, FindPasswordNextActivity.class);
        idle();
        assertEquals("请输入138****0000收到的序号为1的验证码", ((TextView) next.findViewById(R.id.tv_top_tip)).getText().toString());
        assertFalse(next.findViewById(R.id.btn_try_send).isClickable());

        type(next, R.id.etVerifyCode_msg, server.store.smsCodes.get(MOBILE));
        type(next, R.id.et_new_password, "new456");
        next.findViewById(R.id.bt_next_step_msg).performClick();
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals("new456", server.store.accounts.get(MOBILE).password);
        launchNext(next, LoginActivity.class);
        waitFor(() -> MainActivity.login && NetClientHandler.isLogined.get());
        assertEquals("new456", prefs().getString("USER_PASSWORD", ""));
    }
}
