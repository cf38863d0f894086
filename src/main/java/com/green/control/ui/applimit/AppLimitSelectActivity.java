/*
 * Lets the user tick installed apps to limit, then opens the limit-setting screen. onCreate builds
 * a checklist from Util.getAppList() with every entry unchecked, and tapping a row flips its
 * checked flag and redraws the list. The choices live only in the public static datalist, because
 * the commit button passes nothing but a "from" extra when it starts AppLimitSettingActivity.
 * Commit goes ahead only when at least one row is checked.
 */
package com.green.control.ui.applimit;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.R;
import com.green.control.data.AppInfo;
import com.green.control.data.Util;
import com.green.control.ui.whitelist.DataHolder;
import com.green.control.ui.whitelist.ListitemAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppLimitSelectActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btn_commit;

    private ListView listView;
    /**
     * Public and static, so code outside this activity can reach it; onCreate replaces it with a
     * fresh list, which resets every check whenever the activity is created again.
     */
    public static List<DataHolder> datalist;
    private ListitemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Masking keeps only the night-mode bits of uiMode, so the value can be compared with
        // UI_MODE_NIGHT_NO.
        int currentMode =getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        window.setStatusBarColor(getResources().getColor(R.color.app_bg));//修改状态栏颜色

        //设置标题栏背景颜色
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only light mode paints the action bar with app_bg; in night or undefined mode it
            // keeps the theme's own colour.
            if (currentMode == Configuration.UI_MODE_NIGHT_NO) {
                // 亮模式
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));

            }
        }

        super.onCreate(savedInstanceState);
        ActionBar mAction = getSupportActionBar();
        mAction.setDisplayHomeAsUpEnabled(true);//给应用程序的图标左侧加一个返回箭头
        setContentView(R.layout.activity_app_limit_select);
        listView = (ListView)findViewById(R.id.list);
        btn_commit = (Button)findViewById(R.id.btn_commit);
        btn_commit.setTextColor(Color.WHITE);
        btn_commit.setBackgroundColor(Color.argb(255,71,197,147));
        btn_commit.setOnClickListener(this);

        datalist=new ArrayList<>();
        List<AppInfo> appList = Util.getAppList();
        if(!appList.isEmpty()) {
            for(AppInfo appInfo : appList) {
                datalist.add(new DataHolder(appInfo.appName, appInfo.packageName, appInfo.icon, false));
            }
        }

        adapter = new ListitemAdapter(this,datalist);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long id) {
                // Toggles the row's flag, so a second tap on the same app unchecks it.
                if(!datalist.get(position).checked) {
                    datalist.get(position).checked = true;
                }else {
                    datalist.get(position).checked = false;
                }
                System.out.println("onItemClick");

                // The adapter was built over this same list, so it needs this call to redraw the
                // rows with the changed flag.
                adapter.notifyDataSetChanged();

            }
        });
    }
    @Override
    public void onClick(View view) {
        // An empty or unset list returns quietly, without the toast shown for no selection.
        if(datalist == null || datalist.size() == 0) {
            return;
        }
        boolean checked = false;
        // The loop does not stop at the first match, so every checked app is logged.
        for(int i=0;i<datalist.size();i++) {
            if(datalist.get(i).checked) {
                checked = true;
                System.out.println("被选中="+datalist.get(i).titleStr+",PackageName="+datalist.get(i).titlePackageName);
            }
        }
        if(!checked) {
            Toast.makeText(this,"请选择需要限制的App后再点击下一步！",Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, AppLimitSettingActivity.class);
        intent.putExtra("from", "AppLimitSelectActivity");
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this screen; true is returned for every item.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return true;
    }
}
