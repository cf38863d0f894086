package com.green.control.recite;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.green.control.AppTest;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.ConfigBean;
import com.green.control.data.ReciteTask;
import com.green.control.data.ReciteTempTask;
import com.green.control.data.Util;
import com.green.control.ui.recite.ErrorWordsActivity;
import com.green.control.ui.recite.OnlineBooksActivity;
import com.green.control.ui.recite.StudyReportActivity;
import com.green.control.ui.recite.TaskLockActivity;
import com.green.control.ui.recite.TaskLockSettingActivity;
import com.green.control.ui.recite.TaskReportActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.ChildDevice;

/** The study tab: recite tasks, the book catalogue, task and study reports, error words. */
public class ReciteTest extends AppTest {

    @Test
    public void reciteTasksAreAddedForChosenDaysAndDeleted() throws Exception {
        MainActivity main = loggedIn(true);
        Util.getConfigBean().isControl = true; // the device was put under control
        TaskLockActivity list = openFromStudyTab(main, 0, TaskLockActivity.class);
        list.findViewById(R.id.btn_add).performClick();
        TaskLockSettingActivity setting = launchNext(list, TaskLockSettingActivity.class);

        setting.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择教材！", ShadowToast.getTextOfLatestToast());
        chooseBook(setting, null, null, 0);
        assertEquals("人教版三年级上册", text(setting, R.id.text_select_book));
        setting.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择生效日期！", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.btn_lock_start).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        setting.findViewById(R.id.btn_task_num).performClick();
        AlertDialog number = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) number.findViewById(R.id.numberPickerDialog)).setValue(30);
        number.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("30", MainActivity.getStringKeyValue("LAST_NUM"));
        setting.findViewById(R.id.img_week_1).performClick();
        setting.findViewById(R.id.img_week_3).performClick();
        setting.findViewById(R.id.btn_commit).performClick();
        assertTrue(ShadowToast.showedToast("定时锁定时间保存成功！"));
        assertTrue(setting.isFinishing());
        waitFor(() -> sentTasks() == 2);
        ReciteTask task = new Gson().fromJson(child.config, ConfigBean.class).timedTasks.get(0);
        assertEquals("08:30:00 人教版三年级上册 3001 30", task.startTime + " " + task.book + " " + task.bookID + " " + task.count);

        LinearLayout rows = launch(TaskLockActivity.class).findViewById(R.id.linearLayout_main);
        assertEquals(3, rows.getChildCount()); // the header, 周一, 周三
        ViewGroup monday = (ViewGroup) rows.getChildAt(1);
        assertEquals("周一", ((TextView) monday.getChildAt(0)).getText().toString());
        assertEquals("08:30:00-人教版三年级上册-30", ((TextView) monday.getChildAt(1)).getText().toString());
        monday.getChildAt(2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, rows.getChildCount());
        assertTrue(ShadowToast.showedToast("任务已成功删除！"));
        waitFor(() -> sentTasks() == 1);
        assertEquals(3, new Gson().fromJson(child.config, ConfigBean.class).timedTasks.get(0).type);
    }

    @Test
    public void aBookIsChosenByLevelAndVersionAndKept() throws Exception {
        loggedIn(true);
        // the first level lists its own books only
        ViewGroup first = launch(OnlineBooksActivity.class).findViewById(R.id.linearLayout_main);
        assertTrue(find(first, "人教版三年级上册") != null && find(first, "高中必考词汇1551个") == null);
        TaskLockSettingActivity setting = launch(TaskLockSettingActivity.class);
        chooseBook(setting, "初中", "外研版", 1);
        assertEquals("外研版七年级下册", text(setting, R.id.text_select_book));
        assertEquals("2102#外研版七年级下册", MainActivity.getStringKeyValue("LAST_BOOK"));
        // the next task starts with the same book
        assertEquals("外研版七年级下册", text(launch(TaskLockSettingActivity.class), R.id.text_select_book));
    }

    @Test
    public void aTaskReportShowsTheDevicesAnswerAndAnEmptyOne() throws Exception {
        loggedIn(true);
        Util.addTimedTasks(1, "08:30:00", "人教版三年级上册", 0, 20, 3001);
        TaskLockActivity list = launch(TaskLockActivity.class);
        ((ViewGroup) ((LinearLayout) list.findViewById(R.id.linearLayout_main)).getChildAt(1)).getChildAt(4).performClick();
        TaskReportActivity report = launchNext(list, TaskReportActivity.class);
        waitFor(() -> !text(report, R.id.txt_reciteCount).isEmpty());
        assertEquals(Util.ymd + "-08", received(80));
        assertEquals("默写词汇20个,成绩：A+", text(report, R.id.txt_reciteCount));
        assertEquals("95% 1 3分钟", text(report, R.id.txt_accuracy) + " " + text(report, R.id.txt_errorCount) + " " + text(report, R.id.txt_reciteTime));
        assertEquals("学习词汇5个 2分钟 24秒", text(report, R.id.txt_reviewCount) + " " + text(report, R.id.txt_reviewTime) + " " + text(report, R.id.txt_averageTime));
        assertEquals("本次任务用时:5分钟", text(report, R.id.txt_totalTime));
        ViewGroup lost = report.findViewById(R.id.linearLayout_lost);
        assertEquals("1、apple  苹果", ((TextView) ((ViewGroup) lost.getChildAt(0)).getChildAt(0)).getText().toString());

        // a task the child has not done yet
        answer("80").add("body", JsonParser.parseString("{\"reciteCount\":0,\"errorCount\":0,\"errorWords\":[]}"));
        TaskReportActivity empty = launch(new Intent(context(), TaskReportActivity.class).putExtra("taskId", Util.ymd + "-20"), TaskReportActivity.class);
        waitFor(() -> !text(empty, R.id.txt_reciteCount).isEmpty());
        assertEquals("默写词汇0个,成绩：D 0% 0秒", text(empty, R.id.txt_reciteCount) + " " + text(empty, R.id.txt_accuracy) + " " + text(empty, R.id.txt_reciteTime));
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.linearLayout_lost)).getChildCount());
    }

    @Test
    public void theStudyReportShowsTotalsAndABookCardEach() throws Exception {
        StudyReportActivity report = openFromStudyTab(loggedIn(true), 1, StudyReportActivity.class);
        waitFor(() -> !text(report, R.id.txt_reciteTimes).isEmpty());
        assertEquals("4 70 78.5 1.5小时 55 15", text(report, R.id.txt_reciteTimes) + " " + text(report, R.id.txt_reciteCount) + " "
                + text(report, R.id.txt_accuracy) + " " + text(report, R.id.txt_useTime) + " "
                + text(report, R.id.txt_graspCount) + " " + text(report, R.id.txt_errorCount));
        ViewGroup cards = report.findViewById(R.id.linearLayout_main);
        assertEquals(2, cards.getChildCount());
        assertTrue(find(cards.getChildAt(0), "人教版三年级上册") != null && find(cards.getChildAt(0), "学习进度:78.0%") != null);
        assertTrue(find(cards.getChildAt(1), "四六级拓展词汇932个") != null);
    }

    @Test
    public void withoutVipTheReportIsNotAskedFor() throws Exception {
        StudyReportActivity report = openFromStudyTab(loggedIn(false), 1, StudyReportActivity.class);
        assertEquals(report.getString(R.string.no_right_tip), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Thread.sleep(300);
        assertTrue(child.received.stream().noneMatch(r -> r.cmd == 82));
    }

    @Test
    public void errorWordsArePagedSelectedExportedSharedAndSentAsATask() throws Exception {
        MainActivity main = loggedIn(true);
        answer("84").getAsJsonObject("body").addProperty("errorCount", 22); // two pages
        ErrorWordsActivity words = openFromStudyTab(main, 2, ErrorWordsActivity.class);
        ViewGroup lost = words.findViewById(R.id.linearLayout_lost);
        waitFor(() -> lost.getChildCount() == 3); // apple, banana and the footer
        assertEquals("累计拼写错误词汇22个", text(words, R.id.txt_title));
        // back on the screen (from a share, say), the words are not asked for again
        getInstrumentation().callActivityOnPause(words);
        getInstrumentation().callActivityOnResume(words);
        Thread.sleep(300);
        idle();
        assertEquals(3, lost.getChildCount());
        assertEquals(View.VISIBLE, words.findViewById(R.id.btn_export).getVisibility());
        answer("84").getAsJsonObject("body").add("errorWords", JsonParser.parseString(
                "[{\"id\":\"3\",\"yw\":\"cherry\",\"zw\":\"樱桃\",\"errorTimes\":3}]"));
        find(lost, "点击加载更多").performClick();
        waitFor(() -> lost.getChildCount() == 4);
        assertEquals("20#2#1", received(84));
        assertEquals("3、错误3次：cherry  樱桃", ((TextView) row(lost, 2).getChildAt(0)).getText().toString());
        assertTrue(find(lost, "数据已经加载完！") != null);

        words.findViewById(R.id.btn_export).performClick();
        assertEquals("请先选择需要导出打印的单词！", ShadowToast.getTextOfLatestToast());
        row(lost, 1).getChildAt(1).performClick();
        row(lost, 2).getChildAt(1).performClick();
        words.findViewById(R.id.btn_export).performClick();
        PdfReader pdf = new PdfReader(new File(words.getExternalFilesDir(null), "易错单词.pdf").getPath());
        String printed = new PdfTextExtractor(pdf).getTextFromPage(1);
        pdf.close();
        assertTrue(printed, printed.contains("1.香蕉") && printed.contains("2.樱桃") && !printed.contains("苹果"));
        assertEquals("您还没有安装微信，无法分享！", ShadowToast.getTextOfLatestToast());

        words.findViewById(R.id.btn_select).performClick();
        assertEquals("全部取消", text(words, R.id.btn_select));
        words.findViewById(R.id.btn_task).performClick();
        waitFor(() -> received(86) != null);
        ReciteTempTask task = new Gson().fromJson(received(86), ReciteTempTask.class);
        assertEquals(3, task.errorWords.size());
        assertEquals("apple", task.errorWords.get(0).yw);
    }

    private MainActivity loggedIn(boolean vip) throws Exception {
        givenAccountWithChild(vip);
        // the app kept this device's info from an earlier run, so the guard tab opened by the login
        // does not meet an online device without info
        String info = answer("45").get("body").toString().replace("\"$now\"", String.valueOf(System.currentTimeMillis()));
        Files.write(new File(context().getCacheDir(), child.uid + "_deviceInfo.json").toPath(), info.getBytes(StandardCharsets.UTF_8));
        return login();
    }

    /** Opens an entry of the study tab's grid (0 tasks, 1 report, 2 error words). */
    private <T extends Activity> T openFromStudyTab(MainActivity main, int position, Class<T> type) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_study);
        idle();
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(position, null, grid).performClick();
        return launchNext(main, type);
    }

    /** Picks a book in OnlineBooksActivity (a level tab and a version, or the first ones) and hands it back. */
    private void chooseBook(TaskLockSettingActivity setting, String level, String version, int card) {
        setting.findViewById(R.id.btn_select_book).performClick();
        Intent request = shadowOf(setting).getNextStartedActivityForResult().intent;
        OnlineBooksActivity books = launch(request, OnlineBooksActivity.class);
        if (level != null) {
            for (int i = 0; i < books.getSupportActionBar().getTabCount(); i++) {
                if (books.getSupportActionBar().getTabAt(i).getText().toString().equals(level)) {
                    books.getSupportActionBar().selectTab(books.getSupportActionBar().getTabAt(i));
                }
            }
            find(books.findViewById(R.id.linearLayout_main1), version).performClick();
        }
        ((ViewGroup) books.findViewById(R.id.linearLayout_main)).getChildAt(card).performClick();
        assertTrue(books.isFinishing());
        shadowOf(setting).receiveResult(request, shadowOf(books).getResultCode(), shadowOf(books).getResultIntent());
    }

    private int sentTasks() {
        return child.config == null ? -1 : new Gson().fromJson(child.config, ConfigBean.class).timedTasks.size();
    }

    private JsonObject answer(String cmd) {
        return child.state.getAsJsonObject("answers").getAsJsonObject(cmd);
    }

    /** The body of the last cmd the device received, or null. */
    private String received(int cmd) {
        String body = null;
        for (ChildDevice.Received r : child.received) if (r.cmd == cmd) body = r.body;
        return body;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ViewGroup row(ViewGroup list, int index) {
        return (ViewGroup) list.getChildAt(index);
    }

    /** The view under root showing exactly this text, or null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
