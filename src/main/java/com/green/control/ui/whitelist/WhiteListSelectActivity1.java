/*
 * Lets the user pick installed apps from Util.getAppList and add them to the whitelist. Each app
 * becomes an unchecked DataHolder in a list shared with ListitemAdapter. Tapping a row flips its
 * checked flag and redraws the list. The commit button puts every checked app into the whitelist,
 * saves the configuration to file and closes the screen, going back to the screen that opened it.
 */
package com.green.control.ui.whitelist;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 选择应用App
 */
public class WhiteListSelectActivity1 extends AppCompatActivity implements View.OnClickListener {

    private ListitemAdapter adapter;
    private List<DataHolder> datalist;
    private ListView listView;
    private Button btn_commit;

    /**
     * Window and action bar styling run before super.onCreate; the action bar gets app_bg only in
     * non-night mode.
     */
    protected void onCreate(Bundle savedInstanceState) {
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int nightModeFlags= getResources().getConfiguration().uiMode & Configuration .UI_MODE_NIGHT_MASK;
        w.setStatusBarColor(getResources().getColor(R.color.app_bg));
        // 获取 ActionBar 对象
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            // 设置 action bar 的背景色
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg)));
        }
        super.onCreate(savedInstanceState);
        //标题左边显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_white_list_select1);

        listView = (ListView) findViewById(R.id.list);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        //修改按钮背景色
        btn_commit.setTextColor(Color.WHITE);
        btn_commit.setBackgroundColor(Color.argb(255,71,197,147));
        btn_commit.setOnClickListener(this);

        // Every app starts unchecked, so apps already in the whitelist are not shown as selected
        // when the screen opens.
        datalist = new ArrayList<DataHolder>();
        List<AppInfo> appInfoList = Util.getAppList();
        if (!appInfoList.isEmpty()) {
            for(AppInfo appInfo: appInfoList) {
                datalist.add(new DataHolder(appInfo.appName, appInfo.packageName, appInfo.icon,false));
            }
        }

        adapter = new ListitemAdapter(this, datalist);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The flag lives in datalist, which the adapter reads by reference.
                // notifyDataSetChanged makes the visible rows redraw with the matching selection
                // image.
                if(datalist.get(position).checked==false){
                    datalist.get(position).checked = true;
                }else{
                    datalist.get(position).checked = false;
                }
                System.out.println("onItemClick");
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onClick(View view){
        boolean ischekced = false;
        for(int i=0;i<datalist.size();i++){
            if(datalist.get(i).checked){
                System.out.println("被选中="+datalist.get(i).titleStr+",PackageName="+datalist.get(i).titlePackageName);
                Util.delleteWhiteList(datalist.get(i).titlePackageName);//先删除再添加，避免重复
                Util.addWhiteList(datalist.get(i).titleStr, datalist.get(i).titlePackageName);
                ischekced = true;
            }
        }
        // With nothing checked, the screen stays open with a hint so the user can pick again, and
        // nothing is written.
        if(!ischekced){
            Toast.makeText(WhiteListSelectActivity1.this,"请选择需要启用白名单的App后再点击提交！",Toast.LENGTH_LONG).show();
        }else {
            if(ischekced) {
                //保存数据到文件
                Util.writeStringToFile();
                Toast.makeText(WhiteListSelectActivity1.this,"应用白名单添加成功！",Toast.LENGTH_LONG).show();
            }
            //finish this activity
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the home/up item finishes the screen, discarding unsaved selections. Every item
        // returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                //退出当前Activity
                this.finish();
                break;
        }
        return true;
    }
}
