/*
 * Binds the activity_free_vip layout, whose root is a LinearLayout, to typed final fields: two
 * buttons, an EditText for share content, several labels and a set of nested LinearLayout rows.
 * Both inflate overloads end in bind, which resolves each child by id in field order. bind either
 * returns an instance with every field filled or throws NullPointerException naming the first
 * missing id. Unlike layouts whose root carries a bound id, no field here is the root itself; the
 * root is reached only through getRoot.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityFreeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnShareWx;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain55;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView666;

  @NonNull
  public final LinearLayout linearLayoutView77;

  @NonNull
  public final LinearLayout linearLayoutView7777;

  @NonNull
  public final LinearLayout linearLayoutView88;

  @NonNull
  public final EditText shareContent;

  @NonNull
  public final TextView titleDeviceType;

  @NonNull
  public final TextView txtShareInfo;

  @NonNull
  public final TextView txtShareResult;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Only bind creates instances, so every field is known to be non-null once construction
   * finishes. Ten LinearLayout parameters sit next to each other, so their order has to match the
   * field order exactly.
   */
  private ActivityFreeVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnShareWx, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutMain55, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView4,
      @NonNull LinearLayout linearLayoutView666, @NonNull LinearLayout linearLayoutView77,
      @NonNull LinearLayout linearLayoutView7777, @NonNull LinearLayout linearLayoutView88,
      @NonNull EditText shareContent, @NonNull TextView titleDeviceType,
      @NonNull TextView txtShareInfo, @NonNull TextView txtShareResult,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareWx = btnShareWx;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain55 = linearLayoutMain55;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView666 = linearLayoutView666;
    this.linearLayoutView77 = linearLayoutView77;
    this.linearLayoutView7777 = linearLayoutView7777;
    this.linearLayoutView88 = linearLayoutView88;
    this.shareContent = shareContent;
    this.titleDeviceType = titleDeviceType;
    this.txtShareInfo = txtShareInfo;
    this.txtShareResult = txtShareResult;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is then free to be set as
    // content or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching, when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_free_vip, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id left at the view that could not be found,
    // so the throw below can name it. If both btn_share_wx and txtShareResult were absent,
    // btn_share_wx would be reported because it is checked first.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      Button btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_main55;
      LinearLayout linearLayoutMain55 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain55 == null) {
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

      id = R.id.linearLayout_view4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view666;
      LinearLayout linearLayoutView666 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView666 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view77;
      LinearLayout linearLayoutView77 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView77 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view7777;
      LinearLayout linearLayoutView7777 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView7777 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view88;
      LinearLayout linearLayoutView88 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView88 == null) {
        break missingId;
      }

      id = R.id.share_content;
      // Assigning the generic result to EditText inserts a cast, so a differently typed view with
      // the share_content id throws ClassCastException rather than the missing-view error.
      EditText shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.title_device_type;
      TextView titleDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceType == null) {
        break missingId;
      }

      id = R.id.txtShareInfo;
      TextView txtShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShareInfo == null) {
        break missingId;
      }

      id = R.id.txtShareResult;
      TextView txtShareResult = ViewBindings.findChildViewById(rootView, id);
      if (txtShareResult == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a layout whose root is not a
      // LinearLayout fails at this point with ClassCastException.
      return new ActivityFreeVipBinding((LinearLayout) rootView, btnShare, btnShareWx,
          linearLayoutMain, linearLayoutMain55, linearLayoutView1, linearLayoutView22,
          linearLayoutView4, linearLayoutView666, linearLayoutView77, linearLayoutView7777,
          linearLayoutView88, shareContent, titleDeviceType, txtShareInfo, txtShareResult,
          txtTitle2);
    }
    // getResourceName yields the qualified name, such as com.green.control:id/txtShareResult, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
