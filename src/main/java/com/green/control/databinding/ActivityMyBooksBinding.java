/*
 * Binds the activity_my_books layout to typed, non-null references: its ConstraintLayout root,
 * seven LinearLayouts and two TextViews. Callers can use either inflate overload, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by id and throws at the first one that is absent, so any binding it returns holds all ten
 * references. The root is kept private and handed out through getRoot, while the children are
 * public final fields set once in the constructor.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityMyBooksBinding implements ViewBinding {
  /**
   * Holds the same view as main; getRoot returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView323;

  @NonNull
  public final LinearLayout linearLayoutView6;

  /**
   * Not found by a child lookup: bind fills this with rootView itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * against null.
   */
  private ActivityMyBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutTop,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView323,
      @NonNull LinearLayout linearLayoutView6, @NonNull ConstraintLayout main,
      @NonNull TextView txtSelect, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView323 = linearLayoutView323;
    this.linearLayoutView6 = linearLayoutView6;
    this.main = main;
    this.txtSelect = txtSelect;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, because inflating with true would return
    // parent instead of the layout root, and bind needs the root. Passing parent still lets the
    // inflater build suitable layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_books, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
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

      id = R.id.linearLayout_view323;
      LinearLayout linearLayoutView323 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView323 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      // main is the root itself, so a cast replaces the lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      return new ActivityMyBooksBinding((ConstraintLayout) rootView, linearLayoutMain,
          linearLayoutTop, linearLayoutView, linearLayoutView2, linearLayoutView22,
          linearLayoutView323, linearLayoutView6, main, txtSelect, txtTitle2);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if only
    // txt_select is missing, the message ends in id/txt_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
