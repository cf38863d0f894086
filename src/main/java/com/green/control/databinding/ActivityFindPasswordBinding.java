/*
 * Gives typed access to the first find-password screen in R.layout.activity_find_password: two
 * EditTexts, an ImageView, an area-code text, a next button and two wrapping LinearLayouts.
 * inflate creates the tree and hands it to bind, and bind can also be called alone on an existing
 * tree. bind needs all seven children and a LinearLayout root; if either is missing, it throws
 * instead of returning.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNextStepImg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout layoutImageVerfity;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final ImageView verifyImg;

  /**
   * Private; it is reached only from bind, after every child argument has been checked for null.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNextStepImg, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout layoutImageVerfity, @NonNull LinearLayout llVerifyCode,
      @NonNull TextView tvAreaCode, @NonNull ImageView verifyImg) {
    this.rootView = rootView;
    this.btNextStepImg = btNextStepImg;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.layoutImageVerfity = layoutImageVerfity;
    this.llVerifyCode = llVerifyCode;
    this.tvAreaCode = tvAreaCode;
    this.verifyImg = verifyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the detached root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is off, the call returns the inflated root itself; attaching is done
    // below only when asked for.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the first absent ID in that order decides the
      // message; if etPhone and verify_img are both absent, etPhone is reported.
      id = R.id.bt_next_step_img;
      Button btNextStepImg = ViewBindings.findChildViewById(rootView, id);
      if (btNextStepImg == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_image_verfity;
      LinearLayout layoutImageVerfity = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageVerfity == null) {
        break missingId;
      }

      id = R.id.llVerifyCode;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.verify_img;
      ImageView verifyImg = ViewBindings.findChildViewById(rootView, id);
      if (verifyImg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes, and it throws
      // ClassCastException for any other root type.
      return new ActivityFindPasswordBinding((LinearLayout) rootView, btNextStepImg, etPhone,
          etVerifyCode, layoutImageVerfity, llVerifyCode, tvAreaCode, verifyImg);
    }
    // Converts the ID held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
