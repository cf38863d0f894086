/*
 * Binds the dialog_pay_select layout, exposing two image views, two buttons, a title text view and
 * four inner LinearLayouts from a LinearLayout root. Callers either use an inflate overload, which
 * inflates dialog_pay_select and hands the root to bind, or call bind on an existing root. bind
 * finds each child once and throws on the first absent one; otherwise it builds an instance whose
 * fields are all non-null.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogPaySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each image view has its own container field, llAlipay and llWpay, looked up separately; both
     * the image and its container must exist.
     */
    @NonNull
    public final ImageView alipay;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llBtnBottom;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llWpay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView weixinpay;

    /**
     * Parameter order follows the alphabetical lookup order in bind, starting with alipay rather
     * than the buttons.
     */
    private DialogPaySelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipay,
            @NonNull Button btnAgree, @NonNull Button btnDisagree, @NonNull LinearLayout llAlipay,
            @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout llTitle,
            @NonNull LinearLayout llWpay, @NonNull TextView tvTitle,
            @NonNull ImageView weixinpay) {
        this.rootView = rootView;
        this.alipay = alipay;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.llAlipay = llAlipay;
        this.llBtnBottom = llBtnBottom;
        this.llTitle = llTitle;
        this.llWpay = llWpay;
        this.tvTitle = tvTitle;
        this.weixinpay = weixinpay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts; the
        // parent, if any, only contributes layout parameters.
        View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaySelectBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // alipay sorts first, so it is tried before the buttons; if alipay and btn_agree were
            // both missing, the message would name alipay.
            id = R.id.alipay;
            ImageView alipay = ViewBindings.findChildViewById(rootView, id);
            if (alipay == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.ll_alipay;
            LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.ll_btn_bottom;
            LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBtnBottom == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_wpay;
            LinearLayout llWpay = ViewBindings.findChildViewById(rootView, id);
            if (llWpay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // weixinpay is checked last; a failure here means all eight earlier IDs were found.
            id = R.id.weixinpay;
            ImageView weixinpay = ViewBindings.findChildViewById(rootView, id);
            if (weixinpay == null) {
                break missingId;
            }

            // The layout's top-level view must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new DialogPaySelectBinding((LinearLayout) rootView, alipay, btnAgree,
                    btnDisagree, llAlipay, llBtnBottom, llTitle, llWpay, tvTitle, weixinpay);
        }
        // id is the ID of the lookup that broke out; getResourceName yields its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
