/*
 * Shows a custom toast with an icon and a message through one shared Toast instance. Each call
 * removes any pending dismissal, reuses or creates the toast, swaps in a freshly inflated view and
 * schedules dismissRunnable on the shared Handler. That runnable cancels the toast and clears
 * mToast, so the next call builds a new one.
 */
package com.green.control.ui.commom;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.green.control.R;

public class ToastUtil {
    /**
     * TOAST FAIL
     */
    public static final int TOAST_FAIL = 1;
    /**
     * TOAST SUCCESS
     */
    public static final int TOAST_SUCCESS = 2;
    /**
     * confusion icon
     */
    static int errorIcon = R.drawable.toast_confused;
    /**
     * ok icon
     */
    static int okIcon = R.drawable.toast_success;
    /**
     * error information icon
     */
    static int confusionIcon = R.drawable.toast_fail;
    private static Toast mToast;//toast
    /**
     * Created with the looper of the thread that loads this class, so dismissals run on that
     * thread.
     */
    private static Handler mHandler = new Handler();//handler
    private static Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
            mToast = null;
        }
    };

    public static void showShortToast(Context context, String str) {
        showShortToast(context, str, 0, 0, 0, 0, 0);
    }

    public static void showShortToast(Context context, String str, int type) {
        showShortToast(context, str, type, 0, 0, 0, 0);
    }

    public static void showShortToast(Context context, String str, int type, int duration, int textColor) {
        showShortToast(context, str, type, duration, textColor, 0, 0);
    }

    public static void showShortToast(Context context, String str, int type, int duration, int textColor, int moveX, int moveY) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        TextView text = (TextView) layout.findViewById(R.id.toast_message);
        ImageView imageView = (ImageView) layout.findViewById(R.id.icon);
        // TOAST_FAIL selects errorIcon and 3 selects confusionIcon; TOAST_SUCCESS, or any other
        // value, selects okIcon.
        if (type == TOAST_FAIL) {
            imageView.setImageResource(ToastUtil.errorIcon);
        } else if (type == TOAST_SUCCESS) {
            imageView.setImageResource(ToastUtil.okIcon);
        } else if (type == 3) {
            imageView.setImageResource(ToastUtil.confusionIcon);
        } else {
            imageView.setImageResource(ToastUtil.okIcon);
        }
        text.setText(str);
        // A textColor of 0 keeps the layout's text color, so fully transparent black cannot be
        // requested.
        if (textColor != 0) {
            text.setTextColor(textColor);
        }
        // Removing the pending dismissal first keeps an earlier call from cancelling this newer
        // message too soon.
        mHandler.removeCallbacks(dismissRunnable);

        if (mToast == null) {
            mToast = new Toast(context);
            mToast.setDuration(Toast.LENGTH_LONG);
            // Gravity and offsets apply only when a new toast is built; while an earlier toast is
            // still alive, later offsets are ignored.
            if (moveX == 0 && moveY == 0) {
                mToast.setGravity(Gravity.CENTER, 0, 0);//容器位置，移动x，移动y
            } else {
                mToast.setGravity(Gravity.CENTER, moveX, moveY);//容器位置，
            }
        }
        mToast.setView(layout);
        // The toast is set to LENGTH_LONG and cut short here. A duration of 1001 to 3000 ms is
        // used as given; anything else, such as the 0 passed by the shorter overloads, becomes
        // 3000 ms.
        if (duration > 1000 && duration <= 3000) {
            mHandler.postDelayed(dismissRunnable, duration);
        } else {
            mHandler.postDelayed(dismissRunnable, 3000L);
        }
        mToast.show();
    }
}
