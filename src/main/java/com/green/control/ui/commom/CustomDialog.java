package com.green.control.ui.commom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given view, in the given theme (R.style.dialog).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }
}
