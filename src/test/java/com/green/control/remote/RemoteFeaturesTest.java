package com.green.control.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.ConfigBean;
import com.green.control.ui.call.CallManageActivity;
import com.green.control.ui.capture.CaptureScreenActivity;
import com.green.control.ui.capture.RemoteRecordActivity;
import com.green.control.ui.contacts.ContactsActivity;
import com.green.control.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The Guard grid's remote features: screenshot, recording, call lists and recent calls, contacts. */
public class RemoteFeaturesTest extends AppTest {

    @Test
    public void screenshotIsShownAndTheCountGoesDown() throws Exception {
        CaptureScreenActivity screen = open(loginWithChild(true), 5, CaptureScreenActivity.class);
        TextView count = screen.findViewById(R.id.capture_count);
        assertEquals("剩余截屏次数：10次", count.getText().toString());

        screen.findViewById(R.id.btn_capture).performClick();
        assertEquals("剩余截屏次数：9次", count.getText().toString());
        ImageView image = screen.findViewById(R.id.imageView);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(108, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        LinearLayout info = screen.findViewById(R.id.linearLayout_main);
        assertEquals("当前应用：微信", text(info.getChildAt(1)));
        assertEquals("所在位置：北京市海淀区", text(info.getChildAt(2)));
        assertEquals(40, child.received.get(child.received.size() - 1).cmd);
    }

    @Test
    public void recordingIsListedAndPlayed() throws Exception {
        RemoteRecordActivity screen = open(loginWithChild(true), 9, RemoteRecordActivity.class);
        String url = "http://127.0.0.1:" + Integer.getInteger("green.http.port") + "/files/rec1.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);

        screen.findViewById(R.id.btn_capture).performClick();
        LinearLayout list = screen.findViewById(R.id.linearLayout_main);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("剩余录音次数：9次", text(screen.findViewById(R.id.capture_count)));
        LinearLayout row = (LinearLayout) list.getChildAt(1);
        assertTrue(text(row.getChildAt(0)).endsWith("3秒"));

        row.getChildAt(1).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        assertEquals(DataSource.toDataSource(url), player[0].getDataSource());
        row.getChildAt(2).performClick();
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    @Test
    public void callListsAreManagedAndRecentCallsShown() throws Exception {
        CallManageActivity screen = open(loginWithChild(true), 7, CallManageActivity.class);
        addNumber(screen, R.id.btn_add_autoAcceptPhone, "13800138000");
        addNumber(screen, R.id.btn_add_inCallBlack, "01088888888");
        addNumber(screen, R.id.btn_add_out_call_black, "138-0013");
        assertEquals("电话号码格式不正确，只能包含数字！", ShadowToast.getTextOfLatestToast());
        addNumber(screen, R.id.btn_add_out_call_black, "95555");
        waitFor(() -> child.config != null && config().outCallBlack.size() == 1);
        ConfigBean sent = config();
        assertEquals(Collections.singletonList("13800138000"), sent.autoAcceptPhone);
        assertEquals(Collections.singletonList("01088888888"), sent.inCallBlack);
        assertEquals(Collections.singletonList("95555"), sent.outCallBlack);

        LinearLayout inCallBlack = screen.findViewById(R.id.linearLayout_inCallBlack);
        assertEquals("01088888888", text(((LinearLayout) inCallBlack.getChildAt(1)).getChildAt(0)));
        ((LinearLayout) inCallBlack.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(1, inCallBlack.getChildCount());
        waitFor(() -> config().inCallBlack.isEmpty());

        screen.findViewById(R.id.btn_get_recent_call).performClick();
        LinearLayout recent = screen.findViewById(R.id.linearLayout_main);
        waitFor(() -> recent.getChildCount() == 3);
        assertTrue(text(recent.getChildAt(1)).startsWith("妈妈  13800138000"));
        assertTrue(text(recent.getChildAt(2)).startsWith("01088888888  01088888888"));
        assertTrue(text(recent.getChildAt(2)).endsWith("未接"));
    }

    @Test
    public void contactsAreShown() throws Exception {
        ContactsActivity screen = open(loginWithChild(true), 8, ContactsActivity.class);
        screen.findViewById(R.id.btn_get_contacts).performClick();
        LinearLayout list = screen.findViewById(R.id.linearLayout_main);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("共2个联系人", text(screen.findViewById(R.id.txtContent)));
        LinearLayout first = (LinearLayout) list.getChildAt(1);
        assertEquals(Arrays.asList("妈妈", "13800138000"), Arrays.asList(text(first.getChildAt(0)), text(first.getChildAt(1))));
    }

    @Test
    public void withoutVipNothingIsAskedOfTheDevice() throws Exception {
        ContactsActivity screen = open(loginWithChild(false), 8, ContactsActivity.class);
        screen.findViewById(R.id.btn_get_contacts).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.no_right_tip), shadowOf(dialog).getMessage().toString());
        assertFalse(ShadowToast.showedToast("正在获取通讯录，请稍候！"));
    }

    @Test
    public void demoModeOpensTheScreensAndAsksForLogin() {
        MainActivity main = launch(MainActivity.class);
        GridView grid = main.findViewById(R.id.gridView);
        assertEquals(Arrays.asList("远程截屏", "通话管理", "通讯录", "远程录音"), IntStream.of(5, 7, 8, 9)
                .mapToObj(i -> text(grid.getAdapter().getView(i, null, grid).findViewById(R.id.txtName))).collect(Collectors.toList()));
        open(main, 5, CaptureScreenActivity.class);
        open(main, 7, CallManageActivity.class);
        open(main, 8, ContactsActivity.class);
        RemoteRecordActivity record = open(main, 9, RemoteRecordActivity.class);
        assertEquals("剩余录音次数：10次", text(record.findViewById(R.id.capture_count)));
        record.findViewById(R.id.btn_capture).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An account (VIP or not) whose child the app has seen on an earlier run (its saved device info), so the
     * Guard tab does not depend on the device's first answer arriving before it shows.
     */
    private MainActivity loginWithChild(boolean vip) throws Exception {
        givenAccountWithChild(vip);
        Files.write(new File(context().getCacheDir(), child.uid + "_deviceInfo.json").toPath(),
                "{\"type\":\"huawei\",\"isAuxiliaryAuthorization\":true}".getBytes(StandardCharsets.UTF_8));
        return login();
    }

    /** Clicks the Guard grid's tile at the position, as the parent does, and opens what it starts. */
    private <T extends Activity> T open(MainActivity main, int position, Class<T> type) {
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.layMenu).performClick();
        return launchNext(main, type);
    }

    private void addNumber(Activity screen, int button, String number) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private ConfigBean config() {
        return new Gson().fromJson(child.config, ConfigBean.class);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
