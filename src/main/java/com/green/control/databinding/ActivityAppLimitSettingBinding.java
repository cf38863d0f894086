/*
 * Wraps the activity_app_limit_setting layout in typed fields: eight LinearLayout_add containers,
 * batch and commit buttons, seven week buttons, four more linear layouts, two text views and the
 * ConstraintLayout root, also exposed as main. Either inflate overload inflates the layout and
 * passes the tree to bind. bind looks up each child by ID in the order the fields are declared and
 * hands them to the private constructor. Binding is all or nothing: the first ID that cannot be
 * found is reported in a NullPointerException, and no instance is created.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityAppLimitSettingBinding implements ViewBinding {
    /**
     * Same object as main; both are set from the view bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The eight LinearLayoutAdd fields are looked up first, add and then add1 through add7, so a
     * missing container there is reported before any button.
     */
    @NonNull
    public final LinearLayout LinearLayoutAdd;

    @NonNull
    public final LinearLayout LinearLayoutAdd1;

    @NonNull
    public final LinearLayout LinearLayoutAdd2;

    @NonNull
    public final LinearLayout LinearLayoutAdd3;

    @NonNull
    public final LinearLayout LinearLayoutAdd4;

    @NonNull
    public final LinearLayout LinearLayoutAdd5;

    @NonNull
    public final LinearLayout LinearLayoutAdd6;

    @NonNull
    public final LinearLayout LinearLayoutAdd7;

    @NonNull
    public final Button btnBatch;

    @NonNull
    public final Button btnCommit;

    /**
     * btnWeek1 to btnWeek7 come from IDs btn_week_1 to btn_week_7 and are checked in ascending
     * order after btn_batch and btn_commit.
     */
    @NonNull
    public final Button btnWeek1;

    @NonNull
    public final Button btnWeek2;

    @NonNull
    public final Button btnWeek3;

    @NonNull
    public final Button btnWeek4;

    @NonNull
    public final Button btnWeek5;

    @NonNull
    public final Button btnWeek6;

    @NonNull
    public final Button btnWeek7;

    @NonNull
    public final LinearLayout linearLayoutDynamic;

    @NonNull
    public final LinearLayout linearLayoutView;

    @NonNull
    public final LinearLayout linearLayoutView22;

    @NonNull
    public final LinearLayout linearLayoutView35;

    /**
     * Not looked up by ID: it is the root cast to ConstraintLayout, so it can never be reported
     * missing.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textView;

    /**
     * Private, with arguments in bind's lookup order. Swapping two arguments of the same type,
     * such as two Button parameters, would still compile but bind fields to the wrong views.
     */
    private ActivityAppLimitSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout LinearLayoutAdd, @NonNull LinearLayout LinearLayoutAdd1,
            @NonNull LinearLayout LinearLayoutAdd2, @NonNull LinearLayout LinearLayoutAdd3,
            @NonNull LinearLayout LinearLayoutAdd4, @NonNull LinearLayout LinearLayoutAdd5,
            @NonNull LinearLayout LinearLayoutAdd6, @NonNull LinearLayout LinearLayoutAdd7,
            @NonNull Button btnBatch, @NonNull Button btnCommit, @NonNull Button btnWeek1,
            @NonNull Button btnWeek2, @NonNull Button btnWeek3, @NonNull Button btnWeek4,
            @NonNull Button btnWeek5, @NonNull Button btnWeek6, @NonNull Button btnWeek7,
            @NonNull LinearLayout linearLayoutDynamic, @NonNull LinearLayout linearLayoutView,
            @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView35,
            @NonNull ConstraintLayout main, @NonNull TextView textTip, @NonNull TextView textView) {
        this.rootView = rootView;
        this.LinearLayoutAdd = LinearLayoutAdd;
        this.LinearLayoutAdd1 = LinearLayoutAdd1;
        this.LinearLayoutAdd2 = LinearLayoutAdd2;
        this.LinearLayoutAdd3 = LinearLayoutAdd3;
        this.LinearLayoutAdd4 = LinearLayoutAdd4;
        this.LinearLayoutAdd5 = LinearLayoutAdd5;
        this.LinearLayoutAdd6 = LinearLayoutAdd6;
        this.LinearLayoutAdd7 = LinearLayoutAdd7;
        this.btnBatch = btnBatch;
        this.btnCommit = btnCommit;
        this.btnWeek1 = btnWeek1;
        this.btnWeek2 = btnWeek2;
        this.btnWeek3 = btnWeek3;
        this.btnWeek4 = btnWeek4;
        this.btnWeek5 = btnWeek5;
        this.btnWeek6 = btnWeek6;
        this.btnWeek7 = btnWeek7;
        this.linearLayoutDynamic = linearLayoutDynamic;
        this.linearLayoutView = linearLayoutView;
        this.linearLayoutView22 = linearLayoutView22;
        this.linearLayoutView35 = linearLayoutView35;
        this.main = main;
        this.textTip = textTip;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind; main holds the same reference.
        return rootView;
    }

    @NonNull
    public static ActivityAppLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() into its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root. attachToRoot
        // stays false, so the root view is what comes back.
        View root = inflater.inflate(R.layout.activity_app_limit_setting, parent, false);
        // parent must be non-null when attachToParent is true, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after attaching, the root stays in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAppLimitSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Every lookup assigns id first, so a break always leaves id naming the view that came
        // back null; reaching the end of the block means none did.
        missingId: {
            // Example: if LinearLayout_add through LinearLayout_add3 exist but LinearLayout_add4
            // does not, the fifth check breaks with id = R.id.LinearLayout_add4 and the message
            // ends in id/LinearLayout_add4; later views are never looked up.
            id = R.id.LinearLayout_add;
            LinearLayout LinearLayoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add1;
            LinearLayout LinearLayoutAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd1 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add2;
            LinearLayout LinearLayoutAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd2 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add3;
            LinearLayout LinearLayoutAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd3 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add4;
            LinearLayout LinearLayoutAdd4 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd4 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add5;
            LinearLayout LinearLayoutAdd5 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd5 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add6;
            LinearLayout LinearLayoutAdd6 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd6 == null) {
                break missingId;
            }

            id = R.id.LinearLayout_add7;
            LinearLayout LinearLayoutAdd7 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAdd7 == null) {
                break missingId;
            }

            id = R.id.btn_batch;
            Button btnBatch = ViewBindings.findChildViewById(rootView, id);
            if (btnBatch == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_week_1;
            Button btnWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek1 == null) {
                break missingId;
            }

            id = R.id.btn_week_2;
            Button btnWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek2 == null) {
                break missingId;
            }

            id = R.id.btn_week_3;
            Button btnWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek3 == null) {
                break missingId;
            }

            id = R.id.btn_week_4;
            Button btnWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek4 == null) {
                break missingId;
            }

            id = R.id.btn_week_5;
            Button btnWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek5 == null) {
                break missingId;
            }

            id = R.id.btn_week_6;
            Button btnWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek6 == null) {
                break missingId;
            }

            id = R.id.btn_week_7;
            Button btnWeek7 = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek7 == null) {
                break missingId;
            }

            id = R.id.linearLayout_dynamic;
            LinearLayout linearLayoutDynamic = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDynamic == null) {
                break missingId;
            }

            id = R.id.linearLayout_view;
            LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView == null) {
                break missingId;
            }

            id = R.id.linearLayout_view22;
            LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView22 == null) {
                break missingId;
            }

            id = R.id.linearLayout_view35;
            LinearLayout linearLayoutView35 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutView35 == null) {
                break missingId;
            }

            // Reuses rootView instead of searching for it and leaves id unchanged. If the root is
            // not a ConstraintLayout, this throws ClassCastException before text_tip and text_view
            // are looked up.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null; the root cast repeats
            // the one made for main and cannot fail here.
            return new ActivityAppLimitSettingBinding((ConstraintLayout) rootView, LinearLayoutAdd,
                    LinearLayoutAdd1, LinearLayoutAdd2, LinearLayoutAdd3, LinearLayoutAdd4,
                    LinearLayoutAdd5, LinearLayoutAdd6, LinearLayoutAdd7, btnBatch, btnCommit,
                    btnWeek1, btnWeek2, btnWeek3, btnWeek4, btnWeek5, btnWeek6, btnWeek7,
                    linearLayoutDynamic, linearLayoutView, linearLayoutView22, linearLayoutView35,
                    main, textTip, textView);
        }
        // Converts the saved integer ID to its resource name so the message is readable; an ID the
        // resources cannot resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception rather than a null result keeps callers from ever holding a binding with
        // empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
