/*
 * Binds the activity_bind_device_second layout to typed, final fields. inflate builds the view
 * tree, and bind resolves five buttons, one ImageView, eight LinearLayouts and four TextViews
 * beneath the root ConstraintLayout. bind then hands them to the private constructor, or throws
 * naming the first absent id. It uses the same btn_1 to btn_3, linearLayout and title ids as the
 * first-step binding. In place of btn_next and nick_edit it looks up btn_back, btn_ok and
 * imageView.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityBindDeviceSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same ConstraintLayout here and to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain44;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView222;

  @NonNull
  public final LinearLayout linearLayoutView3333;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView55;

  /**
   * The root itself rather than a looked-up child, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titleDeviceType;

  /**
   * Private, so the only way in is bind, after every view has been found. Several parameters share
   * a type, so the order must match bind's call exactly or views would land in the wrong fields
   * without any error.
   */
  private ActivityBindDeviceSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnBack, @NonNull Button btnOk,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutMain44, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView222,
      @NonNull LinearLayout linearLayoutView3333, @NonNull LinearLayout linearLayoutView4,
      @NonNull LinearLayout linearLayoutView55, @NonNull ConstraintLayout main,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView titleDeviceType) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain44 = linearLayoutMain44;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView222 = linearLayoutView222;
    this.linearLayoutView3333 = linearLayoutView3333;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView55 = linearLayoutView55;
    this.main = main;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleDeviceType = titleDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; bind always gets the layout's own root.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bind_device_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block is left by break on the first null lookup. Views after that point are never
    // searched, so only one missing id is reported per call.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_main44;
      LinearLayout linearLayoutMain44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain44 == null) {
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

      id = R.id.linearLayout_view222;
      LinearLayout linearLayoutView222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView222 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view3333;
      LinearLayout linearLayoutView3333 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView3333 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view55;
      LinearLayout linearLayoutView55 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView55 == null) {
        break missingId;
      }

      // Cast from the root with no lookup and no change to id; a root of another type throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_device_type;
      TextView titleDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceType == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned views; the root cast appears again so that
      // rootView and main refer to one object.
      return new ActivityBindDeviceSecondBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          btnBack, btnOk, imageView, linearLayoutMain, linearLayoutMain44, linearLayoutView1,
          linearLayoutView22, linearLayoutView222, linearLayoutView3333, linearLayoutView4,
          linearLayoutView55, main, title1, title2, title3, titleDeviceType);
    }
    // id still holds the lookup that broke out of the block. For example, a layout without btn_ok
    // yields a name such as com.green.control:id/btn_ok in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
