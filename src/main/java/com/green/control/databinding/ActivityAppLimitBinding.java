/*
 * Gives typed access to the activity_app_limit layout: a ConstraintLayout root holding a button,
 * four linear layouts, a scroll view and three text views. inflate builds the tree and delegates
 * to bind. bind finds each child by ID in a fixed order and passes the results to the private
 * constructor, and it can also wrap a tree inflated elsewhere. A missing child ends binding with a
 * NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityAppLimitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final LinearLayout linearLayoutMain;

    @NonNull
    public final LinearLayout linearLayoutView;

    @NonNull
    public final LinearLayout linearLayoutView2;

    @NonNull
    public final LinearLayout linearLayoutView22;

    /**
     * main is the root itself, so main and getRoot() return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView txtTipInfo;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle2;

    private ActivityAppLimitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
            @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutView,
            @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
            @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
            @NonNull TextView txtTipInfo, @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.linearLayoutMain = linearLayoutMain;
        this.linearLayoutView = linearLayoutView;
        this.linearLayoutView2 = linearLayoutView2;
        this.linearLayoutView22 = linearLayoutView22;
        this.main = main;
        this.scrollView = scrollView;
        this.txtTipInfo = txtTipInfo;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be created for the root. attachToRoot
        // is false, so the inflated root, not the parent, is returned.
        View root = inflater.inflate(R.layout.activity_app_limit, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException. The root is attached before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppLimitBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is reassigned before each lookup, so when a check breaks out of the block it still
        // holds the ID that returned null.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.linearLayout_main;
            LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMain == null) {
                break missingId;
            }

            id = R.id.linearLayout_view;
            LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView == null) {
                break missingId;
            }

            id = R.id.linearLayout_view2;
            LinearLayout linearLayoutView2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout_view22;
            LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView22 == null) {
                break missingId;
            }

            // main needs no lookup and no null check because it is rootView cast to
            // ConstraintLayout, and id is left unchanged. A root of another type throws
            // ClassCastException here, after the first five lookups but before scroll_view is
            // searched.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtTipInfo;
            TextView txtTipInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtTipInfo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast repeats the one made for
            // main and so cannot fail here.
            return new ActivityAppLimitBinding((ConstraintLayout) rootView, btnAdd,
                    linearLayoutMain, linearLayoutView, linearLayoutView2, linearLayoutView22, main,
                    scrollView, txtTipInfo, txtTitle, txtTitle2);
        }
        // Resolves the numeric ID to its resource name for the message; for example, if
        // scroll_view is absent, the message ends in id/scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
