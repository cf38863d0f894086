/*
 * Holds the views of R.layout.activity_white_list, a ConstraintLayout root containing a button, a
 * scroll view, text fields and linear layouts. Inflation hands the new tree to bind, which checks
 * eight child ids in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, as
 * rootView and as main, both pointing at the same object.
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

public final class ActivityWhiteListBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root view to that type without checking it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so when several views are absent the error names btn_add.
   */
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
   * Not looked up: bind assigns the cast root here, so main and getRoot return the same view.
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

  /**
   * The argument order must match the single call in bind; the four LinearLayout parameters sit
   * next to each other and would compile even if swapped.
   */
  private ActivityWhiteListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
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
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout parameters declared on the root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_white_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return and falls to the throw, carrying the id set just before the
    // failed lookup.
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

      ConstraintLayout main = (ConstraintLayout) rootView;

      // scroll_view is also used by the auxiliary tip dialog; the id constant is shared, but this
      // search only covers the tree under rootView.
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

      // Reached only after all eight lookups returned non-null views.
      return new ActivityWhiteListBinding((ConstraintLayout) rootView, btnAdd, linearLayoutMain,
          linearLayoutView, linearLayoutView2, linearLayoutView22, main, scrollView, txtTipInfo,
          txtTitle, txtTitle2);
    }
    // For a missing add button the message reads "Missing required view with ID: " followed by a
    // name ending in id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
