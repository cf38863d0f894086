package com.green.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.green.control.data.Util;
import com.green.control.net.client.NetClient;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.commom.CommonUtil;
import com.green.control.ui.guard.GuardFragment;
import com.green.control.ui.login.LoginActivity;
import com.green.control.ui.record.RecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ChildDevice;
import server.StandInServer;

/**
 * Base of the app's tests: the stand-in servers on this machine for each test, the app's static
 * state reset, activities driven under Robolectric, and a login through the real LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "abc123";

    protected StandInServer server;
    protected ChildDevice child;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpAppTest() throws Exception {
        // a new EventBus: the old one's main-thread poster stays stuck when a test ended with its
        // message still queued (the looper reset drops it), and then delivers nothing any more
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = new StandInServer(Integer.getInteger("green.http.port"), Integer.getInteger("green.im.port")).start();
        Util.clientList = new ArrayList<>();
        Util.sessionMap.clear();
        Util.onlineStateMap.clear();
        Util.currentSessionID = null;
        Util.position = 0;
        Util.token = null;
        Util.expireTime = 0;
        GuardFragment.deviceNames = new String[]{GuardFragment.NO_BIND};
        RecordFragment.deviceNames = new String[]{"演示设备"};
        MainActivity.login = false;
        MainActivity.netClient = new NetClient(CommonUtil.SERVER_IM_ADDRESS, CommonUtil.SERVER_IM_PORT, "", "test_2", "");
        NetClientHandler.isLogined.set(false);
    }

    @After
    public void tearDownAppTest() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        try {
            if (child != null) child.disconnect();
            if (NetClient.channel != null) NetClient.channel.close().syncUninterruptibly();
            NetClient.channel = null;
        } finally {
            server.stop();
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(context(), type), type);
    }

    protected <T extends Activity> T launch(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Launches the activity that the given one started last. */
    protected <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(next, type);
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the stand-in child device from src/test/resources/child.json (or the given state). */
    protected ChildDevice startChild() throws Exception {
        File file = new File("stubs/server/child.json");
        child = server.startChild(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), file.getParentFile());
        waitFor(() -> child.loggedIn);
        return child;
    }

    /** An account with the stand-in child bound to it, VIP unless told otherwise. */
    protected void givenAccountWithChild(boolean vip) throws Exception {
        startChild();
        if (vip) server.store.setExpireTime(MOBILE, System.currentTimeMillis() + 30 * 86400000L);
    }

    /** Logs in through LoginActivity as the real user does, and waits for the IM login. */
    protected MainActivity login() {
        context().getSharedPreferences("login", 0).edit().putString("USER_MOBILE", MOBILE)
                .putString("USER_PASSWORD", PASSWORD).putBoolean("agree_user_policy", true).apply();
        LoginActivity activity = launch(LoginActivity.class);
        waitFor(() -> MainActivity.login && NetClientHandler.isLogined.get());
        MainActivity main = launchNext(activity, MainActivity.class);
        return main;
    }
}
