/*
 * Binds the dialog_privacy_show layout, keeping references to its agree and disagree buttons, the
 * policy and user-protocol text views, the tvAnd text view, three nested LinearLayouts and the
 * content and title text views, all under a LinearLayout root. Instances come only from bind,
 * reached directly or through either inflate overload after inflating the layout. bind resolves
 * twelve children in alphabetical ID order and throws on the first missing one, so each public
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogPrivacyShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final TextView dialogTvPolicy;

    /**
     * Found under the ID dialog_tv_userProtocol, whose mixed case must match the layout exactly.
     */
    @NonNull
    public final TextView dialogTvUserProtocol;

    @NonNull
    public final LinearLayout lProtocol;

    @NonNull
    public final LinearLayout llBtnBottom;

    /**
     * lllProtocol, lProtocol and llBtnBottom are three distinct LinearLayouts with their own IDs;
     * none of them is the root.
     */
    @NonNull
    public final LinearLayout lllProtocol;

    @NonNull
    public final TextView t1Content;

    @NonNull
    public final TextView t2Content;

    @NonNull
    public final TextView tvAnd;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes twelve views plus the root positionally; seven are TextViews, so a swapped pair among
     * them would still compile.
     */
    private DialogPrivacyShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnDisagree, @NonNull TextView dialogTvPolicy,
            @NonNull TextView dialogTvUserProtocol, @NonNull LinearLayout lProtocol,
            @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout lllProtocol,
            @NonNull TextView t1Content, @NonNull TextView t2Content, @NonNull TextView tvAnd,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.dialogTvPolicy = dialogTvPolicy;
        this.dialogTvUserProtocol = dialogTvUserProtocol;
        this.lProtocol = lProtocol;
        this.llBtnBottom = llBtnBottom;
        this.lllProtocol = lllProtocol;
        this.t1Content = t1Content;
        this.t2Content = t2Content;
        this.tvAnd = tvAnd;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller places getRoot() wherever the dialog needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; with a parent it
        // only picks up that parent's layout parameters.
        View root = inflater.inflate(R.layout.dialog_privacy_show, parent, false);
        if (attachToParent) {
            // attachToParent true assumes parent is non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyShowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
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

            id = R.id.dialog_tv_policy;
            TextView dialogTvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvPolicy == null) {
                break missingId;
            }

            id = R.id.dialog_tv_userProtocol;
            TextView dialogTvUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvUserProtocol == null) {
                break missingId;
            }

            // l_protocol sorts after the dialog_ IDs and before ll_btn_bottom and lll_protocol,
            // since the underscore orders before the letter l.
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

            id = R.id.lll_protocol;
            LinearLayout lllProtocol = ViewBindings.findChildViewById(rootView, id);
            if (lllProtocol == null) {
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

            id = R.id.tv_and;
            TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
            if (tvAnd == null) {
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

            // Fails with ClassCastException if the layout's top-level view is not a LinearLayout.
            return new DialogPrivacyShowBinding((LinearLayout) rootView, btnAgree, btnDisagree,
                    dialogTvPolicy, dialogTvUserProtocol, lProtocol, llBtnBottom, lllProtocol,
                    t1Content, t2Content, tvAnd, tvContent, tvTitle);
        }
        // id is the value assigned just before the failing break; getResourceName expands it into
        // a package:type/entry name, so the message identifies the missing view without a numeric
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
