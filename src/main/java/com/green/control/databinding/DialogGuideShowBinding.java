/*
 * Binds the dialog_guide_show layout by resolving fourteen child views beneath a LinearLayout root
 * and keeping them in final fields for dialog code to fill and wire up. Among those children are
 * seven separate content text views, t1Content through t7Content. Either inflate overload inflates
 * the layout and passes the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks each child before the private constructor runs and throws on the first
 * one absent, so a returned binding never carries a null field.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogGuideShowBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final LinearLayout lProtocol;

    @NonNull
    public final LinearLayout llBtnBottom;

    @NonNull
    public final ScrollView scrollView;

    /**
     * t1Content to t7Content are individual fields, not an array, so code that treats them as a
     * group has to name each one.
     */
    @NonNull
    public final TextView t1Content;

    @NonNull
    public final TextView t2Content;

    @NonNull
    public final TextView t3Content;

    @NonNull
    public final TextView t4Content;

    @NonNull
    public final TextView t5Content;

    @NonNull
    public final TextView t6Content;

    @NonNull
    public final TextView t7Content;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are positional and nine of them are TextView, so reordering arguments at the call
     * in bind would still compile but put views in the wrong fields.
     */
    private DialogGuideShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnDisagree, @NonNull LinearLayout lProtocol,
            @NonNull LinearLayout llBtnBottom, @NonNull ScrollView scrollView,
            @NonNull TextView t1Content, @NonNull TextView t2Content, @NonNull TextView t3Content,
            @NonNull TextView t4Content, @NonNull TextView t5Content, @NonNull TextView t6Content,
            @NonNull TextView t7Content, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.lProtocol = lProtocol;
        this.llBtnBottom = llBtnBottom;
        this.scrollView = scrollView;
        this.t1Content = t1Content;
        this.t2Content = t2Content;
        this.t3Content = t3Content;
        this.t4Content = t4Content;
        this.t5Content = t5Content;
        this.t6Content = t6Content;
        this.t7Content = t7Content;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place getRoot() in a window
        // or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when parent is
        // given, which bind needs; the parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_guide_show, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideShowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Lookups run in alphabetical ID order, so with t3_content and tv_title both absent
            // the message names t3_content.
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

            id = R.id.l_protocol;
            LinearLayout lProtocol = ViewBindings.findChildViewById(rootView, id);
            if (lProtocol == null) {
                break missingId;
            }

            id = R.id.ll_btn_bottom;
            LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBtnBottom == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.t1_content;
            TextView t1Content = ViewBindings.findChildViewById(rootView, id);
            if (t1Content == null) {
                break missingId;
            }

            id = R.id.t2_content;
            TextView t2Content = ViewBindings.findChildViewById(rootView, id);
            if (t2Content == null) {
                break missingId;
            }

            id = R.id.t3_content;
            TextView t3Content = ViewBindings.findChildViewById(rootView, id);
            if (t3Content == null) {
                break missingId;
            }

            id = R.id.t4_content;
            TextView t4Content = ViewBindings.findChildViewById(rootView, id);
            if (t4Content == null) {
                break missingId;
            }

            id = R.id.t5_content;
            TextView t5Content = ViewBindings.findChildViewById(rootView, id);
            if (t5Content == null) {
                break missingId;
            }

            id = R.id.t6_content;
            TextView t6Content = ViewBindings.findChildViewById(rootView, id);
            if (t6Content == null) {
                break missingId;
            }

            id = R.id.t7_content;
            TextView t7Content = ViewBindings.findChildViewById(rootView, id);
            if (t7Content == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order mirrors the lookup order above; the cast means the layout's top-level
            // view must be a LinearLayout, or a ClassCastException is thrown here.
            return new DialogGuideShowBinding((LinearLayout) rootView, btnAgree, btnDisagree,
                    lProtocol, llBtnBottom, scrollView, t1Content, t2Content, t3Content, t4Content,
                    t5Content, t6Content, t7Content, tvContent, tvTitle);
        }
        // Only reached by a break, with id left at the failed lookup; getResourceName gives its
        // package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
