/*
 * Binds the small dialog_tip layout: a LinearLayout root with one inner LinearLayout and a title
 * and a content text view, resolved once in bind. Both inflate overloads inflate the layout and
 * delegate to bind, which throws if any child is absent and otherwise returns a binding with
 * non-null fields.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * lProtocol, tvContent and tvTitle are the only children bound; this layout has no buttons to
     * look up.
     */
    @NonNull
    public final LinearLayout lProtocol;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lProtocol,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lProtocol = lProtocol;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; any parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // With three lookups in this order, a missing l_protocol is reported even if the two
            // text views are also absent.
            id = R.id.l_protocol;
            LinearLayout lProtocol = ViewBindings.findChildViewById(rootView, id);
            if (lProtocol == null) {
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

            // The cast requires the layout's top-level view to be a LinearLayout.
            return new DialogTipBinding((LinearLayout) rootView, lProtocol, tvContent, tvTitle);
        }
        // id names whichever lookup broke out; getResourceName gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
