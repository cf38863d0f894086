/*
 * Binds the activity_my_order layout, whose root is a LinearLayout, to typed references for four
 * LinearLayouts and one TextView found beneath it. Both inflate overloads inflate the layout and
 * hand the result to bind. bind resolves each id in turn and throws, naming the first one missing.
 * A binding that is returned therefore carries all five children, and getRoot gives back the view
 * that was bound.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout noDataTip;

  @NonNull
  public final TextView titleTip;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout noDataTip,
      @NonNull TextView titleTip) {
    this.rootView = rootView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView22 = linearLayoutView22;
    this.noDataTip = noDataTip;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent. Attaching is done separately so that the value
    // passed on is always the layout root.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast at the end. If any of the five ids is
   * missing below it, bind throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1;
      LinearLayout linearLayoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view22;
      LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView22 == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      LinearLayout noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, linearLayoutMain,
          linearLayoutView1, linearLayoutView22, noDataTip, titleTip);
    }
    // Runs only after a break. id still holds the last id assigned, which is the one whose lookup
    // returned null; for example title_tip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
