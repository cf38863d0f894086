/*
 * Binds the views of the activity_device_info layout to typed fields, so callers reach them
 * without repeated findViewById calls. A caller either uses an inflate overload, which inflates
 * the layout and hands its root to bind, or calls bind directly on a root it already has. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor. The resulting object holds only final references, so the views it exposes stay the
 * same for its whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. It is the same object as the public main
   * field, kept private so the ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons, like the other view fields, are public and final so callers can use them directly.
   * Each is found under its own id in bind; this one is found under R.id.bt_modify.
   */
  @NonNull
  public final Button btModify;

  @NonNull
  public final Button btnControlState;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final LinearLayout deviceInfo;

  /**
   * The two EditText fields come from R.id.etControlPwd and R.id.etName. Holding the reference
   * lets callers read or set their text while the layout lives, without a new lookup.
   */
  @NonNull
  public final EditText etControlPwd;

  @NonNull
  public final EditText etName;

  /**
   * The LinearLayout fields are bound like the rest even if a caller never touches them, so
   * removing one of these ids from the layout file still makes bind fail.
   */
  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain2;

  @NonNull
  public final LinearLayout linearLayoutMain44;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView3;

  @NonNull
  public final LinearLayout linearLayoutView33;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView44;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView55;

  @NonNull
  public final LinearLayout linearLayoutView6;

  @NonNull
  public final LinearLayout llVerifyCode;

  /**
   * Not found by id: bind casts the root view itself to ConstraintLayout and stores it here, so
   * main and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The title TextViews and the value TextViews that follow are separate views, each found under
   * its own id.
   */
  @NonNull
  public final TextView titleBatteryNum;

  @NonNull
  public final TextView titleControlState;

  @NonNull
  public final TextView titleDeviceType;

  @NonNull
  public final TextView titleInstallNum;

  @NonNull
  public final TextView titleLastApp;

  @NonNull
  public final TextView titleLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtTitle12;

  @NonNull
  public final TextView txtTitle14;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView valueAuxiliaryAuthorization;

  @NonNull
  public final TextView valueBatteryNum;

  @NonNull
  public final TextView valueControlState;

  @NonNull
  public final TextView valueDeviceAuthorization;

  @NonNull
  public final TextView valueDeviceType;

  @NonNull
  public final TextView valueInstallNum;

  @NonNull
  public final TextView valueLastApp;

  @NonNull
  public final TextView valueLastTime;

  /**
   * Only bind calls this, after all lookups have succeeded. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap would compile but put the wrong view
   * in a field.
   */
  private ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btModify,
      @NonNull Button btnControlState, @NonNull Button btnUnbind,
      @NonNull LinearLayout deviceInfo, @NonNull EditText etControlPwd, @NonNull EditText etName,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutMain2,
      @NonNull LinearLayout linearLayoutMain44, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView1, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView3,
      @NonNull LinearLayout linearLayoutView33, @NonNull LinearLayout linearLayoutView4,
      @NonNull LinearLayout linearLayoutView44, @NonNull LinearLayout linearLayoutView5,
      @NonNull LinearLayout linearLayoutView55, @NonNull LinearLayout linearLayoutView6,
      @NonNull LinearLayout llVerifyCode, @NonNull ConstraintLayout main,
      @NonNull TextView titleBatteryNum, @NonNull TextView titleControlState,
      @NonNull TextView titleDeviceType, @NonNull TextView titleInstallNum,
      @NonNull TextView titleLastApp, @NonNull TextView titleLastTime, @NonNull TextView tvName,
      @NonNull TextView txtTitle12, @NonNull TextView txtTitle14, @NonNull TextView txtTitle2,
      @NonNull TextView valueAuxiliaryAuthorization, @NonNull TextView valueBatteryNum,
      @NonNull TextView valueControlState, @NonNull TextView valueDeviceAuthorization,
      @NonNull TextView valueDeviceType, @NonNull TextView valueInstallNum,
      @NonNull TextView valueLastApp, @NonNull TextView valueLastTime) {
    // Plain assignments with no checks: non-null is guaranteed by bind, not enforced here.
    this.rootView = rootView;
    this.btModify = btModify;
    this.btnControlState = btnControlState;
    this.btnUnbind = btnUnbind;
    this.deviceInfo = deviceInfo;
    this.etControlPwd = etControlPwd;
    this.etName = etName;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain2 = linearLayoutMain2;
    this.linearLayoutMain44 = linearLayoutMain44;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView3 = linearLayoutView3;
    this.linearLayoutView33 = linearLayoutView33;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView44 = linearLayoutView44;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView55 = linearLayoutView55;
    this.linearLayoutView6 = linearLayoutView6;
    this.llVerifyCode = llVerifyCode;
    this.main = main;
    this.titleBatteryNum = titleBatteryNum;
    this.titleControlState = titleControlState;
    this.titleDeviceType = titleDeviceType;
    this.titleInstallNum = titleInstallNum;
    this.titleLastApp = titleLastApp;
    this.titleLastTime = titleLastTime;
    this.tvName = tvName;
    this.txtTitle12 = txtTitle12;
    this.txtTitle14 = txtTitle14;
    this.txtTitle2 = txtTitle2;
    this.valueAuxiliaryAuthorization = valueAuxiliaryAuthorization;
    this.valueBatteryNum = valueBatteryNum;
    this.valueControlState = valueControlState;
    this.valueDeviceAuthorization = valueDeviceAuthorization;
    this.valueDeviceType = valueDeviceType;
    this.valueInstallNum = valueInstallNum;
    this.valueLastApp = valueLastApp;
    this.valueLastTime = valueLastTime;
  }

  /**
   * Part of the ViewBinding interface; returns the root passed to the constructor, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root gets no
   * layout params from a parent and the caller decides where to place it.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When a
   * parent is given but attachToParent is false, the root gets layout params generated from that
   * parent but is left unattached.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so that the layout root
    // itself, not the parent, is what bind receives. With true, the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails right after
    // inflation.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, but rootView must be a ConstraintLayout, since the
   * casts below throw ClassCastException otherwise. Lookups search within rootView's children by
   * id.
   */
  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit. A failed lookup breaks out with id still holding
    // the id that was not found, skipping the return and reaching the throw below.
    missingId: {
      // Lookups run in field order and the first absent view ends the search. If both bt_modify
      // and btn_unbind were missing, only bt_modify is reported.
      id = R.id.bt_modify;
      Button btModify = ViewBindings.findChildViewById(rootView, id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.btn_control_state;
      Button btnControlState = ViewBindings.findChildViewById(rootView, id);
      if (btnControlState == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.etControlPwd;
      EditText etControlPwd = ViewBindings.findChildViewById(rootView, id);
      if (etControlPwd == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_main2;
      LinearLayout linearLayoutMain2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_main44;
      LinearLayout linearLayoutMain44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain44 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1;
      LinearLayout linearLayoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1 == null) {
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

      id = R.id.linearLayout_view3;
      LinearLayout linearLayoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view33;
      LinearLayout linearLayoutView33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView33 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view44;
      LinearLayout linearLayoutView44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView44 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view5;
      LinearLayout linearLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view55;
      LinearLayout linearLayoutView55 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView55 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      id = R.id.llVerifyCode;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      // The root is the layout's ConstraintLayout, so it is cast rather than searched for. This
      // step cannot break out, and id still holds R.id.llVerifyCode here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_battery_num;
      TextView titleBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryNum == null) {
        break missingId;
      }

      id = R.id.title_control_state;
      TextView titleControlState = ViewBindings.findChildViewById(rootView, id);
      if (titleControlState == null) {
        break missingId;
      }

      id = R.id.title_device_type;
      TextView titleDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceType == null) {
        break missingId;
      }

      id = R.id.title_install_num;
      TextView titleInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (titleInstallNum == null) {
        break missingId;
      }

      id = R.id.title_last_app;
      TextView titleLastApp = ViewBindings.findChildViewById(rootView, id);
      if (titleLastApp == null) {
        break missingId;
      }

      id = R.id.title_last_time;
      TextView titleLastTime = ViewBindings.findChildViewById(rootView, id);
      if (titleLastTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtTitle12;
      TextView txtTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle12 == null) {
        break missingId;
      }

      id = R.id.txtTitle14;
      TextView txtTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle14 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.value_auxiliary_authorization;
      TextView valueAuxiliaryAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (valueAuxiliaryAuthorization == null) {
        break missingId;
      }

      id = R.id.value_battery_num;
      TextView valueBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (valueBatteryNum == null) {
        break missingId;
      }

      id = R.id.value_control_state;
      TextView valueControlState = ViewBindings.findChildViewById(rootView, id);
      if (valueControlState == null) {
        break missingId;
      }

      id = R.id.value_device_authorization;
      TextView valueDeviceAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (valueDeviceAuthorization == null) {
        break missingId;
      }

      id = R.id.value_device_type;
      TextView valueDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (valueDeviceType == null) {
        break missingId;
      }

      id = R.id.value_install_num;
      TextView valueInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (valueInstallNum == null) {
        break missingId;
      }

      id = R.id.value_last_app;
      TextView valueLastApp = ViewBindings.findChildViewById(rootView, id);
      if (valueLastApp == null) {
        break missingId;
      }

      id = R.id.value_last_time;
      TextView valueLastTime = ViewBindings.findChildViewById(rootView, id);
      if (valueLastTime == null) {
        break missingId;
      }

      // Reached only when no lookup was null. rootView is cast again and passed as the private
      // root, while main carries the same object.
      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, btModify, btnControlState,
          btnUnbind, deviceInfo, etControlPwd, etName, linearLayoutMain, linearLayoutMain2,
          linearLayoutMain44, linearLayoutView, linearLayoutView1, linearLayoutView2,
          linearLayoutView22, linearLayoutView3, linearLayoutView33, linearLayoutView4,
          linearLayoutView44, linearLayoutView5, linearLayoutView55, linearLayoutView6,
          llVerifyCode, main, titleBatteryNum, titleControlState, titleDeviceType, titleInstallNum,
          titleLastApp, titleLastTime, tvName, txtTitle12, txtTitle14, txtTitle2,
          valueAuxiliaryAuthorization, valueBatteryNum, valueControlState, valueDeviceAuthorization,
          valueDeviceType, valueInstallNum, valueLastApp, valueLastTime);
    }
    // Turns the failing integer id into its full resource name for the message. A layout lacking
    // value_battery_num yields a message ending in id/value_battery_num rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // of bind and both inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
