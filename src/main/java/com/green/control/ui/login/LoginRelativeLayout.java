/*
 * A RelativeLayout that passes every size change to one optional listener and leaves measuring and
 * layout to RelativeLayout.
 */
package com.green.control.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LoginRelativeLayout extends RelativeLayout {
    // 尺寸变化时通知的Listener
    private OnSizeChangedListener listener;

    public LoginRelativeLayout(Context context) {
        super(context);
    }

    public LoginRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 直接调用父类的测量方法即可
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 直接调用父类的布局方法即可
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The listener gets the new and old sizes before RelativeLayout handles the change; with
        // no listener set, only the default handling runs.
        if (null != listener) {
            listener.onSizeChanged(w, h, oldw, oldh);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 定义一个自定义View监听的接口
     */
    public interface OnSizeChangedListener
    {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    /**
     * 提供一个给外部设置监听的方法
     */
    public void setOnSizeChangedListener(OnSizeChangedListener listener)
    {
        // Holds one listener; a later call replaces the earlier one, and passing null stops
        // notifications.
        this.listener = listener;
    }
}
