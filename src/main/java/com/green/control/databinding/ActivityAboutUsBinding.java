/*
 * Gives typed access to the activity_about_us layout: a LinearLayout root and twenty named child
 * views, reached without calling findViewById. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and, once all are found,
 * passes them to the private constructor. bind can also be called directly on a view tree inflated
 * elsewhere. Every field is final and set once in that constructor, and any missing child aborts
 * binding with a NullPointerException naming that ID.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null once construction succeeds, because bind throws before
     * the constructor runs if any lookup returns null.
     */
    @NonNull
    public final LinearLayout llCurVersion;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llGiveUs3344;

    @NonNull
    public final LinearLayout llGiveUs4545454;

    @NonNull
    public final LinearLayout llGiveUsContribution;

    @NonNull
    public final LinearLayout llGiveUsScore;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llUnregist;

    @NonNull
    public final LinearLayout llUserGuide;

    @NonNull
    public final ImageView logo;

    /**
     * The text views are looked up after the layouts and the image. When several views are absent,
     * the reported ID is the first absent one in bind's order.
     */
    @NonNull
    public final TextView tServiceTel;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvCurVersion;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvGiveUsContribution;

    @NonNull
    public final TextView tvGiveUsScore;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvUnregist;

    @NonNull
    public final TextView tvUserGuide;

    @NonNull
    public final TextView tvUserProtocol;

    /**
     * Private, so an instance can only come from bind or from the inflate overloads that end in
     * bind. Parameters arrive in the same order bind looks the views up.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCurVersion,
            @NonNull LinearLayout llFeedback, @NonNull LinearLayout llGiveUs3344,
            @NonNull LinearLayout llGiveUs4545454, @NonNull LinearLayout llGiveUsContribution,
            @NonNull LinearLayout llGiveUsScore, @NonNull LinearLayout llProtocol,
            @NonNull LinearLayout llUnregist, @NonNull LinearLayout llUserGuide, @NonNull ImageView logo,
            @NonNull TextView tServiceTel, @NonNull TextView tvAnd, @NonNull TextView tvCurVersion,
            @NonNull TextView tvFeedback, @NonNull TextView tvGiveUsContribution,
            @NonNull TextView tvGiveUsScore, @NonNull TextView tvPolicy, @NonNull TextView tvUnregist,
            @NonNull TextView tvUserGuide, @NonNull TextView tvUserProtocol) {
        this.rootView = rootView;
        this.llCurVersion = llCurVersion;
        this.llFeedback = llFeedback;
        this.llGiveUs3344 = llGiveUs3344;
        this.llGiveUs4545454 = llGiveUs4545454;
        this.llGiveUsContribution = llGiveUsContribution;
        this.llGiveUsScore = llGiveUsScore;
        this.llProtocol = llProtocol;
        this.llUnregist = llUnregist;
        this.llUserGuide = llUserGuide;
        this.logo = logo;
        this.tServiceTel = tServiceTel;
        this.tvAnd = tvAnd;
        this.tvCurVersion = tvCurVersion;
        this.tvFeedback = tvFeedback;
        this.tvGiveUsContribution = tvGiveUsContribution;
        this.tvGiveUsScore = tvGiveUsScore;
        this.tvPolicy = tvPolicy;
        this.tvUnregist = tvUnregist;
        this.tvUserGuide = tvUserGuide;
        this.tvUserProtocol = tvUserProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given, captured at construction.
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes are not applied, and nothing is attached; the caller places
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can create layout parameters for the root, but always
        // passes false for attachToRoot so the inflated root, not the parent, comes back;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. Because id
        // always holds the ID being looked up, after a break it names the view that was null.
        missingId: {
            // Example: if ll_cur_version is present but ll_feedback is not, id is R.id.ll_feedback
            // when the second check breaks, and the message ends in id/ll_feedback; no later view
            // is looked up.
            id = R.id.ll_cur_version;
            LinearLayout llCurVersion = ViewBindings.findChildViewById(rootView, id);
            if (llCurVersion == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.ll_give_us_3344;
            LinearLayout llGiveUs3344 = ViewBindings.findChildViewById(rootView, id);
            if (llGiveUs3344 == null) {
                break missingId;
            }

            id = R.id.ll_give_us_4545454;
            LinearLayout llGiveUs4545454 = ViewBindings.findChildViewById(rootView, id);
            if (llGiveUs4545454 == null) {
                break missingId;
            }

            id = R.id.ll_give_us_contribution;
            LinearLayout llGiveUsContribution = ViewBindings.findChildViewById(rootView, id);
            if (llGiveUsContribution == null) {
                break missingId;
            }

            id = R.id.ll_give_us_score;
            LinearLayout llGiveUsScore = ViewBindings.findChildViewById(rootView, id);
            if (llGiveUsScore == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.ll_unregist;
            LinearLayout llUnregist = ViewBindings.findChildViewById(rootView, id);
            if (llUnregist == null) {
                break missingId;
            }

            id = R.id.ll_user_guide;
            LinearLayout llUserGuide = ViewBindings.findChildViewById(rootView, id);
            if (llUserGuide == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.t_service_tel;
            TextView tServiceTel = ViewBindings.findChildViewById(rootView, id);
            if (tServiceTel == null) {
                break missingId;
            }

            id = R.id.tv_and;
            TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
                break missingId;
            }

            id = R.id.tv_cur_version;
            TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurVersion == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_give_us_contribution;
            TextView tvGiveUsContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveUsContribution == null) {
                break missingId;
            }

            id = R.id.tv_give_us_score;
            TextView tvGiveUsScore = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveUsScore == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_unregist;
            TextView tvUnregist = ViewBindings.findChildViewById(rootView, id);
            if (tvUnregist == null) {
                break missingId;
            }

            id = R.id.tv_user_guide;
            TextView tvUserGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvUserGuide == null) {
                break missingId;
            }

            id = R.id.tv_user_protocol;
            TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProtocol == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded, so every argument is non-null;
            // rootView is cast here, not earlier.
            return new ActivityAboutUsBinding((LinearLayout) rootView, llCurVersion, llFeedback,
                    llGiveUs3344, llGiveUs4545454, llGiveUsContribution, llGiveUsScore, llProtocol,
                    llUnregist, llUserGuide, logo, tServiceTel, tvAnd, tvCurVersion, tvFeedback,
                    tvGiveUsContribution, tvGiveUsScore, tvPolicy, tvUnregist, tvUserGuide,
                    tvUserProtocol);
        }
        // getResourceName turns the integer ID into its readable package:type/entry name for the
        // message; an ID the resources cannot resolve raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
