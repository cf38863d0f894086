/*
 * Binds the activity_user_payment layout to typed references for its buttons, text views, rows and
 * scroll view, so callers need no lookups of their own. Either inflate overload loads the layout
 * and passes the root to bind. bind fetches each required view by id in a fixed order and passes
 * them all to the private constructor, which stores them in fields that never change afterwards.
 * If any id has no view under the root, bind stops at that id and throws a NullPointerException
 * naming it, so a binding that is returned never has a null field. The main field and getRoot both
 * give back the root ConstraintLayout.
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

public final class ActivityUserPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMonth;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnQuarter;

  @NonNull
  public final Button btnYear;

  @NonNull
  public final LinearLayout linearLayoutInfo;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain44;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView16;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView222;

  @NonNull
  public final LinearLayout linearLayoutView3;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView55;

  @NonNull
  public final LinearLayout linearLayoutView6;

  @NonNull
  public final LinearLayout llProtocol;

  /**
   * The same object as rootView; bind casts the root into this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by id like the other children, so it may sit anywhere under the root; views nested
   * inside it are reached by the same subtree search.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleBatteryNum;

  @NonNull
  public final TextView titleDeviceType;

  @NonNull
  public final TextView titleInstallNum;

  @NonNull
  public final TextView titleLastApp;

  @NonNull
  public final TextView titleLastTime;

  @NonNull
  public final TextView titleLastTime1;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvUserExpireTip;

  @NonNull
  public final TextView tvUserMemberProtocol;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final LinearLayout umProtocol;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type
   * (LinearLayout, TextView), so two swapped arguments would still compile and bind the wrong view
   * to a field.
   */
  private ActivityUserPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMonth,
      @NonNull Button btnPay, @NonNull Button btnQuarter, @NonNull Button btnYear,
      @NonNull LinearLayout linearLayoutInfo, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutMain44, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView16, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView222,
      @NonNull LinearLayout linearLayoutView3, @NonNull LinearLayout linearLayoutView4,
      @NonNull LinearLayout linearLayoutView5, @NonNull LinearLayout linearLayoutView55,
      @NonNull LinearLayout linearLayoutView6, @NonNull LinearLayout llProtocol,
      @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
      @NonNull TextView titleBatteryNum, @NonNull TextView titleDeviceType,
      @NonNull TextView titleInstallNum, @NonNull TextView titleLastApp,
      @NonNull TextView titleLastTime, @NonNull TextView titleLastTime1,
      @NonNull TextView tvExpire, @NonNull TextView tvUserExpireTip,
      @NonNull TextView tvUserMemberProtocol, @NonNull TextView txtTitle2,
      @NonNull LinearLayout umProtocol) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.btnPay = btnPay;
    this.btnQuarter = btnQuarter;
    this.btnYear = btnYear;
    this.linearLayoutInfo = linearLayoutInfo;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain44 = linearLayoutMain44;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView16 = linearLayoutView16;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView222 = linearLayoutView222;
    this.linearLayoutView3 = linearLayoutView3;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView55 = linearLayoutView55;
    this.linearLayoutView6 = linearLayoutView6;
    this.llProtocol = llProtocol;
    this.main = main;
    this.scrollView = scrollView;
    this.titleBatteryNum = titleBatteryNum;
    this.titleDeviceType = titleDeviceType;
    this.titleInstallNum = titleInstallNum;
    this.titleLastApp = titleLastApp;
    this.titleLastTime = titleLastTime;
    this.titleLastTime1 = titleLastTime1;
    this.tvExpire = tvExpire;
    this.tvUserExpireTip = tvUserExpireTip;
    this.tvUserMemberProtocol = tvUserMemberProtocol;
    this.txtTitle2 = txtTitle2;
    this.umProtocol = umProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityUserPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because LayoutInflater would otherwise return the parent rather
    // than the new root that bind needs; parent is still passed so the root gets matching layout
    // params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_month;
      // Searches the views under rootView and returns null when none has the id; a view that has
      // the id but another class fails with ClassCastException on this assignment.
      Button btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_quarter;
      Button btnQuarter = ViewBindings.findChildViewById(rootView, id);
      if (btnQuarter == null) {
        break missingId;
      }

      id = R.id.btn_year;
      Button btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.linearLayout_info;
      LinearLayout linearLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfo == null) {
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

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.linearLayout_view16;
      LinearLayout linearLayoutView16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view2;
      LinearLayout linearLayoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView2 == null) {
        break missingId;
      }

      // linearLayout_view22 and linearLayout_view also appear in the use-limit layout. The search
      // is confined to this rootView's subtree, so that layout's views are never returned here.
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

      id = R.id.linearLayout_view3;
      LinearLayout linearLayoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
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

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      // Runs after the ll_protocol lookup, so a layout missing any earlier id reports that id
      // before a root of the wrong type can fail this cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      // Looked up after main, which needs no lookup, so its failure still reports scroll_view
      // through the same break.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The text views from here on are each required as well; a layout without, for example,
      // title_last_time1 cannot be bound by this class.
      id = R.id.title_battery_num;
      TextView titleBatteryNum = ViewBindings.findChildViewById(rootView, id);
      if (titleBatteryNum == null) {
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

      id = R.id.title_last_time1;
      TextView titleLastTime1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLastTime1 == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_user_expire_tip;
      TextView tvUserExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_user_member_protocol;
      TextView tvUserMemberProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMemberProtocol == null) {
        break missingId;
      }

      // Unlike the snake_case ids, this id is written as txtTitle2 and the field keeps the same
      // name.
      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.um_protocol;
      LinearLayout umProtocol = ViewBindings.findChildViewById(rootView, id);
      if (umProtocol == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the constructor
      // parameter by parameter.
      return new ActivityUserPaymentBinding((ConstraintLayout) rootView, btnMonth, btnPay,
          btnQuarter, btnYear, linearLayoutInfo, linearLayoutMain, linearLayoutMain44,
          linearLayoutView, linearLayoutView16, linearLayoutView2, linearLayoutView22,
          linearLayoutView222, linearLayoutView3, linearLayoutView4, linearLayoutView5,
          linearLayoutView55, linearLayoutView6, llProtocol, main, scrollView, titleBatteryNum,
          titleDeviceType, titleInstallNum, titleLastApp, titleLastTime, titleLastTime1, tvExpire,
          tvUserExpireTip, tvUserMemberProtocol, txtTitle2, umProtocol);
    }
    // id still holds the id that failed: if tv_expire is absent, every lookup before it succeeded,
    // id equals R.id.tv_expire, and the message ends with its resource name, such as
    // "com.green.control:id/tv_expire". Views after it are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
