/*
 * Binds a list of DataHolder entries to a ListView. It inflates the app_list row layout only when
 * no recycled view is given, and keeps that row's title, icon and selection views in a ViewHolder
 * stored as the view's tag. Each getView call refills the row from the entry at that position. The
 * checked flag in the shared list therefore decides which selection image is shown after each
 * redraw.
 */
package com.green.control.ui.whitelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.green.control.MainActivity;
import com.green.control.R;

import java.util.List;

public class ListitemAdapter extends BaseAdapter {

	private List<DataHolder> mList;
	private Context mContext;
	private LayoutInflater mInflater;

	/**
	 * The list is kept by reference, so a caller that changes entries and then calls
	 * notifyDataSetChanged sees those changes on the next redraw.
	 */
	public ListitemAdapter(Context mContext, List<DataHolder> list) {
		this.mList = list;
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
	}


	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id matches an entry only while the list order stays the
		// same.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			// 将Item布局加载为View
			mViewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.app_list, null);

			// 初始化Item布局中的控件
			mViewHolder.mTitle = (TextView) convertView.findViewById(R.id.title);
			mViewHolder.appIcon = (ImageView) convertView.findViewById(R.id.img_view);
			mViewHolder.selectImg = (ImageView) convertView.findViewById(R.id.img_select);

			// 将ViewHolder设置为Tag标签，方便复用
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// 根据position获取其对应的Item项
		String title = mList.get(position).titleStr;

		// 将内容填充到对应的控件中
		mViewHolder.mTitle.setText(title);//title
		//调整mTitle的宽度
		ViewGroup.LayoutParams layoutParams = mViewHolder.mTitle.getLayoutParams();
		// The width is recomputed from MainActivity.screebWidth on every bind and is 380 pixels
		// less than it; a width of 1080 gives a 700-pixel title.
		layoutParams.width = MainActivity.screebWidth-380;
		mViewHolder.mTitle.setLayoutParams(layoutParams);

		mViewHolder.appIcon.setBackground(mList.get(position).appIcon);//icon

		// 设置被选中状态的背景图
		if (mList.get(position).checked) {
			mViewHolder.selectImg.setBackgroundResource(R.drawable.selected1);
		} else {
			mViewHolder.selectImg.setBackgroundResource(R.drawable.unselected);
		}

		return convertView;
	}

	/**
	 * 自定义ViewHolder类
	 */
	public class ViewHolder {
		public TextView mTitle;
		public ImageView appIcon;//应用图标
		public ImageView selectImg;//是否被选中图标
	}

}
