/*
 * Shows a device's misspelled words as a paged list, lets the user tick words, and either exports
 * the ticked words to a PDF or sends them back as a dictation task. onResume calls loadReportData,
 * which passes several gates and then sends command 84 with a page request. The reply arrives
 * through EventBus as a MessageEvent with command 85; its TaskReport words are appended to
 * errorWords, and then loadTaskReport rebuilds the list. Each row's image toggles its Word's
 * checked flag and adds it to or removes it from selectErrorWords, and the select button does the
 * same for every word at once. The export and dictation buttons read only selectErrorWords, so
 * nothing is exported or sent until at least one word is ticked.
 */
package com.green.control.ui.recite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.MessageEvent;
import com.green.control.data.ReciteTempTask;
import com.green.control.data.ShareUtils;
import com.green.control.data.TaskReport;
import com.green.control.data.Util;
import com.green.control.data.Word;
import com.green.control.net.client.NetClientHandler;
import com.green.control.ui.login.LoginActivity;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.renderer.CellRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorWordsActivity extends AppCompatActivity {

    private Button btn_select;
    private Button btn_export;
    private Button btn_add;
    private Button btn_recite;
    private TextView txt_title;

    private String taskId = "";

    /**
     * Number of the last requested page, starting at 1. Only the load-more footer raises it, and
     * loadTaskReport clamps it to pageCount once every page has arrived.
     */
    private int pageNum = 1;
    /**
     * Total number of pages, computed in loadTaskReport as errorCount divided by 20 and rounded
     * up. It stays 0 until the first report arrives.
     */
    private int pageCount = 0;

    /**
     * Every word received so far across all pages. Each reply is appended rather than replacing
     * the list, so the list grows with every page loaded.
     */
    private ArrayList<Word> errorWords = new ArrayList<Word>();
    /**
     * Words the user has ticked. It holds the same Word objects as errorWords and is the only list
     * that export and dictation read.
     */
    private ArrayList<Word> selectErrorWords = new ArrayList<Word>();

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered here only while the screen is started, so replies that arrive while
        // it is stopped never reach onEvent. The unregister in onStop is what lets the next
        // onStart register again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Drops events whose sender id matches neither the selected session nor this client's own
        // uid, so replies meant for other devices never touch this list.
        if (!event.getFid().equalsIgnoreCase(Util.currentSessionID) && !event.getFid().equalsIgnoreCase(MainActivity.netClient.uid)) {
            return;
        }
        System.out.println("TaskReport onEvent refresh" + event.getCmd());
        //刷新界面
        if (event.getCmd() == 85) {
            // Only command 85 is handled. Its message is TaskReport JSON, and its words are
            // appended to those already loaded before the buttons and rows are refreshed.
            Gson gs = new Gson();
            String json = event.getMessage();
            TaskReport tr = gs.fromJson(json, TaskReport.class);
            errorWords.addAll(tr.errorWords);
            // The three action buttons appear only once at least one word is loaded, and they are
            // hidden again whenever a reply leaves the list empty.
            if (errorWords.size() > 0) {
                btn_select.setVisibility(View.VISIBLE);
                btn_export.setVisibility(View.VISIBLE);
                btn_recite.setVisibility(View.VISIBLE);
            } else {
                btn_select.setVisibility(View.GONE);
                btn_export.setVisibility(View.GONE);
                btn_recite.setVisibility(View.GONE);
            }
            loadTaskReport(tr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = getWindow();

        // Status bar colours take effect only when the window draws the system bar backgrounds.
        // The later call that sets app_bg replaces the white set here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // Night-mode bits of the current configuration, used below so the action bar is tinted
        // only when night mode is explicitly off.
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;

        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));

        //ActionBar 背景色（仅非夜间模式）
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);

        // 启用边到边模式
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_error_words);

        LinearLayout linearLayout_lost = findViewById(R.id.linearLayout_lost);

        txt_title = (TextView) findViewById(R.id.txt_title);
        btn_select = (Button) findViewById(R.id.btn_select);
        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the selection state. At the select-all text, every
                // icon is marked and selectErrorWords receives all of errorWords; at the other
                // text, every flag and icon is cleared and the selection is emptied.
                if (btn_select.getText().equals("全部选中")) {
                    resetAllChecked(linearLayout_lost);
                    btn_select.setText("全部取消");
                    selectErrorWords.clear();
                    selectErrorWords.addAll(errorWords);
                } else {
                    cancelAllChecked(linearLayout_lost);
                    btn_select.setText("全部选中");
                    selectErrorWords.clear();
                }
            }
        });
        btn_export = (Button) findViewById(R.id.btn_export);
        btn_export.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export needs a selection; with none, a toast is shown and no file is written.
                if (selectErrorWords.size() == 0) {
                    Toast.makeText(ErrorWordsActivity.this, "请先选择需要导出打印的单词！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String fileName = getExternalFilesDir(null) + "/易错单词.pdf";
                String fontPath = getExternalFilesDir(null) + "/SimHei.ttf";
                File fontFile = new File(fontPath);
                // The PDF font is loaded from the app's external files directory, so the bundled
                // asset is copied there first whenever the file is absent, before
                // createPdfWithTable runs.
                if (!fontFile.exists()) {
                    copyToCard("" + getExternalFilesDir(null));
                }
                System.out.println(fileName);

                createPdfWithTable(fileName);
            }
        });
        btn_recite = (Button) findViewById(R.id.btn_task);

        // All three buttons use the same opaque green as the dialog buttons further down.
        btn_select.setBackgroundColor(Color.argb(255, 71, 197, 147)); // 完全不透明的绿色

        btn_export.setBackgroundColor(Color.argb(255, 71, 197, 147)); // 完全不透明的绿色

        btn_recite.setBackgroundColor(Color.argb(255, 71, 197, 147)); // 完全不透明的绿色

        btn_recite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a non-empty selection, then the online state, then a
                // selected session with an existing client that is logged in. Any check after the
                // online one that fails returns silently and sends nothing.
                if (selectErrorWords.size() == 0) {
                    Toast.makeText(ErrorWordsActivity.this, "请先选择需要立即默写的单词！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sending is blocked only by an explicit false entry for the current session. A
                // missing entry lets the request go on to the session checks.
                if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
                    Boolean online = Util.onlineStateMap.get(Util.currentSessionID);
                    System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
                    if (Boolean.FALSE.equals(online)) {
                        Toast.makeText(ErrorWordsActivity.this, "当前设备不在线，无法下发临时默写任务！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (Util.currentSessionID != null) {
                    if (Util.getSession(Util.currentSessionID) != null) {
                        if (MainActivity.netClient != null) {
                            if (NetClientHandler.isLogined.get()) {
                                // The task id and time both come from the same millisecond clock
                                // read twice, so the id is that time written as a string.
                                // rt.errorWords points at the selection list itself, but it is
                                // serialized to JSON straight away and sent with command 86, so
                                // later ticks do not change what was sent.
                                ReciteTempTask rt = new ReciteTempTask();
                                rt.type = 0;
                                rt.taskID = System.currentTimeMillis() + "";
                                rt.time = System.currentTimeMillis();
                                rt.errorWords = selectErrorWords;
                                Gson gs = new Gson();
                                String json = gs.toJson(rt);
                                MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 86, json);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Writes the ticked words into a two-column A4 table with a borderless title header, using the
     * copied font file, then passes the finished file to ShareUtils. If an IOException occurs, it
     * is printed, the writer is closed if it was opened, and nothing is shared.
     */
    public void createPdfWithTable(String fileName) {
        String fontPath = getExternalFilesDir(null) + "/SimHei.ttf";

        PdfWriter writer = null;
        try {
            File file = new File(fileName);
            // Deletes any earlier export at this path before the new document is written.
            if (file.exists()) {
                file.delete();
            }
            // 写入 PDF 器并创建 PDF 文档
            writer = new PdfWriter(new FileOutputStream(new File(fileName)));
            PdfDocument pdfDocument = new PdfDocument(writer);
            Document document = new Document(pdfDocument, PageSize.A4);
            // 设置中文字体
            document.setFont(PdfFontFactory.createFont(fontPath, PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED));

            Table table = new Table(UnitValue.createPercentArray(new float[]{1, 1})); // 设置表格列数和相对列宽
            table.setWidth(UnitValue.createPercentValue(100)); // 设置表格宽度占页面的 100%
            table.setHorizontalAlignment(HorizontalAlignment.CENTER);
            table.setMarginTop(20); // 设置表格上边距
            table.setMarginBottom(20); // 设置表格下边距
            // 创建一个包含表头的 Cell 对象
            Cell headerCell = new Cell();
            headerCell.add(new Paragraph("绿提守护易错单词默写打印版").setFontSize(15)).setTextAlignment(TextAlignment.LEFT);
            // 设置无边框
            headerCell.setBorder(Border.NO_BORDER);
            headerCell.setNextRenderer(new CellRenderer(headerCell));
            table.addHeaderCell(headerCell);
            // Words fill rows from left to right. With 5 ticked words the loop runs ceil(5/2.0)=3
            // times, giving 1 and 2, then 3 and 4, then 5 alone in the last row.
            int index = Double.valueOf(Math.ceil(selectErrorWords.size() / 2.0)).intValue();
            for (int i = 0; i < index; i++) {
                // 动态添加表格数据
                if (2 * i < selectErrorWords.size()) {
                    // Each cell shows the running number, the word's zw text and a blank line to
                    // write in. The yw text is left out, unlike the on-screen rows, which show
                    // both.
                    table.addCell((2 * i + 1) + "." + selectErrorWords.get(2 * i).zw + "______________");
                }
                if ((2 * i + 1) < selectErrorWords.size()) {
                    // 2*(i+1) equals 2*i+2, the number for the right-hand cell of row i.
                    table.addCell(2 * (i + 1) + "." + selectErrorWords.get(2 * i + 1).zw + "______________");
                }
            }
            // 将表格添加到文档中
            document.add(table);
            // 关闭文档
            document.close();
            // The file is shared only if it exists after the document has been closed.
            File file2 = new File(fileName);
            if (file2.exists()) {
                System.out.println("create success");
                ShareUtils.shareFileToWechat(getApplicationContext(), file2, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Copies the SimHei.ttf asset into the given directory in 1 KB chunks. If reading or writing
     * fails, the partly written file is deleted, so the export button's existence check will try
     * the copy again next time.
     */
    public void copyToCard(String path) {

        File file = new File(path, "SimHei.ttf");
        try {
            InputStream myInput = getAssets().open("SimHei.ttf");
            OutputStream myOutput = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length); //写入到指定文件夹
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (IOException e1) {
            e1.printStackTrace();
            file.delete();
        }

    }


    /**
     * Reads a file as text line by line and prefixes each line with a newline, so a non-empty
     * result starts with one. If an IOException occurs, whatever was read before it is returned,
     * and an empty string is returned when nothing was read.
     */
    public static String loadPdf(Context context, String filePath) {
        InputStream open;
        StringBuilder mDeosAppVersion = new StringBuilder();
        try {
            open = new FileInputStream(new File(filePath));
            BufferedReader reader = new BufferedReader(new InputStreamReader(open));
            String line = "";
            while ((line = reader.readLine()) != null) {
                mDeosAppVersion.append("\n" + line);
            }
            open.close();
            System.out.println("*****loadPdf =" + mDeosAppVersion.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!mDeosAppVersion.toString().isEmpty()) {
            return mDeosAppVersion.toString();
        }
        return "";

    }

    /**
     * Sets every word's checked flag, then walks the view tree below parent and gives each
     * ImageView the selected icon. The recursion is what reaches the icons nested inside each row
     * layout of the list container.
     */
    public void resetAllChecked(View parent) {
        for (int i = errorWords.size() - 1; i >= 0; i--) {
            errorWords.get(i).checked = true;
        }
        if (parent instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) parent;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);

                if (child instanceof ImageView) {
                    ImageView imgView = (ImageView) child;
                    imgView.setBackgroundResource(R.drawable.selected1);
                }
                resetAllChecked(child);
            }
        }
    }

    /**
     * Works like resetAllChecked in reverse: it clears every checked flag and gives each ImageView
     * in the tree the unselected icon.
     */
    public void cancelAllChecked(View parent) {
        for (int i = errorWords.size() - 1; i >= 0; i--) {
            errorWords.get(i).checked = false;
        }
        if (parent instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) parent;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);

                if (child instanceof ImageView) {
                    ImageView imgView = (ImageView) child;
                    imgView.setBackgroundResource(R.drawable.unselected);
                }
                cancelAllChecked(child);
            }
        }
    }


    /**
     * Rebuilds the whole list from errorWords, not just the newest page, so each reply redraws
     * every row received so far.
     */
    public void loadTaskReport(TaskReport tr) {
        System.out.println("tr.reciteTime=" + tr.reciteTime);

        txt_title.setText("累计拼写错误词汇" + tr.errorCount + "个");

        // For example, an errorCount of 45 gives ceil(2.25)=3 pages, and an errorCount of 0 gives
        // 0 pages.
        pageCount = Double.valueOf(Math.ceil(tr.errorCount / 20.0)).intValue();
        LinearLayout linearLayout_lost = findViewById(R.id.linearLayout_lost);
        LinearLayout linearLayout_lost_title = findViewById(R.id.linearLayout_lost_title);

        int count = linearLayout_lost.getChildCount();
        System.out.println("***** count=" + count);
        // All old rows and the old footer are removed first, so the rebuild does not duplicate
        // them.
        linearLayout_lost.removeViews(0, count);

        ViewGroup.LayoutParams lp = linearLayout_lost.getLayoutParams();
        // Container heights grow with the number of loaded words. With 20 words the list is
        // 200+20*95=2100 px high and the title area 400+20*93=2260 px.
        lp.height = 200 + errorWords.size() * 95;

        ViewGroup.LayoutParams lp2 = linearLayout_lost_title.getLayoutParams();
        lp2.height = 400 + errorWords.size() * 93;

        linearLayout_lost.setLayoutParams(lp);
        linearLayout_lost_title.setLayoutParams(lp2);
        // Rows are built from the last word to the first, and each row is inserted at position 0,
        // so the first word ends up on top and the numbers run upward from 1.
        for (int i = errorWords.size() - 1; i >= 0; i--) {
            Word w = errorWords.get(i);
            LinearLayout linearLayoutItem = new LinearLayout(getApplicationContext());//subLayout
            linearLayoutItem.setMinimumHeight(80);
            linearLayoutItem.setTop(10);
            linearLayoutItem.setDividerPadding(5);
            linearLayoutItem.setBottom(5);
            linearLayoutItem.setBackgroundResource(R.drawable.border);
            TextView txtView = new TextView(getApplicationContext());
            txtView.setText((i + 1) + "、错误" + w.errorTimes + "次：" + w.yw + "  " + w.zw);
            txtView.setWidth(MainActivity.screebWidth - 300);
            txtView.setHeight(80);
            txtView.setLeft(40);
            txtView.setTop(13);
            txtView.setPadding(20, 13, 0, 0);
            txtView.setTextSize(12);
            txtView.setTextColor(Color.BLACK);

            // 选择状态图标
            final ImageView imgView = new ImageView(getApplicationContext());
            imgView.setPadding(60, 60, 0, 0);
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(80, 80);
            mlp.topMargin = 5;
            mlp.setMarginEnd(40);

            imgView.setLayoutParams(mlp);
            imgView.setBackgroundResource(R.drawable.unselected);
            // The icon follows the stored checked flag, so ticks survive the rebuild that follows
            // each new page.
            if (errorWords.get(i).checked) {
                imgView.setBackgroundResource(R.drawable.selected1);
            } else {
                imgView.setBackgroundResource(R.drawable.unselected);
            }

            // The captured index lets the click handler toggle this row's Word and keep
            // selectErrorWords in step, adding the word on tick and removing it on untick.
            final int index = i;
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorWords.get(index).checked) {
                        imgView.setBackgroundResource(R.drawable.unselected);
                        errorWords.get(index).checked = false;
                        selectErrorWords.remove(errorWords.get(index));
                    } else {
                        imgView.setBackgroundResource(R.drawable.selected1);
                        errorWords.get(index).checked = true;
                        selectErrorWords.add(errorWords.get(index));
                    }
                }
            });

            linearLayoutItem.addView(txtView);
            linearLayoutItem.addView(imgView);
            linearLayout_lost.addView(linearLayoutItem, 0);

        }
        // Footer row, appended after all the word rows.
        LinearLayout linearLayoutItem = new LinearLayout(getApplicationContext());//subLayout
        linearLayoutItem.setMinimumHeight(80);
        linearLayoutItem.setTop(20);
        linearLayoutItem.setDividerPadding(5);
        linearLayoutItem.setBottom(5);
        TextView txtView = new TextView(this);
        txtView.setText("点击加载更多");
        txtView.setWidth(MainActivity.screebWidth);
        txtView.setHeight(60);
        txtView.setTop(13);

        txtView.setTextColor(Color.BLUE);
        txtView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); // 设置水平居中对齐

        // While pages remain, the footer can be clicked. It raises pageNum first and then asks for
        // that page with the same 20 that pageCount is divided by; the reply comes back as command
        // 85 through onEvent.
        if (pageNum < this.pageCount) {
            txtView.setText("点击加载更多");
            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.currentSessionID != null) {
                        if (Util.getSession(Util.currentSessionID) != null) {
                            if (MainActivity.netClient != null) {
                                if (NetClientHandler.isLogined.get()) {
                                    pageNum = pageNum + 1;
                                    MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 84, "20#" + pageNum + "#1");
                                }
                            }
                        }
                    }
                }
            });
        }
        // Once the last page is reached, the footer shows the finished text and has no click
        // handler. pageNum is clamped here, so with an errorCount of 0 it becomes 0.
        if (pageNum >= this.pageCount) {
            pageNum = pageCount;
            txtView.setText("数据已经加载完！");
        }

        linearLayoutItem.addView(txtView);
        linearLayout_lost.addView(linearLayoutItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        // Requests the current page when the screen resumes and no words have arrived yet,
        // including the first start.
        if (errorWords.isEmpty()) {
            ErrorWordsActivity.this.loadReportData(pageNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is acted on, and it closes the screen. The method returns true for
        // every item, whether handled or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                // 设置返回按钮被点击时执行的动作
                finish();
                break;
        }

        return true;
    }

    /**
     * Shown by loadReportData when Util.isVip returns false. The green positive button only
     * dismisses the dialog.
     */
    public void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.no_right_tip)).setPositiveButton("确定", null).create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);

    }

    /**
     * Uses the same button styling as showDialog but a fixed message, and its button only closes
     * the dialog.
     */
    public void showDemoDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("演示设备不支持此操作，请绑定个人设备后再操作！").setPositiveButton("确定", null).create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);

    }

    /**
     * Asks for one page of the current session's words with command 84 and the payload
     * "20#index#1". The gates run in order: no login opens LoginActivity, an empty client list
     * returns silently, a false isVip shows showDialog, an explicit false online state shows a
     * toast, and a missing session, client or login ends without sending.
     */
    public void loadReportData(int index) {
        if (!MainActivity.isLogin(ErrorWordsActivity.this)) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (Util.clientList == null || Util.clientList.isEmpty()) {
            return;
        }
        if (!Util.isVip(getApplicationContext())) {
            showDialog();
            return;
        }
        if (Util.onlineStateMap.get(Util.currentSessionID) != null) {
            Boolean online = Util.onlineStateMap.get(Util.currentSessionID);
            System.out.println(Util.onlineStateMap.size() + "," + Util.currentSessionID);
            if (Boolean.FALSE.equals(online)) {
                Toast.makeText(this, "当前设备不在线，无法获取错题本的遗忘单词，请在设备在线时获取！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (Util.currentSessionID != null) {
            if (Util.getSession(Util.currentSessionID) != null) {
                if (MainActivity.netClient != null) {
                    if (NetClientHandler.isLogined.get()) {
                        MainActivity.netClient.sendProtocolMsg(Util.currentSessionID, 84, "20#" + index + "#1");
                    }
                }
            }
        }
    }
}
