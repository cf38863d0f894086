/*
 * Binds the fragment_my layout: bind finds 18 views below a ConstraintLayout root, among them a
 * grid, image views, several linear layouts, a scroll view and text views, and passes them with
 * the root to the private constructor. Both inflate overloads inflate the layout and call bind on
 * its root. A lookup that returns null ends bind with a NullPointerException naming that id, so
 * any binding obtained has every field non-null.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the constructor stores the root bind received, already cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final TextView expireTip;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayoutBuy;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutTip;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView333;

  @NonNull
  public final LinearLayout linearLayoutView44;

  @NonNull
  public final LinearLayout linearLayoutViewTop;

  /**
   * Separate from tvLogout: ll_logout and tv_logout are looked up independently and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView txtBindTip;

  @NonNull
  public final TextView txtMyInfo;

  /**
   * Arguments arrive in the order bind looks them up; swapping two of the same type, such as the
   * LinearLayouts, would compile but bind fields to the wrong views.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull TextView expireTip, @NonNull GridView gridView, @NonNull ImageView imgBuy,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLayoutBuy,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutTip,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView333, @NonNull LinearLayout linearLayoutView44,
      @NonNull LinearLayout linearLayoutViewTop, @NonNull LinearLayout llLogout,
      @NonNull ScrollView scrollView, @NonNull TextView tvLogout, @NonNull TextView txtBindTip,
      @NonNull TextView txtMyInfo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.expireTip = expireTip;
    this.gridView = gridView;
    this.imgBuy = imgBuy;
    this.imgClose = imgClose;
    this.linearLayoutBuy = linearLayoutBuy;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutTip = linearLayoutTip;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView333 = linearLayoutView333;
    this.linearLayoutView44 = linearLayoutView44;
    this.linearLayoutViewTop = linearLayoutViewTop;
    this.llLogout = llLogout;
    this.scrollView = scrollView;
    this.tvLogout = tvLogout;
    this.txtBindTip = txtBindTip;
    this.txtMyInfo = txtMyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs; a given parent still
    // supplies layout params before the manual attach below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block to the throw after it, skipping the constructor
    // call.
    missingId: {
      // The search covers descendants of rootView only; a root that is not a ViewGroup makes this
      // first lookup return null, so the error names btn_bind.
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      // Order decides the message: with btn_bind found and expire_tip missing, id is
      // R.id.expire_tip when the block is left, whatever else is missing later.
      id = R.id.expire_tip;
      TextView expireTip = ViewBindings.findChildViewById(rootView, id);
      if (expireTip == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The result is cast to ImageView on assignment, so a view of another type under img_buy
      // throws ClassCastException rather than the missing-view error.
      id = R.id.img_buy;
      ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayout_buy;
      LinearLayout linearLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBuy == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_tip;
      LinearLayout linearLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTip == null) {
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

      id = R.id.linearLayout_view333;
      LinearLayout linearLayoutView333 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView333 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view44;
      LinearLayout linearLayoutView44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView44 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view_top;
      LinearLayout linearLayoutViewTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewTop == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.txt_bind_tip;
      TextView txtBindTip = ViewBindings.findChildViewById(rootView, id);
      if (txtBindTip == null) {
        break missingId;
      }

      id = R.id.txt_my_info;
      TextView txtMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMyInfo == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root that holds all 18 views throws
      // ClassCastException here.
      return new FragmentMyBinding((ConstraintLayout) rootView, btnBind, expireTip, gridView,
          imgBuy, imgClose, linearLayoutBuy, linearLayoutMain, linearLayoutTip, linearLayoutView2,
          linearLayoutView22, linearLayoutView333, linearLayoutView44, linearLayoutViewTop,
          llLogout, scrollView, tvLogout, txtBindTip, txtMyInfo);
    }
    // getResourceName turns the stored id into package:type/entry text, so a missing ll_logout
    // reads as id/ll_logout at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
