/*
 * Holds direct references to the views of the dialog_guide_show1 layout, so callers reach its
 * buttons, containers, scroll view and text views through final fields instead of repeated
 * lookups. Both inflate overloads end in bind, and a root inflated elsewhere can be passed to bind
 * directly. bind resolves every child once and throws before construction if any is absent, so a
 * returned instance never holds a null field.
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

public final class DialogGuideShow1Binding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout.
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

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind after all children have been found.
     */
    private DialogGuideShow1Binding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnDisagree, @NonNull LinearLayout lProtocol,
            @NonNull LinearLayout llBtnBottom, @NonNull ScrollView scrollView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.lProtocol = lProtocol;
        this.llBtnBottom = llBtnBottom;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideShow1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout parameters from any
        // container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideShow1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so the inflater returns the
        // layout's own root rather than the parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_guide_show1, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideShow1Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // IDs are tried in alphabetical order; if both tv_content and tv_title were absent,
            // only tv_content would be reported.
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

            // The cast requires the layout's top-level view to be a LinearLayout; any other root
            // type fails here with ClassCastException instead of the missing-view error.
            return new DialogGuideShow1Binding((LinearLayout) rootView, btnAgree, btnDisagree,
                    lProtocol, llBtnBottom, scrollView, tvContent, tvTitle);
        }
        // Reached only through a break, so id holds the ID that failed; getResourceName renders it
        // as a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
