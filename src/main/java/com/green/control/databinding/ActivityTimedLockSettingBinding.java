/*
 * Binds the activity_timed_lock_setting layout to typed fields, including seven week buttons and
 * start, end and commit buttons. inflate produces the view tree, adds it to a parent only when
 * asked, and calls bind. bind looks up sixteen children by id in a fixed sequence. The first one
 * that cannot be found stops the sequence and causes a NullPointerException naming that id. When
 * every lookup succeeds, all views go to the private constructor, and the root, which must be a
 * ConstraintLayout, doubles as the main field.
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

public final class ActivityTimedLockSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutAdd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLockEnd;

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
   * Not a looked-up child: bind fills it by casting the root, so main and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind once all sixteen lookups have succeeded. Each argument is a view from
   * the same tree, and the fields never change afterwards.
   */
  private ActivityTimedLockSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutAdd, @NonNull Button btnCommit,
      @NonNull Button btnLockEnd, @NonNull Button btnLockStart, @NonNull Button btnWeek1,
      @NonNull Button btnWeek2, @NonNull Button btnWeek3, @NonNull Button btnWeek4,
      @NonNull Button btnWeek5, @NonNull Button btnWeek6, @NonNull Button btnWeek7,
      @NonNull LinearLayout linearLayoutDynamic, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView35,
      @NonNull ConstraintLayout main, @NonNull TextView textView) {
    this.rootView = rootView;
    this.LinearLayoutAdd = LinearLayoutAdd;
    this.btnCommit = btnCommit;
    this.btnLockEnd = btnLockEnd;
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
  public static ActivityTimedLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimedLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent is used only for layout parameters, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_timed_lock_setting, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child raises its exception with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimedLockSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.LinearLayout_add;
      LinearLayout LinearLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_lock_end;
      Button btnLockEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnLockEnd == null) {
        break missingId;
      }

      id = R.id.btn_lock_start;
      Button btnLockStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLockStart == null) {
        break missingId;
      }

      // All seven week buttons are required. A layout lacking, say, btn_week_6 fails here after
      // the first five week buttons bind, and the error names btn_week_6.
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

      // The root is cast only after fifteen lookups succeed. If it is not a ConstraintLayout, a
      // ClassCastException occurs here instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityTimedLockSettingBinding((ConstraintLayout) rootView, LinearLayoutAdd,
          btnCommit, btnLockEnd, btnLockStart, btnWeek1, btnWeek2, btnWeek3, btnWeek4, btnWeek5,
          btnWeek6, btnWeek7, linearLayoutDynamic, linearLayoutView, linearLayoutView22,
          linearLayoutView35, main, textView);
    }
    // id is the last value assigned before the break. For instance, if lookups succeed up to
    // btn_lock_end but btn_lock_start is absent, the message names the btn_lock_start resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
