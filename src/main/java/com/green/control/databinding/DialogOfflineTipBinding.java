/*
 * Gives typed access to the views of the dialog_offline_tip layout: a single button, three image
 * views, a scroll view, two text views and two inner LinearLayouts under a LinearLayout root.
 * Callers obtain an instance from an inflate overload or from bind on an existing root, and
 * inflate always routes through bind. bind verifies every required child before constructing, so
 * all public fields are non-null once an instance exists.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogOfflineTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only one button is bound; there is no btn_disagree lookup, so a layout that lacks that ID
     * still binds.
     */
    @NonNull
    public final Button btnAgree;

    @NonNull
    public final LinearLayout lProtocol;

    @NonNull
    public final LinearLayout llBtnBottom;

    @NonNull
    public final ScrollView scrollView;

    /**
     * tip1 to tip3 are looked up by tip_1, tip_2 and tip_3, and all three must be present.
     */
    @NonNull
    public final ImageView tip1;

    @NonNull
    public final ImageView tip2;

    @NonNull
    public final ImageView tip3;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after each argument has been found.
     */
    private DialogOfflineTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull LinearLayout lProtocol, @NonNull LinearLayout llBtnBottom,
            @NonNull ScrollView scrollView, @NonNull ImageView tip1, @NonNull ImageView tip2,
            @NonNull ImageView tip3, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.lProtocol = lProtocol;
        this.llBtnBottom = llBtnBottom;
        this.scrollView = scrollView;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOfflineTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOfflineTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attachment happens below,
        // so the inflater returns the layout root itself.
        View root = inflater.inflate(R.layout.dialog_offline_tip, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfflineTipBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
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

            // The three tip images are checked after scroll_view in alphabetical ID order, so a
            // missing tip_2 is only reported if every earlier ID was found.
            id = R.id.tip_1;
            ImageView tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tip_2;
            ImageView tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tip_3;
            ImageView tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) {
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

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogOfflineTipBinding((LinearLayout) rootView, btnAgree, lProtocol,
                    llBtnBottom, scrollView, tip1, tip2, tip3, tvContent, tvTitle);
        }
        // id holds the failed ID because every break leaves immediately after assigning it;
        // getResourceName turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
