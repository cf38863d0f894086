/*
 * Binds the activity_use_limit_setting layout to typed references for its buttons, rows and text,
 * so callers need no lookups of their own. Either inflate overload loads the layout and passes the
 * root to bind. bind looks up each required child by id in a fixed order and builds one holder
 * whose fields never change afterwards. The first id that finds no view stops the lookup and ends
 * in a NullPointerException that names that resource, so every public field is set once bind
 * returns. The main field and getRoot give back the same ConstraintLayout.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityUseLimitSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutAdd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLockStart;

  @NonNull
  public final Button btnWeek1;

  @NonNull
  public final Button btnWeek2;

  @NonNull
  public final Button btnWeek3;

  @NonNull
  public final Button btnWeek4;

  @NonNull
  public final Button btnWeek5;

  @NonNull
  public final Button btnWeek6;

  @NonNull
  public final Button btnWeek7;

  @NonNull
  public final LinearLayout linearLayoutDynamic;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView35;

  /**
   * Points to the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child with an id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling.
   */
  private ActivityUseLimitSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutAdd, @NonNull Button btnCommit,
      @NonNull Button btnLockStart, @NonNull Button btnWeek1, @NonNull Button btnWeek2,
      @NonNull Button btnWeek3, @NonNull Button btnWeek4, @NonNull Button btnWeek5,
      @NonNull Button btnWeek6, @NonNull Button btnWeek7, @NonNull LinearLayout linearLayoutDynamic,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView35, @NonNull ConstraintLayout main,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.LinearLayoutAdd = LinearLayoutAdd;
    this.btnCommit = btnCommit;
    this.btnLockStart = btnLockStart;
    this.btnWeek1 = btnWeek1;
    this.btnWeek2 = btnWeek2;
    this.btnWeek3 = btnWeek3;
    this.btnWeek4 = btnWeek4;
    this.btnWeek5 = btnWeek5;
    this.btnWeek6 = btnWeek6;
    this.btnWeek7 = btnWeek7;
    this.linearLayoutDynamic = linearLayoutDynamic;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView35 = linearLayoutView35;
    this.main = main;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view's layout_ attributes have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root; passing parent still lets the root get layout
    // params from it, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.activity_use_limit_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseLimitSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.LinearLayout_add;
      // Searches the views under rootView and returns null if none has the id; a view that has the
      // id but is another class fails with ClassCastException on this assignment.
      LinearLayout LinearLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_lock_start;
      Button btnLockStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLockStart == null) {
        break missingId;
      }

      id = R.id.btn_week_1;
      Button btnWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek1 == null) {
        break missingId;
      }

      id = R.id.btn_week_2;
      Button btnWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek2 == null) {
        break missingId;
      }

      id = R.id.btn_week_3;
      Button btnWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek3 == null) {
        break missingId;
      }

      id = R.id.btn_week_4;
      Button btnWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek4 == null) {
        break missingId;
      }

      id = R.id.btn_week_5;
      Button btnWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek5 == null) {
        break missingId;
      }

      id = R.id.btn_week_6;
      Button btnWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek6 == null) {
        break missingId;
      }

      id = R.id.btn_week_7;
      Button btnWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_dynamic;
      LinearLayout linearLayoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDynamic == null) {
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

      id = R.id.linearLayout_view35;
      LinearLayout linearLayoutView35 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView35 == null) {
        break missingId;
      }

      // The root itself is the main view, so no lookup or null check is needed; a layout whose
      // root is not a ConstraintLayout fails here with ClassCastException, after the earlier ids
      // have been checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null; the order must
      // match the constructor's parameters.
      return new ActivityUseLimitSettingBinding((ConstraintLayout) rootView, LinearLayoutAdd,
          btnCommit, btnLockStart, btnWeek1, btnWeek2, btnWeek3, btnWeek4, btnWeek5, btnWeek6,
          btnWeek7, linearLayoutDynamic, linearLayoutView, linearLayoutView22, linearLayoutView35,
          main, textView);
    }
    // id still holds the last id tried, which is the one that failed: if btn_week_3 is absent, the
    // three lookups before it succeed, id equals R.id.btn_week_3, and the message ends with its
    // full resource name, such as "com.green.control:id/btn_week_3"; later ids are never checked,
    // so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
