/*
 * Binds the activity_forbid_pay layout, which holds three Switch toggles plus the rows and labels
 * around them, to typed final fields. Both inflate overloads funnel into bind. bind either returns
 * an instance with every field filled or throws NullPointerException naming the first id it could
 * not resolve. The root ConstraintLayout is exposed both through getRoot and as the public field
 * main, so these are the same object. The class keeps no state beyond these final references, so
 * callers read and wire the switches through the fields after binding.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityForbidPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch alipayLockSwitch;

  @NonNull
  public final Switch jdLockSwitch;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView6;

  @NonNull
  public final LinearLayout linearLayoutView7;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle33;

  @NonNull
  public final TextView txtTitle5;

  @NonNull
  public final TextView txtTitle6;

  @NonNull
  public final TextView txtTitle7;

  @NonNull
  public final Switch weixinLockSwitch;

  /**
   * Many parameters share a type (seven LinearLayouts, seven TextViews), so swapping two arguments
   * would still compile but bind fields to the wrong views. Only bind calls this, and it passes
   * the views in field order.
   */
  private ActivityForbidPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch alipayLockSwitch, @NonNull Switch jdLockSwitch,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView5, @NonNull LinearLayout linearLayoutView6,
      @NonNull LinearLayout linearLayoutView7, @NonNull ConstraintLayout main,
      @NonNull TextView txtTipInfo, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle33, @NonNull TextView txtTitle5, @NonNull TextView txtTitle6,
      @NonNull TextView txtTitle7, @NonNull Switch weixinLockSwitch) {
    this.rootView = rootView;
    this.alipayLockSwitch = alipayLockSwitch;
    this.jdLockSwitch = jdLockSwitch;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView6 = linearLayoutView6;
    this.linearLayoutView7 = linearLayoutView7;
    this.main = main;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitle33 = txtTitle33;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.weixinLockSwitch = weixinLockSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForbidPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbidPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs. The parent, if
    // present, only lends layout params, and attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_forbid_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbidPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, then breaks out on null, so the code after the block
    // always sees the id of the first view that was missing. With this order, a layout lacking
    // both jd_lock_switch and txtTitle7 reports jd_lock_switch.
    missingId: {
      id = R.id.alipay_lock_switch;
      // findChildViewById returns a generic type that Java casts on assignment, so a view with
      // this id that is not a Switch throws ClassCastException here instead of reaching the
      // missing-id path.
      Switch alipayLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alipayLockSwitch == null) {
        break missingId;
      }

      id = R.id.jd_lock_switch;
      Switch jdLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (jdLockSwitch == null) {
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

      id = R.id.linearLayout_view5;
      LinearLayout linearLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view7;
      LinearLayout linearLayoutView7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView7 == null) {
        break missingId;
      }

      // The root carries the main id, so it is taken by casting rather than by searching its
      // children. This cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.txtTitle33;
      TextView txtTitle33 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle33 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      TextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txtTitle6;
      TextView txtTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle6 == null) {
        break missingId;
      }

      id = R.id.txtTitle7;
      TextView txtTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle7 == null) {
        break missingId;
      }

      id = R.id.weixin_lock_switch;
      Switch weixinLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weixinLockSwitch == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeeded, so no argument is null.
      return new ActivityForbidPayBinding((ConstraintLayout) rootView, alipayLockSwitch,
          jdLockSwitch, linearLayoutMain, linearLayoutView, linearLayoutView2, linearLayoutView22,
          linearLayoutView5, linearLayoutView6, linearLayoutView7, main, txtTipInfo, txtTitle,
          txtTitle2, txtTitle33, txtTitle5, txtTitle6, txtTitle7, weixinLockSwitch);
    }
    // The resource name has the form package:type/entry, for example
    // com.green.control:id/weixin_lock_switch, which tells a maintainer which view to restore in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
