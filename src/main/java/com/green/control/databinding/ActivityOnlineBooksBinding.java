/*
 * Binds the activity_online_books layout to typed references for its ConstraintLayout root and six
 * LinearLayouts found below it. Both inflate overloads produce the root view and hand it to bind.
 * bind either finds all six children or throws, naming the first missing id. The field main is the
 * root itself, assigned by cast in bind, so getRoot and main return the same view.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityOnlineBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain1;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutTop1;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView22;

  /**
   * Not looked up: bind fills it with rootView, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ActivityOnlineBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutMain1,
      @NonNull LinearLayout linearLayoutTop, @NonNull LinearLayout linearLayoutTop1,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView22,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain1 = linearLayoutMain1;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutTop1 = linearLayoutTop1;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView22 = linearLayoutView22;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here and calls addView afterwards, because inflating with true would return
    // parent and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_online_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both linearLayout_main1 and
    // linearLayout_view22 are missing, the message names linearLayout_main1.
    missingId: {
      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_main1;
      LinearLayout linearLayoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_top1;
      LinearLayout linearLayoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop1 == null) {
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

      // Placed after the last lookup, so it cannot change id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityOnlineBooksBinding((ConstraintLayout) rootView, linearLayoutMain,
          linearLayoutMain1, linearLayoutTop, linearLayoutTop1, linearLayoutView, linearLayoutView22,
          main);
    }
    // Converts the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
