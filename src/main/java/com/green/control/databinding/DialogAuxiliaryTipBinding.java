/*
 * Binds R.layout.dialog_auxiliary_tip, a LinearLayout root containing a button, a scroll view,
 * three image views, title and content text, and two inner linear layouts. Either inflate overload
 * builds the tree and hands the root to bind. bind looks up nine ids in a fixed order and
 * constructs the binding only when every one is found. The first missing id ends the lookups and
 * is reported in a NullPointerException, so a returned binding never has a null field.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class DialogAuxiliaryTipBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type without checking it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinearLayout lProtocol;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tip1, tip2 and tip3 are separate ImageView fields, filled from tip_1, tip_2 and tip_3 in that
   * order.
   */
  @NonNull
  public final ImageView tip1;

  @NonNull
  public final ImageView tip2;

  @NonNull
  public final ImageView tip3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind; the three ImageView parameters are adjacent
   * and would compile even if swapped.
   */
  private DialogAuxiliaryTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull LinearLayout lProtocol, @NonNull LinearLayout llBtnBottom,
      @NonNull ScrollView scrollView, @NonNull ImageView tip1, @NonNull ImageView tip2,
      @NonNull ImageView tip3, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.lProtocol = lProtocol;
    this.llBtnBottom = llBtnBottom;
    this.scrollView = scrollView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuxiliaryTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's declared layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuxiliaryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog layout's root, so bind searches that tree rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_auxiliary_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuxiliaryTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id still set to the view that was not found; falling
    // through reaches the return.
    missingId: {
      // First in the order, so when several views are absent the error names btn_agree.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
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

      // scroll_view is also used by the white-list layout; the id constant is shared, but this
      // search covers only the tree under rootView.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A view with this id but not an ImageView fails with ClassCastException at this assignment,
      // not with the missing-id error.
      id = R.id.tip_1;
      ImageView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      ImageView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      ImageView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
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

      // Reached only after all nine lookups returned non-null views.
      return new DialogAuxiliaryTipBinding((LinearLayout) rootView, btnAgree, lProtocol,
          llBtnBottom, scrollView, tip1, tip2, tip3, tvContent, tvTitle);
    }
    // A missing tv_title, for example, yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
