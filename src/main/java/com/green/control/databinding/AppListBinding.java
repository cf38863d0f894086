/*
 * Binds R.layout.app_list, a LinearLayout holding two ImageViews and a TextView, to typed final
 * fields. Inflation hands the new tree to bind, which checks img_select, img_view and title in
 * that order. It builds the binding only when all three are present and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class AppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes the two ImageViews in the same order as these
   * parameters.
   */
  private AppListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ImageView imgView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgView = imgView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the app_list root itself, which bind then searches.
    View root = inflater.inflate(R.layout.app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both image views are absent the error names img_select.
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout or this cast fails.
      return new AppListBinding((LinearLayout) rootView, imgSelect, imgView, title);
    }
    // A missing title, for example, produces a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
