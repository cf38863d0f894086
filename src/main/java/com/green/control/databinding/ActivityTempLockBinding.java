/*
 * Binds the activity_temp_lock layout to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind finds each required child by id and hands
 * them all to the private constructor. A binding therefore exists only when every lookup
 * succeeded; otherwise bind throws a NullPointerException naming the missing id. The root must be
 * a ConstraintLayout, and main is that same root object.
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

public final class ActivityTempLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDuration;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView33;

  @NonNull
  public final LinearLayout linearLayoutView35;

  /**
   * Refers to the root view itself rather than to a child found by id, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all thirteen child lookups
   * have returned non-null views.
   */
  private ActivityTempLockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnDuration, @NonNull Button btnEnd, @NonNull Button btnStart,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView33, @NonNull LinearLayout linearLayoutView35,
      @NonNull ConstraintLayout main, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView txtTipInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDuration = btnDuration;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView33 = linearLayoutView33;
    this.linearLayoutView35 = linearLayoutView35;
    this.main = main;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout parameters, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_temp_lock, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind runs, so a missing child
    // throws after the parent has gained the view.
    return bind(root);
  }

  @NonNull
  public static ActivityTempLockBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_duration;
      Button btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.btn_end;
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.linearLayout_view33;
      LinearLayout linearLayoutView33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView33 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view35;
      LinearLayout linearLayoutView35 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView35 == null) {
        break missingId;
      }

      // The cast comes after the first eight lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only if those eight children were found; an
      // earlier missing child fails first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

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

      return new ActivityTempLockBinding((ConstraintLayout) rootView, btnCommit, btnDuration,
          btnEnd, btnStart, linearLayoutView2, linearLayoutView22, linearLayoutView33,
          linearLayoutView35, main, textView, textView2, txtTipInfo, txtTitle);
    }
    // id holds whichever lookup failed first. For example, if btn_commit is found but btn_duration
    // is not, the break leaves id at R.id.btn_duration, and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
