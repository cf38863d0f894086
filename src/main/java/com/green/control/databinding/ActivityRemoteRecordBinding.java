/*
 * Gives typed access to the views of the activity_remote_record layout. Either inflate overload
 * builds the layout and hands its root to bind, which can also be used directly on an existing
 * view. bind resolves thirteen required children by id in a fixed order. The main field is not
 * looked up: it is the root view itself, so main and getRoot return the same object. Construction
 * goes only through bind, so an instance either has every field set or is never created.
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

public final class ActivityRemoteRecordBinding implements ViewBinding {
  /**
   * Shared with main. Both come from the same cast of the view given to bind, so the root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final TextView captureCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView6;

  /**
   * Holds the same object as rootView, not a child found by id. Changes made through main are
   * therefore changes to the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Only bind calls this, after each child has passed its null check. rootView and main arrive as
   * the same reference.
   */
  private ActivityRemoteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCapture, @NonNull TextView captureCount, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutTop,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull LinearLayout linearLayoutView5,
      @NonNull LinearLayout linearLayoutView6, @NonNull ConstraintLayout main,
      @NonNull TextView txtTipInfo, @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.captureCount = captureCount;
    this.imageView = imageView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView6 = linearLayoutView6;
    this.main = main;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below only when
    // requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the fields point at the views now inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id set to the failing id. Falling through to the
    // return means all thirteen lookups found their view.
    missingId: {
      // The lookups run in this order, so the earliest missing id is the one reported. If both
      // btn_capture and txtTitle2 are absent, only btn_capture is named.
      id = R.id.btn_capture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.capture_count;
      TextView captureCount = ViewBindings.findChildViewById(rootView, id);
      if (captureCount == null) {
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

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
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

      id = R.id.linearLayout_view5;
      LinearLayout linearLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      // The cast does not change id. If it fails, a ClassCastException is thrown from here rather
      // than the missing-view error below. If a later lookup fails, the message still names that
      // lookup's id.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root reference is passed twice: once as
      // the root and once inside main.
      return new ActivityRemoteRecordBinding((ConstraintLayout) rootView, btnCapture, captureCount,
          imageView, linearLayoutMain, linearLayoutTop, linearLayoutView, linearLayoutView2,
          linearLayoutView22, linearLayoutView5, linearLayoutView6, main, txtTipInfo, txtTitle,
          txtTitle2);
    }
    // The id left over from the failed lookup is turned into its full resource name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
