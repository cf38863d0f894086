/*
 * Wraps the second find-password screen in R.layout.activity_find_password_next: two buttons, two
 * EditTexts, a top tip TextView and three LinearLayouts. inflate creates the tree and delegates to
 * bind, and bind also works on a tree built elsewhere. bind looks up all eight children in a fixed
 * order and builds the object only when none is missing. It casts the root to LinearLayout, the
 * type that getRoot returns.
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

public final class ActivityFindPasswordNextBinding implements ViewBinding {
  /**
   * The same object bind receives; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNextStepMsg;

  @NonNull
  public final Button btnTrySend;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etVerifyCodeMsg;

  @NonNull
  public final LinearLayout layoutMsgVerfity;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llVerifyCodeMsg;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Private; bind is its only caller, and bind has already checked all eight child arguments for
   * null.
   */
  private ActivityFindPasswordNextBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNextStepMsg, @NonNull Button btnTrySend, @NonNull EditText etNewPassword,
      @NonNull EditText etVerifyCodeMsg, @NonNull LinearLayout layoutMsgVerfity,
      @NonNull LinearLayout llNewPassword, @NonNull LinearLayout llVerifyCodeMsg,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.btNextStepMsg = btNextStepMsg;
    this.btnTrySend = btnTrySend;
    this.etNewPassword = etNewPassword;
    this.etVerifyCodeMsg = etVerifyCodeMsg;
    this.layoutMsgVerfity = layoutMsgVerfity;
    this.llNewPassword = llNewPassword;
    this.llVerifyCodeMsg = llVerifyCodeMsg;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so that the call returns the new root for bind; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_find_password_next, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordNextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // If both bt_next_step_msg and tv_top_tip are absent, the break happens here, and only
      // bt_next_step_msg is named.
      id = R.id.bt_next_step_msg;
      Button btNextStepMsg = ViewBindings.findChildViewById(rootView, id);
      if (btNextStepMsg == null) {
        break missingId;
      }

      id = R.id.btn_try_send;
      Button btnTrySend = ViewBindings.findChildViewById(rootView, id);
      if (btnTrySend == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etVerifyCode_msg;
      EditText etVerifyCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCodeMsg == null) {
        break missingId;
      }

      id = R.id.layout_msg_verfity;
      LinearLayout layoutMsgVerfity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgVerfity == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayout llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.llVerifyCode_msg;
      LinearLayout llVerifyCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new ActivityFindPasswordNextBinding((LinearLayout) rootView, btNextStepMsg, btnTrySend,
          etNewPassword, etVerifyCodeMsg, layoutMsgVerfity, llNewPassword, llVerifyCodeMsg,
          tvTopTip);
    }
    // Resolves the ID held at the break into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
