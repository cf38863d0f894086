package com.green.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.green.control.ui.commom.GuideSelectActivity;
import com.green.control.ui.commom.SplashActivity;
import com.green.control.ui.guard.GuardFragment;
import com.green.control.ui.guard.StudyFragment;
import com.green.control.ui.location.LocationFragment;
import com.green.control.ui.login.ProtocolActivity;
import com.green.control.ui.my.MyFragment;
import com.green.control.ui.record.RecordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: launcher, first-run choice and privacy dialog, the main screen's tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchAsksForConsentOnceAndChoosesParentPhone() {
        SplashActivity splash = launch(SplashActivity.class);
        GuideSelectActivity guide = launchNext(splash, GuideSelectActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // the two links open the protocol pages
        dialog.findViewById(R.id.dialog_tv_userProtocol).performClick();
        assertEquals("file:///android_asset/UserProtocol.html",
                launchNext(guide, ProtocolActivity.class).getIntent().getStringExtra("url"));
        dialog.findViewById(R.id.dialog_tv_policy).performClick();
        assertEquals("file:///android_asset/UserPolicy.html", shadowOf(guide).getNextStartedActivity().getStringExtra("url"));

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(context().getSharedPreferences("login", 0).getBoolean("agree_user_policy", false));

        // no user stored: the parent's phone goes to the main screen in demo mode
        guide.findViewById(R.id.btn_1).performClick();
        launchNext(guide, MainActivity.class);
        assertFalse(MainActivity.isLogin());

        // the next launch goes straight to the main screen, without the dialog
        ShadowDialog.reset();
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName());
        launch(GuideSelectActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void childPhoneGoesToTheStorePage() {
        GuideSelectActivity guide = launch(GuideSelectActivity.class);
        guide.findViewById(R.id.btn_2).performClick();
        Intent store = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertNotNull(store.getData());
    }

    @Test
    public void disagreeLeavesTheApp() {
        launch(GuideSelectActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.btn_disagree).performClick();
            throw new AssertionError("the app did not exit");
        } catch (IllegalStateException | SecurityException e) {
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            assertEquals("exit 0", cause.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertFalse(context().getSharedPreferences("login", 0).getBoolean("agree_user_policy", false));
    }

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = launch(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(current(main) instanceof GuardFragment);
        int[] items = {R.id.navigation_study, R.id.navigation_location, R.id.navigation_record, R.id.navigation_my, R.id.navigation_guard};
        Class<?>[] tabs = {StudyFragment.class, LocationFragment.class, RecordFragment.class, MyFragment.class, GuardFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            idle();
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(current(main)));
        }
    }

    @Test
    public void secondTapLeavesTheTabAsItIs() {
        MainActivity main = launch(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_study);
        idle();
        Fragment study = current(main);
        nav.setSelectedItemId(R.id.navigation_study);
        idle();
        assertSame(study, current(main));
        assertTrue(((GridView) study.getView().findViewById(R.id.gridView)).getChildCount() > 0);
    }

    private Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }
}
