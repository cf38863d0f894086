/*
 * Shows a tabbed catalogue of word books: one action-bar tab per category, a grid of version
 * buttons for the chosen category, and a list of book cards for the chosen version. Selecting a
 * tab sets the type field, fetches versions from MainActivity.db, rebuilds the button grid and
 * loads the books of the version remembered in that category's Type.selectIndex. Clicking a
 * version button updates that index and reloads the books. Both the grid and the card list are
 * built in code into layout containers whose heights are set from the item counts, and tapping a
 * card returns the book's id and name to the caller through setResult. onResume redraws both lists
 * from the versions and books fields, since these can be loaded before the layout exists.
 */
package com.green.control.ui.recite;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Book;
import com.green.control.data.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class OnlineBooksActivity extends AppCompatActivity implements ActionBar.TabListener  {
    /**
     * Name of the category whose tab is selected; it is matched with equals against Type.type and
     * passed to both database queries. The initial value is the same string as the first Type
     * built in initTypes.
     */
    private String type = "小学";
    /**
     * Books shown as cards; loadBooks replaces the whole list and loadData sorts it in place, so
     * after a render its order is by rate, highest first.
     */
    public ArrayList<Book> books = new ArrayList<Book>();
    /**
     * Tab categories from initTypes; each entry also stores the position of the last chosen
     * version for that category.
     */
    public ArrayList<Type> types = new ArrayList<Type>();
    /**
     * Versions of the current category from getVersions; loadVersion sorts this same list in
     * place, so selectIndex values refer to positions in the rate-sorted order.
     */
    public ArrayList<Book> versions = new ArrayList<Book>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar gets the app background colour in both light and dark mode; the action
        // bar below gets it only in light mode.
        Window window = getWindow();
        // 设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 获取当前环境是否为暗模式
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg)); // 自定义颜色

        // 使用 ActionBar 的 setBackgroundDrawable 方法设置背景色
        ActionBar actionBar = getSupportActionBar();
        // In night mode the action bar keeps its theme background.
        if (actionBar != null && (nightModeFlags == Configuration.UI_MODE_NIGHT_NO)) {
            int backgroundColor = getResources().getColor(R.color.app_bg);
            actionBar.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        //添加左上角返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        System.out.println("TimedLockActivity onCreate");
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Types must exist before the tab loop below, which creates one tab per entry.
        this.initTypes();
        ActionBar actionBar2 = getSupportActionBar();
        // Tab navigation makes the action bar call this activity's onTabSelected and
        // onTabUnselected as the user switches tabs.
        actionBar2.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar2.setDisplayShowTitleEnabled(true);

        TextView tabView = (TextView) actionBar2.getCustomView();
        if (tabView != null) {
            tabView.setTextColor(Color.BLUE);
        }
        // Sort the list based on the seq property
        Collections.sort(types, new Comparator<Type>() {
            @Override
            public int compare(Type a, Type b) {
                // Ascending seq; with the values from initTypes (0 to 3) the tab order matches the
                // insertion order.
                return Float.compare(a.seq, b.seq);
            }
        });

        for (int i = 0; i<types.size(); i++) {
            // The tab text is the raw type string, which onTabSelected reads back with toString to
            // set the type field, so it must match Type.type exactly.
            ActionBar.Tab tab = actionBar2.newTab()
                    .setText(types.get(i).type)
                    .setTabListener(this);
            SpannableString spannableString_name = new SpannableString(tab.getText().toString());
            // 设置字体大小
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(48); // 设置字体大小为48像素
            // The 48 pixel size span covers the whole label; onTabSelected and onTabUnselected
            // rebuild the same span and add a colour span on top.
            spannableString_name.setSpan(sizeSpan, 0, spannableString_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString_name);
            // Adding the first tab to an action bar in tab mode selects it, which runs
            // onTabSelected before the content view is set; the null layout checks in loadVersion
            // and loadData let those calls return without drawing, and onResume draws later.
            actionBar2.addTab(tab);
        }
        // Set the content view
        setContentView(R.layout.activity_online_books);
        // Fetches versions for the current type again now that the layout is set; the first
        // visible render happens in onResume.
        getVersions();
        // When no books were loaded for the first tab, the fixed list from initBooks fills the
        // card list instead.
        if (books.isEmpty()) {
            initBooks();
        }

    }


    /**
     * Rebuilds the version button grid for the current type from versions3, three buttons per row,
     * highest rate first, with the button at the type's stored selectIndex highlighted. Null or
     * empty input, or a layout that is not set yet, leaves the grid unchanged.
     */
    public void loadVersion(ArrayList<Book> versions3) {
        if (versions3 != null && !versions3.isEmpty()) {
            // Position of the remembered version; stays 0 if no Type matches the current type.
            int selectIndex = 0;
            for (int i=0; i<this.types.size(); i++) {
                if (this.type.equals(this.types.get(i).type)) {
                    selectIndex = this.types.get(i).selectIndex;
                }
            }

            LinearLayout linearLayoutView3 = findViewById(R.id.linearLayout_view22);

            LinearLayout linearLayout3 = findViewById(R.id.linearLayout_main1);

            // This container is also the root passed to resetAllButtons, so every version button
            // must sit under it.
            LinearLayout linearLayout33 = findViewById(R.id.linearLayout_top1);

            // 每行三个按钮
            int up = (int) Math.ceil(versions3.size() / 3.0);

            // Sort the list by rate, highest first
            Collections.sort(versions3, new Comparator<Book>() {
                @Override
                public int compare(Book a, Book b) {
                    // Descending rate. The sort runs before the null-layout return, so the
                    // caller's list is reordered even when nothing is drawn; onTabSelected relies
                    // on this order when it indexes versions by selectIndex.
                    return Float.compare(b.rate, a.rate);
                }
            });

            if (linearLayout3 == null) {
                return;
            }

            // Clears the rows of the previous category before new ones are added.
            linearLayout3.removeViews(0, linearLayout3.getChildCount());

            ViewGroup.LayoutParams params = linearLayoutView3.getLayoutParams();
            // 获取当前的 LayoutParams
            ViewGroup.LayoutParams layoutParams = linearLayout3.getLayoutParams();
            // 设置新的高度
            int h = up * 170+320;
            // Heights scale with the row count: with 7 versions up is ceil(7/3.0)=3, so
            // h=3*170+320=830, linearLayout_main1 gets 530 and linearLayout_top1 gets
            // 3*130+50=440.
            params.height = h;
            layoutParams.height = h-300;

            ViewGroup.LayoutParams params1 = linearLayout33.getLayoutParams();
            params1.height = up * 130+50;
            // 应用新的 LayoutParams
            linearLayout3.setLayoutParams(layoutParams);
            linearLayout33.setLayoutParams(params1);
            // Rows are built from last to first and each is inserted at index 0, so row 0, holding
            // the highest-rated versions, ends up on top.
            for (int i = up-1; i>=0; i--) {
                System.out.println("i*3="+i*3);
                // Row number captured for the click listeners, which turn it back into a list
                // position as index*3 plus the column.
                final int index = i;
                // 创建 RelativeLayout
                RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
                relativeLayout.setMinimumHeight(40);
                relativeLayout.setMinimumWidth(600);
                relativeLayout.setTop(10);
                relativeLayout.setBottom(5);

                // 创建 LinearLayout
                LinearLayout childLinearLayout = new LinearLayout(getApplicationContext());
                childLinearLayout.setMinimumHeight(40);
                childLinearLayout.setMinimumWidth(600);
                childLinearLayout.setTop(10);
                childLinearLayout.setPadding(0, 10, 0, 10);
                childLinearLayout.setDividerPadding(5);
                childLinearLayout.setBottom(5);
                childLinearLayout.setOrientation(LinearLayout.VERTICAL);

                //第一行
                LinearLayout childLinearLayout11 = new LinearLayout(getApplicationContext());
                childLinearLayout11.setMinimumHeight(40);
                childLinearLayout11.setMinimumWidth(600);
                childLinearLayout11.setLeft(0);
                childLinearLayout11.setPadding(10, 10, 0, 10);
                childLinearLayout11.setOrientation(LinearLayout.HORIZONTAL);

                // The first column holds position i*3; each column is built only when its position
                // exists, so the last row may hold one or two buttons.
                if (i*3< versions3.size()) {
                    final Book book1 = versions3.get(i * 3);
                    System.out.println("book1.versionName="+book1.versionName);
                    // 创建一个按钮实例
                    Button btn_detail1 = new Button(this);
                    btn_detail1.setText(book1.versionName);
                    btn_detail1.setBackgroundColor(Color.WHITE);
                    btn_detail1.setLeft(30);
                    btn_detail1.setTextSize(11);
                    btn_detail1.setTextColor(Color.BLACK);
                    btn_detail1.setPadding(0, 0, 0, 0);
                    int color = Color.argb(255, 71, 197, 147);
                    btn_detail1.setBackgroundColor(color);
                    btn_detail1.setLayoutParams(new ViewGroup.LayoutParams(300, 90));
                    btn_detail1.setBackgroundResource(R.drawable.btn_border);
                    btn_detail1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the highlight from every button under linearLayout33 first,
                            // so only the clicked one stays selected.
                            resetAllButtons(linearLayout33);
                            btn_detail1.setBackgroundResource(R.drawable.btn_select_border);
                            btn_detail1.setTextColor(Color.WHITE);
                            // Loads and draws the books of the clicked version for the current
                            // type.
                            loadBooks(btn_detail1.getText().toString());
                            for (int j=0; j<types.size(); j++) {
                                if (type.equals(types.get(j).type)) {
                                    // Remembers the position in the sorted list so that returning
                                    // to this tab reselects and reloads the same version; for the
                                    // first button of row 2 that is 6.
                                    types.get(j).selectIndex = index * 3;
                                }
                            }
                        }
                    });
                    // Highlights the button whose position equals the stored selectIndex; with the
                    // default 0 the first, highest-rated version is marked.
                    if (selectIndex == i*3) {
                        btn_detail1.setBackgroundResource(R.drawable.btn_select_border);
                        btn_detail1.setTextColor(Color.WHITE);
                    }

                    // Adding the first Button to the LinearLayout
                    childLinearLayout11.addView(btn_detail1);

                }

                // 按钮之间的空白单元格
                TextView emptyCell1 = new TextView(this);
                // 25 pixel spacer that goes before the second button of a row.
                emptyCell1.setText("");
                emptyCell1.setWidth(25); // 设置空白单元格宽度
                emptyCell1.setHeight(60); // 设置空白单元格高度
                emptyCell1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); // 居中显示

                // A separate spacer for the third column, since one view can have only one parent.
                TextView emptyCell2 = new TextView(this);
                emptyCell2.setText("");
                emptyCell2.setWidth(25); // 设置空白单元格宽度
                emptyCell2.setHeight(60); // 设置空白单元格高度
                emptyCell2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); // 居中显示

                if (i*3+1< versions3.size()) {
                    final Book book2 = versions3.get(i * 3 + 1);
                    System.out.println("book2.versionName="+book2.versionName);
                    // 创建一个按钮实例
                    Button btn_detail2 = new Button(this);
                    btn_detail2.setText(book2.versionName);
                    btn_detail2.setBackgroundColor(Color.WHITE);
                    btn_detail2.setLeft(490);
                    btn_detail2.setTextSize(11);
                    btn_detail2.setTextColor(Color.BLACK);
                    btn_detail2.setPadding(0, 0, 0, 0);
                    int color = Color.argb(255, 71, 197, 147);
                    btn_detail2.setBackgroundColor(color);
                    btn_detail2.setBackgroundResource(R.drawable.btn_border);

                    btn_detail2.setLayoutParams(new ViewGroup.LayoutParams(300, 90));
                    btn_detail2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            resetAllButtons(linearLayout33);
                            btn_detail2.setBackgroundResource(R.drawable.btn_select_border);
                            btn_detail2.setTextColor(Color.WHITE);
                            loadBooks(btn_detail2.getText().toString());
                            for (int j=0; j<types.size(); j++) {
                                if (type.equals(types.get(j).type)) {
                                    // Second column: list position index*3+1.
                                    types.get(j).selectIndex = index * 3 + 1;
                                }
                            }
                        }
                    });
                    if (selectIndex == i*3+1) {
                        btn_detail2.setBackgroundResource(R.drawable.btn_select_border);
                        btn_detail2.setTextColor(Color.WHITE);
                    }

                    // Adding buttons to the LinearLayout
                    childLinearLayout11.addView(emptyCell1);
                    childLinearLayout11.addView(btn_detail2);
                }

                if (i*3+2< versions3.size()) {
                    final Book book3 = versions3.get(i * 3 + 2);
                    System.out.println("book3.versionName="+book3.versionName);
                    // 创建一个按钮实例
                    Button btn_detail3 = new Button(this);
                    btn_detail3.setText(book3.versionName);
                    btn_detail3.setBackgroundColor(Color.WHITE);
                    btn_detail3.setLeft(360);
                    btn_detail3.setTextSize(11);
                    btn_detail3.setTextColor(Color.BLACK);
                    btn_detail3.setPadding(0, 0, 0, 0);
                    int color = Color.argb(255, 71, 197, 147);
                    btn_detail3.setBackgroundColor(color);
                    btn_detail3.setBackgroundResource(R.drawable.btn_border);

                    btn_detail3.setLayoutParams(new ViewGroup.LayoutParams(300, 90));
                    btn_detail3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            resetAllButtons(linearLayout33);
                            btn_detail3.setBackgroundResource(R.drawable.btn_select_border);
                            btn_detail3.setTextColor(Color.WHITE);
                            loadBooks(btn_detail3.getText().toString());
                            for (int j=0; j<types.size(); j++) {
                                if (type.equals(types.get(j).type)) {
                                    // Third column: list position index*3+2.
                                    types.get(j).selectIndex = index * 3 + 2;
                                }
                            }
                        }
                    });
                    if (selectIndex == i*3+2) {
                        btn_detail3.setBackgroundResource(R.drawable.btn_select_border);
                        btn_detail3.setTextColor(Color.WHITE);
                    }

                    // Adding buttons to the LinearLayout
                    childLinearLayout11.addView(emptyCell2);
                    childLinearLayout11.addView(btn_detail3);
                }

                // Row nesting: buttons in a horizontal LinearLayout, inside a vertical
                // LinearLayout, inside a RelativeLayout.
                childLinearLayout.addView(childLinearLayout11);
                relativeLayout.addView(childLinearLayout);
                // 添加到父 LinearLayout
                linearLayout3.addView(relativeLayout, 0);
            }
        }
    }

    // 递归函数，用于重置所有按钮的样式
    public void resetAllButtons(View rootView) {
        // Depth-first walk: every Button found at any depth gets the unselected border and black
        // text, and views that are not a ViewGroup end the recursion.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof Button) {
                    Button button = (Button) child;
                    // 重置按钮的样式
                    button.setBackgroundResource(R.drawable.btn_border);
                    button.setTextColor(Color.BLACK);

                }
                // 递归调用，处理子视图
                resetAllButtons(child);
            }
        }
    }

    /**
     * Rebuilds the book card list from books. Null or empty input, or a missing linearLayout_main,
     * returns early and leaves the previous cards in place.
     */
    public void loadData(ArrayList<Book> books) {
        if (books == null) {
            return;
        }
        if (books.isEmpty()) {
            return;
        }
        LinearLayout linearLayoutView5 = findViewById(R.id.linearLayout_view22);

        LinearLayout linearLayout5 = findViewById(R.id.linearLayout_main);

        LinearLayout linearLayout55 = findViewById(R.id.linearLayout_top);
        if (linearLayout5 == null) {
            return;
        }
        linearLayout5.removeViews(0, linearLayout5.getChildCount());

        ViewGroup.LayoutParams params = linearLayoutView5.getLayoutParams();
        // Card heights: with 8 books h=8*440+720=4240, linearLayout_main gets 3940 and
        // linearLayout_top gets 8*305+140=2580.
        int h = books.size()* 440+720;
        // 获取当前的 LayoutParams
        ViewGroup.LayoutParams layoutParams = linearLayout5.getLayoutParams();
        // 设置新的高度
        params.height = h;
        layoutParams.height = h-300;

        ViewGroup.LayoutParams params1 = linearLayout55.getLayoutParams();
        params1.height = books.size()* 305+140;
        // 应用新的 LayoutParams
        linearLayout5.setLayoutParams(layoutParams);
        linearLayout55.setLayoutParams(params1);
        // Sort the list by rate, highest first
        Collections.sort(books, new Comparator<Book>() {
            @Override
            public int compare(Book a, Book b) {
                // Highest rate first; this sorts the passed list in place, which for the calls
                // from onResume and loadBooks is the books field.
                return Float.compare(b.rate, a.rate);
            }
        });
        // Iterates backward and inserts each card at index 0, so the final order from top to
        // bottom matches the sorted list.
        for (int i = books.size()-1; i>=0; i--) {
            final Book book = books.get(i);
            // 创建 RelativeLayout
            RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
            relativeLayout.setMinimumHeight(300);
            relativeLayout.setMinimumWidth(600);
            relativeLayout.setTop(20);
            relativeLayout.setBottom(5);
            relativeLayout.setBackgroundResource(R.drawable.border);
            // Tapping a card finishes the activity with RESULT_OK and an extra result_key holding
            // bookID and bookName joined by '#', for example 1000# followed by the name; the id
            // always comes before the first '#'.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("result_key", book.bookID+"#"+book.bookName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // 创建 LinearLayout
            LinearLayout linearLayout2 = new LinearLayout(getApplicationContext());
            // Text column of the card; the 280 pixel left padding on each text view leaves room
            // for the cover image that shares the RelativeLayout.
            linearLayout2.setMinimumHeight(300);
            linearLayout2.setMinimumWidth(600);
            linearLayout2.setTop(10);
            linearLayout2.setPadding(0, 30, 0, 0);
            linearLayout2.setDividerPadding(5);
            linearLayout2.setBottom(5);
            linearLayout2.setOrientation(LinearLayout.VERTICAL);

            // 创建 TextView 并设置其宽度和高度
            TextView textView1 = new TextView(getApplicationContext());
            textView1.setText(book.bookName);
            textView1.setWidth(350);
            textView1.setHeight(60);
            textView1.setPadding(280, 0, 0, 0);
            textView1.setTextSize(13);
            textView1.setTextColor(Color.BLACK);
            // 创建 TextView 并设置其宽度和高度
            TextView textView2 = new TextView(getApplicationContext());
            // Word count of the book, shown after a fixed label.
            textView2.setText("词汇量："+book.count);
            textView2.setWidth(MainActivity.screebWidth);
            textView2.setHeight(80);
            textView2.setPadding(280, 10, 0, 0);
            textView2.setTextSize(13);
            textView2.setTextColor(Color.BLACK);
            // 创建 TextView 并设置其宽度和高度
            TextView textView3 = new TextView(getApplicationContext());
            textView3.setText("参考教材：热门单词汇总");
            textView3.setWidth(MainActivity.screebWidth);
            textView3.setHeight(80);
            textView3.setPadding(280, 10, 0, 0);
            textView3.setTextSize(13);
            textView3.setTextColor(Color.BLACK);

            System.out.println("***** book.rate="+book.rate);
            System.out.println("***** book.reciteCount="+book.reciteCount);
            // 创建 TextView 并设置其宽度和高度
            TextView textView4 = new TextView(getApplicationContext());
            textView4.setText("价格："+book.price);
            textView4.setWidth(390);
            textView4.setHeight(60);
            textView4.setPadding(280, 10, 0, 0);
            textView4.setTextSize(13);
            textView4.setTextColor(Color.BLACK);

            // 创建一个按钮实例
            Button btn_detail4 = new Button(this);
            btn_detail4.setText("浏览");
            btn_detail4.setBackgroundColor(Color.WHITE);
            btn_detail4.setLeft(360);
            btn_detail4.setTextSize(11);
            btn_detail4.setTextColor(Color.BLACK);
            btn_detail4.setPadding(0, 0, 0, 0);
            int color = Color.argb(255, 71, 197, 147);
            btn_detail4.setBackgroundColor(color);
            btn_detail4.setBackgroundResource(R.drawable.btn_border);
            btn_detail4.setLayoutParams(new ViewGroup.LayoutParams(200, 80));
            btn_detail4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // 创建一个按钮实例
            Button btn_detail5 = new Button(this);
            btn_detail5.setText("下载");
            btn_detail5.setBackgroundColor(Color.WHITE);
            btn_detail5.setLeft(360);
            btn_detail5.setTextSize(11);
            btn_detail5.setTextColor(Color.BLACK);
            btn_detail5.setPadding(0, 0, 0, 0);
            int color1 = Color.argb(255, 71, 197, 147);
            btn_detail5.setBackgroundColor(color1);
            btn_detail5.setBackgroundResource(R.drawable.btn_border);
            btn_detail5.setLayoutParams(new ViewGroup.LayoutParams(300, 80));
            btn_detail5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // 使用动态创建的空白单元格替代按钮
            TextView emptyCell1 = new TextView(this);
            emptyCell1.setText("");
            emptyCell1.setWidth(300); // 设置空白单元格宽度
            emptyCell1.setHeight(60); // 设置空白单元格高度
            emptyCell1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); // 居中显示

            // 创建 ImageView 图片实例
            ImageView imageView = new ImageView(getApplicationContext());
            // 设置图片资源
            imageView.setBackgroundResource(R.drawable.p7a);
            imageView.setPadding(60, 60, 0, 0);
            // Cover image is 170x230 pixels with a 30 pixel top margin and a 40 pixel start
            // margin; no RelativeLayout rules are set, so image and text column both start at the
            // top-left and the text padding keeps them apart.
            ViewGroup.MarginLayoutParams imageLayoutParams = new ViewGroup.MarginLayoutParams(170, 230); // 布局的宽和高
            imageLayoutParams.topMargin = 30; // 设置顶部间距为30
            imageLayoutParams.setMarginStart(40);
            imageLayoutParams.setMarginEnd(10);
            imageView.setLayoutParams(imageLayoutParams);

            // The image is added before the text column, so the text draws over it where they
            // overlap.
            relativeLayout.addView(imageView);

            linearLayout2.addView(textView1);

            linearLayout2.addView(textView2);

            linearLayout2.addView(textView3);

            relativeLayout.addView(linearLayout2);

            // 添加到父 LinearLayout
            linearLayout5.addView(relativeLayout, 0);
        }

    }

    @Override
    public void onResume() {
        // Draws both lists once the layout exists, using whatever versions and books hold now; it
        // also redraws them each time the activity comes back to the foreground.
        super.onResume();
        System.out.println("onResume");
        loadVersion(versions);
        loadData(books);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the up arrow is handled; returning true for every item marks all menu clicks as
        // consumed.
        if (itemId == android.R.id.home) {
            finish(); // 关闭当前活动，返回上一页
        }
        return true;
    }

    /**
     * Shows a single-button alert with the no_right_tip string; the positive button has no
     * listener, so it only closes the dialog.
     */
    public void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("").setMessage(getString(R.string.no_right_tip))
                .setPositiveButton("确定", null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton is called after show() because the dialog creates its buttons on show and
        // returns null for them before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.argb(255, 71, 197, 147));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        return;
    }

    private void loadBooks(String versionName) {
        // Replaces books with the database result for the current type and the given version name,
        // then redraws the cards.
        books = MainActivity.db.getBooks(this.type,versionName);
        loadData(books);
    }

    /**
     * Builds the four categories with seq 0 to 3 and selectIndex 0, so each tab starts on its
     * first, highest-rated version.
     */
    private void initTypes() {
        Type  type1 = new Type();
        type1.selectIndex = 0;
        type1.seq = 0;
        type1.type = "小学";
        Type  type2 = new Type();
        type2.selectIndex = 0;
        type2.seq = 1;
        type2.type = "初中";
        Type  type3 = new Type();
        type3.selectIndex = 0;
        type3.seq = 2;
        type3.type = "高中";
        Type  type4 = new Type();
        type4.selectIndex = 0;
        type4.seq = 3;
        type4.type = "青少提升";
        types.add(type1);
        types.add(type2);
        types.add(type3);
        types.add(type4);
    }

    /**
     * Fallback catalogue of eight books used by onCreate when nothing was loaded; each has a name,
     * id, price, seq and type, while rate and count are not set here.
     */
    private void initBooks() {
        Book  book = new Book();
        book.bookName = "免费体验版词汇30个";
        book.bookID = 100;
        book.price = 0.0F;
        book.seq = 1;
        book.type = "试用";

        Book  book1 = new Book();
        book1.bookName = "高中必考词汇1551个";
        book1.bookID = 1000;
        book1.price = 30.0F;
        book1.seq = 2;
        book1.type = "高中";

        Book  book2 = new Book();
        book2.bookName = "四六级拓展词汇932个";
        book2.bookID = 1001;
        book2.price = 30.0F;
        book2.seq = 3;
        book2.type = "高中";

        Book  book3 = new Book();
        book3.bookName = "人教版七年级上册";
        book3.bookID = 2018;
        book3.price = 30.0F;
        book3.seq = 4;
        book3.type = "初中";

        Book  book4 = new Book();
        book4.bookName = "人教版七年级下册";
        book4.bookID = 2011;
        book4.price = 30.0F;
        book4.seq = 5;
        book4.type = "初中";

        Book  book5 = new Book();
        book5.bookName = "人教版八年级上册";
        book5.bookID = 2050;
        book5.price = 30.0F;
        book5.seq = 6;
        book5.type = "初中";

        Book  book6 = new Book();
        book6.bookName = "人教版八年级下册";
        book6.bookID = 2015;
        book6.price = 30.0F;
        book6.seq = 6;
        book6.type = "初中";

        Book  book7 = new Book();
        book7.bookName = "人教版九年级全册";
        book7.bookID = 2013;
        book7.price = 30.0F;
        book7.seq = 6;
        book7.type = "初中";

        books.add(book);
        books.add(book1);
        books.add(book2);

        books.add(book3);
        books.add(book4);
        books.add(book5);
        books.add(book6);
        books.add(book7);
    }

    private void getVersions() {
        // Replaces versions with the database result for the current type; the list is not sorted
        // until loadVersion runs.
        versions = MainActivity.db.getVersions(this.type);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        System.out.println("onTabSelected="+tab.getPosition()+",tab.getText()="+tab.getText());
        // toString drops the spans and gives the plain type name that matches Type.type.
        this.type = tab.getText().toString();
        this.getVersions();
        // loadVersion sorts versions in place before the loop below indexes it with selectIndex.
        this.loadVersion(versions);
        for (int i=0; i<this.types.size(); i++) {
            // Books are loaded only when the current type has versions; the stored selectIndex
            // picks the same version the grid highlights.
            if (this.type.equals(this.types.get(i).type) && versions != null && versions.size()>0) {
                loadBooks(versions.get(types.get(i).selectIndex).versionName);
            }
        }

        SpannableString spannableString_name = new SpannableString(tab.getText().toString());
        // 设置字体大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(48); // 设置字体大小为48像素
        spannableString_name.setSpan(sizeSpan, 0, spannableString_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The selected tab is drawn green at 48 pixels; onTabUnselected redraws it in black.
        ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.argb(255, 71, 197, 147));
        spannableString_name.setSpan(colorSpan5, 0, spannableString_name.length(), 0);
        tab.setText(spannableString_name);

        tab.getPosition();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Rebuilds the label from plain text, so the earlier green span is replaced by the black
        // one.
        SpannableString spannableString_name = new SpannableString(tab.getText().toString());
        // 设置字体大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(48); // 设置字体大小为48像素
        spannableString_name.setSpan(sizeSpan, 0, spannableString_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.parseColor("#000000"));
        spannableString_name.setSpan(colorSpan5, 0, spannableString_name.length(), 0);
        tab.setText(spannableString_name);
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
