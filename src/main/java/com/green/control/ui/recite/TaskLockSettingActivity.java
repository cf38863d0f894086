/*
 * Configures a timed recitation task: a start time, a word-book, a word count and a set of
 * weekdays. The fields lock_start, book, bookID, count and btn_selected are shared state. Click
 * listeners and dialog callbacks write them, and the commit button reads them. At the end of
 * onCreate the last book and count are restored from MainActivity's LAST_BOOK and LAST_NUM keys. A
 * book chosen in OnlineBooksActivity comes back through onActivityResult as an "id#name" string.
 * On commit, each selected weekday's task at lock_start is deleted and re-added through Util, then
 * Util.writeStringToFile runs once and the activity closes.
 */
package com.green.control.ui.recite;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.green.control.MainActivity;
import com.green.control.R;
import com.green.control.data.Book;
import com.green.control.data.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TaskLockSettingActivity extends AppCompatActivity
	{
	/**
	 * Built-in catalog filled once by initBooks during onCreate; showSingleChoiceDialog lists its
	 * names and looks up bookID by matching a chosen name against it.
	 */
	public ArrayList<Book> books = new ArrayList<>() ;
	/**
	 * Index of the choice in showSingleChoiceDialog, kept between openings so the previous pick is
	 * preselected.
	 */
	private int selectedItem = 0 ;

	private Button btn_start;
	private Button btn_select_book;
	private TextView text_select_book;

	private Button btn_add;

	private Button btn_task_num;

	private ImageView img_week_1;
	private ImageView img_week_2;
	private ImageView img_week_3;
	private ImageView img_week_4;
	private ImageView img_week_5;
	private ImageView img_week_6;
	private ImageView img_week_7;

	private Button btn_commit ;

	/**
	 * Tags the OnlineBooksActivity request so onActivityResult only handles its own reply.
	 */
	private int REQUEST_CODE = 10 ;

	/**
	 * Rebuilt on every time pick; only its time of day reaches lock_start.
	 */
	Calendar start ;
	Calendar end ;

	/**
	 * Start time as "HH:mm:ss", the form passed to Util; seeded from the button text, so "07:30"
	 * becomes "07:30:00".
	 */
	String lock_start = "" ;
	/**
	 * The sentinel "未选择" means no book yet, and the commit handler refuses to save while it
	 * remains.
	 */
	String book = "未选择" ;
	/**
	 * Default 100 matches the trial book's bookID in initBooks.
	 */
	int bookID = 100 ;
	int unit = 0 ;
	/**
	 * Word count per task; replaced by LAST_NUM when stored, or by the number picker.
	 */
	int count = 20 ;

	/**
	 * Index i matches img_week_(i+1) and is saved as weekday number i+1 on commit.
	 */
	public boolean[] btn_selected = {false,false,false,false,false,false,false};

	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		Window window = getWindow();
		// 修改状态栏颜色
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Determine the actual system bar color based on the current theme
		int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
		window.setStatusBarColor(getResources().getColor(R.color.app_bg));
		ActionBar actionBar = getSupportActionBar();
		// In night mode the action bar keeps its theme background; only the status bar is
		// recoloured above.
		if (actionBar != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO)
			{
			// Set the custom background color programmatically
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.app_bg) ));
			}

		// The Up arrow is handled in onOptionsItemSelected, which finishes the activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		System.out.println("TimedLockActivity onCreate");
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);

		setContentView(R.layout.activity_task_lock_setting);
		setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

		// The catalog must exist before any dialog reads books.
		initBooks();

		text_select_book = findViewById(R.id.text_select_book);
		btn_start = findViewById(R.id.btn_lock_start);

		btn_select_book = findViewById(R.id.btn_select_book);
		btn_select_book.setBackgroundColor(Color.argb(255, 71, 197, 147));

		btn_select_book.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TaskLockSettingActivity.this, OnlineBooksActivity.class);
				// The reply arrives in onActivityResult under REQUEST_CODE.
				startActivityForResult(intent, REQUEST_CODE);
			}
		});

		btn_task_num = findViewById(R.id.btn_task_num);

		img_week_1 = findViewById(R.id.img_week_1);
		img_week_2 = findViewById(R.id.img_week_2);
		img_week_3 = findViewById(R.id.img_week_3);
		img_week_4 = findViewById(R.id.img_week_4);
		img_week_5 = findViewById(R.id.img_week_5);
		img_week_6 = findViewById(R.id.img_week_6);
		img_week_7 = findViewById(R.id.img_week_7);

		btn_commit = findViewById(R.id.btn_commit);
		btn_commit.setTextColor(Color.WHITE);
		btn_commit.setBackgroundColor(Color.argb(255, 71, 197, 147));
		btn_start.setBackgroundColor(Color.argb(255, 71, 197, 147));
		// Until the user picks a time, commit uses the layout's initial button text plus zero
		// seconds.
		lock_start = btn_start.getText().toString() + ":00";

		end = Calendar.getInstance();

		// Captured by the time-picker callback below to turn start into lock_start.
		DateFormat format = new SimpleDateFormat("HH:mm:ss");

		btn_start.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				// The button text must be "HH:mm" (from the layout or getHHMM), otherwise the
				// split or parse below throws.
				String text = btn_start.getText().toString();
				String[] textList = text.split(":");
				int hours = Integer.parseInt(textList[0]);
				int minute = Integer.parseInt(textList[1]);

				// Theme 0 uses the default dialog theme; the final true selects the 24-hour view,
				// preset to the current button time.
				new TimePickerDialog(TaskLockSettingActivity.this, 0, new TimePickerDialog.OnTimeSetListener()
					{
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute)
						{
						// Takes today's date with the picked hour and minute and zeroes seconds
						// and millis, so formatting yields a whole minute.
						start = Calendar.getInstance();
						start.setTimeInMillis(System.currentTimeMillis());
						start.set(Calendar.HOUR_OF_DAY, hourOfDay);
						start.set(Calendar.MINUTE, minute);
						start.set(Calendar.SECOND, 0);
						start.set(Calendar.MILLISECOND, 0);
						System.out.println("锁定时长=" + hourOfDay + ":" + minute);
						String hhmm = getHHMM(hourOfDay, minute);
						System.out.println("锁定时长=" + hhmm);
						btn_start.setText(hhmm);
						// For example, a pick of 7:05 gives "07:05:00".
						lock_start = format.format(start.getTimeInMillis());
						}
					}, hours, minute, true).show();
				}
			});

		btn_task_num.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				showNumberPickerDialog();
				}
			});

		btn_task_num.setBackgroundColor(Color.argb(255, 71, 197, 147));

		// Each weekday image toggles its own btn_selected flag and swaps between the selected and
		// unselected backgrounds; the six listeners below repeat this for their own index.
		img_week_1.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[0])
					{
					btn_selected[0] = true;
					img_week_1.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[0] = false;
					img_week_1.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_2.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[1])
					{
					btn_selected[1] = true;
					img_week_2.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[1] = false;
					img_week_2.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_3.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[2])
					{
					btn_selected[2] = true;
					img_week_3.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[2] = false;
					img_week_3.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_4.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[3])
					{
					btn_selected[3] = true;
					img_week_4.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[3] = false;
					img_week_4.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_5.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[4])
					{
					btn_selected[4] = true;
					img_week_5.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[4] = false;
					img_week_5.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_6.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[5])
					{
					btn_selected[5] = true;
					img_week_6.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[5] = false;
					img_week_6.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		img_week_7.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				if (!btn_selected[6])
					{
					btn_selected[6] = true;
					img_week_7.setBackgroundResource(R.drawable.selected);
					}
				else
					{
					btn_selected[6] = false;
					img_week_7.setBackgroundResource(R.drawable.unselected);
					}
				}
			});

		btn_commit.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View view)
				{
				// A book must be set, either restored from LAST_BOOK or returned by
				// OnlineBooksActivity.
				if (book == null || book.isEmpty() || book.equals("未选择")) {
					Toast.makeText(TaskLockSettingActivity.this, "请选择教材！", Toast.LENGTH_LONG).show();
					return ;
				}
				// Assumes lock_start has at least two characters, the hour part.
				System.out.println("lock_start.substring(0,2)="+lock_start.substring(0,2));
				System.out.println("开始时间=" + lock_start + ",book="+book+",count="+count);
				boolean isSelected = false ;
				// For each selected day, deleting before adding means re-saving the same day and
				// start time replaces the task instead of adding a second one.
				if(btn_selected[0])
					{
					Util.deleteTimedTask(1,lock_start) ;
					Util.addTimedTasks(1,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[1])
					{
					Util.deleteTimedTask(2,lock_start) ;
					Util.addTimedTasks(2,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[2])
					{
					Util.deleteTimedTask(3,lock_start) ;
					Util.addTimedTasks(3,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[3])
					{
					Util.deleteTimedTask(4,lock_start) ;
					Util.addTimedTasks(4,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[4])
					{
					Util.deleteTimedTask(5,lock_start) ;
					Util.addTimedTasks(5,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[5])
					{
					Util.deleteTimedTask(6,lock_start) ;
					Util.addTimedTasks(6,lock_start,book,unit,count,bookID);
					isSelected = true ;
					}
				if(btn_selected[6])
					{
					Util.deleteTimedTask(7,lock_start) ;
					Util.addTimedTasks(7,lock_start,book,unit,count,bookID);
					isSelected = true;
					}
				// With no day selected no Util call has been made, so returning leaves stored
				// tasks untouched and keeps the screen open.
				if (!isSelected) {
					Toast.makeText(TaskLockSettingActivity.this, "请选择生效日期！", Toast.LENGTH_LONG).show();
					return ;
				}
				else if (isSelected) {
					// Called once after all selected days are updated.
					Util.writeStringToFile() ;
					Toast.makeText(TaskLockSettingActivity.this, "定时锁定时间保存成功！", Toast.LENGTH_LONG).show();
				}
				finish();
				}
			});


		// Restores the "id#name" pair saved by onActivityResult; for "1000#name", bookID becomes
		// 1000. A non-numeric id makes parseInt throw.
		String getBookInfo = MainActivity.getStringKeyValue("LAST_BOOK");
		if (getBookInfo.contains("#")) {
			String[] bookInfoList = getBookInfo.split("#");
			bookID = Integer.parseInt(bookInfoList[0]);
			book = bookInfoList[1] ;
			text_select_book.setText(book);
		}

		// Stored by the number picker's confirm button; the value must be an integer, or parseInt
		// throws.
		String lastNum = MainActivity.getStringKeyValue("LAST_NUM");
		if (lastNum != null && lastNum.length() > 0) {
			btn_task_num.setText(lastNum);
			count = Integer.parseInt(lastNum);
		}
		}

	/**
	 * Hard-codes eight books with ids, prices, types and seq values; seq 6 is shared by three
	 * entries. The list order is the order shown in showSingleChoiceDialog.
	 */
	private void initBooks() {
		Book book1 = new Book() ;
		book1.bookName = "免费体验版词汇30个" ;
		book1.bookID = 100 ;
		book1.price = 0.0f ;
		book1.seq = 1 ;
		book1.type = "试用" ;

		Book book2 = new Book() ;
		book2.bookName = "高中必考词汇1551个" ;
		book2.bookID = 1000 ;
		book2.price = 30.0f ;
		book2.seq = 2 ;
		book2.type = "高中" ;

		Book book4 = new Book() ;
		book4.bookName = "四六级拓展词汇932个" ;
		book4.bookID = 1001 ;
		book4.price = 30.0f ;
		book4.seq = 3 ;
		book4.type = "高中" ;
 

		Book book5 = new Book() ;
		book5.bookName = "人教版七年级上册" ;
		book5.bookID = 2018 ;
		book5.price = 30.0f ;
		book5.seq = 4 ;
		book5.type = "初中" ;

		Book book6 = new Book() ;
		book6.bookName = "人教版七年级下册" ;
		book6.bookID = 2011 ;
		book6.price = 30.0f ;
		book6.seq = 5 ;
		book6.type = "初中" ;

		Book book7 = new Book() ;
		book7.bookName = "人教版八年级上册" ;
		book7.bookID = 2050 ;
		book7.price = 30.0f ;
		book7.seq = 6 ;
		book7.type = "初中" ;

		Book book8 = new Book() ;
		book8.bookName = "人教版八年级下册" ;
		book8.bookID = 2015 ;
		book8.price = 30.0f ;
		book8.seq = 6 ;
		book8.type = "初中" ;
 

		Book book9 = new Book() ;
		book9.bookName = "人教版九年级全册" ;
		book9.bookID = 2013 ;
		book9.price = 30.0f ;
		book9.seq = 6 ;
		book9.type = "初中" ;
		
		books.add(book1) ;
		books.add(book2) ;
		books.add(book4) ;
		books.add(book5) ;
		books.add(book6) ;
		books.add(book7) ;
		books.add(book8) ;
		books.add(book9) ;
		}

	/**
	 * Lets the user pick a count from 1 to 500. The dialog opens at the button's current value.
	 * Confirm updates the button text, count and LAST_NUM together; cancel changes nothing.
	 */
	private void showNumberPickerDialog()
		{
		// 创建 AlertDialog.Builder
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// 加载自定义布局
		LayoutInflater inflater = getLayoutInflater();

		View dialogView = inflater.inflate(R.layout.number_picker_dialog, null);

		// 获取 NumberPicker 实例
		final NumberPicker numberPicker = dialogView.findViewById(R.id.numberPickerDialog);
		// These bounds are the only range the shown code places on count.
		numberPicker.setMinValue(1);
		numberPicker.setMaxValue(500);

		// 设置默认选中值为当前 TextView 的值
		int currentValue = Integer.parseInt(btn_task_num.getText().toString());
		numberPicker.setValue(currentValue);

		// 设置自定义视图
		builder.setView(dialogView)
				.setPositiveButton("确定", new DialogInterface.OnClickListener()
					{
					public void onClick(DialogInterface dialog, int id)
						{

						// 用户点击确定
						int selectedValue = numberPicker.getValue();
						btn_task_num.setText(""+selectedValue);
						count = selectedValue ;
						MainActivity.putStringKeyValue("LAST_NUM", ""+selectedValue);
						}
					})
				.setNegativeButton("取消", new DialogInterface.OnClickListener()
					{
					public void onClick(DialogInterface dialog, int id)
						{
						dialog.cancel();
						}
					});

		// 显示对话框
		AlertDialog dialog = builder.create();
		dialog.show();
		}

	private void showSingleChoiceDialog() {
		// The fixed size 8 equals the number of books added in initBooks, so each index from books
		// has a slot.
		String[] bookNames = new String[8] ;
		for(int i = books.size() - 1 ; i >= 0 ; i--) bookNames[i] = books.get(i).bookName ;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择一个选项")
				.setSingleChoiceItems(bookNames, selectedItem, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					// 用户选择了某个选项，which 是选中的索引
					selectedItem = which;
					}
				})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					// 用户点击了确定按钮
					// 在这里处理选中的选项
					btn_select_book.setText(bookNames[selectedItem]);
					book = bookNames[selectedItem] ;
					// The scan runs backward and each match overwrites bookID, so with duplicate
					// names the lowest-index book wins; with no match, bookID keeps its previous
					// value.
					for(int i = books.size() - 1 ; i >= 0 ; i--) 
						if(book.equals(books.get(i).bookName)) bookID = books.get(i).bookID ;
					System.out.println("book="+book) ;
					System.out.println("bookID="+bookID) ;
					}
				})
				.setNegativeButton("取消", null)
				.show();
		}

	@Override
	protected void onDestroy()
		{
		super.onDestroy();
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so any other menu item is consumed without action.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true ;
	}

	/**
	 * Zero-pads hours and minutes to two digits: (7, 5) gives "07:05" and (14, 0) gives "14:00".
	 */
	public String getHHMM(int hours,int minute)
		{
		String hh = "" ;
		if(hours == 0) hh = "00"  ;
		else if(hours < 10) hh = "0" + hours ;
		else hh = "" + hours ;
		
		String mm = "" ;
		if(minute == 0) mm = ":00"  ;
		else if(minute < 10) mm = ":0" + minute ;
		else mm = ":" + minute ;
		return hh + mm ;
		}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores cancelled results, other request codes and a missing intent.
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
			// 处理返回的数据
			String result = data.getStringExtra("result_key");
			// 在这里使用返回的数据
			if (result.contains("#")) {
				// The raw "id#name" string is stored before parsing, so onCreate can restore it on
				// the next launch. For "2018#name", bookID becomes 2018 and the label shows the
				// name.
				MainActivity.putStringKeyValue("LAST_BOOK", result);
				String[] bookInfoList = result.split("#");
				bookID = Integer.parseInt(bookInfoList[0]);
				book = bookInfoList[1] ;
				text_select_book.setText(book);
			} else {
				// A reply without "#" is only shown in a toast and leaves the current book
				// unchanged.
				Toast.makeText(this, "Received: " + result, Toast.LENGTH_SHORT).show();
			}
		}
	}

	}
