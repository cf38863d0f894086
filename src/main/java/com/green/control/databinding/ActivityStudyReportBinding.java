/*
 * Gives typed access to the views of the activity_study_report layout: six TextViews named as
 * buttons, an image, eleven nested LinearLayouts and nine text fields. The inflate overloads
 * produce the layout and delegate to bind, which can also be used on a view inflated elsewhere.
 * bind performs twenty-seven lookups in a fixed order and stops at the first missing id with a
 * NullPointerException naming it. The root is cast to ConstraintLayout and kept twice, as rootView
 * and as main. Because construction goes only through bind, every field of an instance is
 * non-null.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityStudyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six btn fields are declared as TextView, and bind looks them up with that type. Treating
   * them as Button would need a cast.
   */
  @NonNull
  public final TextView btnRead1;

  @NonNull
  public final TextView btnRead2;

  @NonNull
  public final TextView btnYb1;

  @NonNull
  public final TextView btnYb2;

  @NonNull
  public final TextView btnYs1;

  @NonNull
  public final TextView btnYs2;

  /**
   * Looked up by the same id name, imageView, that the remote record binding also uses. Each
   * binding searches only its own root, so the two do not interfere.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The eleven LinearLayout fields are each found by their own id. Any of them missing from the
   * layout makes bind fail, even if no caller uses that container.
   */
  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView123;

  @NonNull
  public final LinearLayout linearLayoutView125;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView223;

  @NonNull
  public final LinearLayout linearLayoutView224;

  @NonNull
  public final LinearLayout linearLayoutView323;

  @NonNull
  public final LinearLayout linearLayoutView6;

  /**
   * Not a child: this is the root view passed to bind. main and getRoot therefore return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The nine txt fields are the last lookups in bind, so a missing one is reported only after all
   * the button, image and container lookups have passed.
   */
  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtErrorCount;

  @NonNull
  public final TextView txtGraspCount;

  @NonNull
  public final TextView txtReciteCount;

  @NonNull
  public final TextView txtReciteTimes;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtUseTime;

  /**
   * Private, so bind is the only entry. Its parameters follow field order, with main placed
   * between linearLayoutView6 and txtAccuracy. The arguments in bind's return must keep that exact
   * order, because neighboring parameters share a type and a swap would still compile.
   */
  private ActivityStudyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRead1, @NonNull TextView btnRead2, @NonNull TextView btnYb1,
      @NonNull TextView btnYb2, @NonNull TextView btnYs1, @NonNull TextView btnYs2,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutTop, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView123, @NonNull LinearLayout linearLayoutView125,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView223, @NonNull LinearLayout linearLayoutView224,
      @NonNull LinearLayout linearLayoutView323, @NonNull LinearLayout linearLayoutView6,
      @NonNull ConstraintLayout main, @NonNull TextView txtAccuracy,
      @NonNull TextView txtErrorCount, @NonNull TextView txtGraspCount,
      @NonNull TextView txtReciteCount, @NonNull TextView txtReciteTimes,
      @NonNull TextView txtTipInfo, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtUseTime) {
    // Plain assignments with no further checks: bind has already ensured each argument is
    // non-null.
    this.rootView = rootView;
    this.btnRead1 = btnRead1;
    this.btnRead2 = btnRead2;
    this.btnYb1 = btnYb1;
    this.btnYb2 = btnYb2;
    this.btnYs1 = btnYs1;
    this.btnYs2 = btnYs2;
    this.imageView = imageView;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView123 = linearLayoutView123;
    this.linearLayoutView125 = linearLayoutView125;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView223 = linearLayoutView223;
    this.linearLayoutView224 = linearLayoutView224;
    this.linearLayoutView323 = linearLayoutView323;
    this.linearLayoutView6 = linearLayoutView6;
    this.main = main;
    this.txtAccuracy = txtAccuracy;
    this.txtErrorCount = txtErrorCount;
    this.txtGraspCount = txtGraspCount;
    this.txtReciteCount = txtReciteCount;
    this.txtReciteTimes = txtReciteTimes;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtUseTime = txtUseTime;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument. This is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is left detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true. Attachment is handled
    // by the next step, so the root is added exactly once.
    View root = inflater.inflate(R.layout.activity_study_report, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // bind runs after addView, so the returned fields refer to views already in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has all twenty-seven ids and whose top is a ConstraintLayout.
   * Extra views in the tree are ignored.
   */
  @NonNull
  public static ActivityStudyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the lookup that failed. For
    // example, if txt_useTime is the only absent view, the first twenty-six lookups succeed, the
    // last breaks, and the message names txt_useTime.
    missingId: {
      // Order matters only for which error is reported. Moving a lookup changes which absent id is
      // named when several are missing, but not whether binding succeeds.
      id = R.id.btn_read1;
      TextView btnRead1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRead1 == null) {
        break missingId;
      }

      id = R.id.btn_read2;
      TextView btnRead2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRead2 == null) {
        break missingId;
      }

      id = R.id.btn_yb1;
      TextView btnYb1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYb1 == null) {
        break missingId;
      }

      id = R.id.btn_yb2;
      TextView btnYb2 = ViewBindings.findChildViewById(rootView, id);
      if (btnYb2 == null) {
        break missingId;
      }

      id = R.id.btn_ys1;
      TextView btnYs1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYs1 == null) {
        break missingId;
      }

      id = R.id.btn_ys2;
      TextView btnYs2 = ViewBindings.findChildViewById(rootView, id);
      if (btnYs2 == null) {
        break missingId;
      }

      // Uses the same id name as the image in the remote record layout. The lookup searches only
      // under this rootView.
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

      id = R.id.linearLayout_view123;
      LinearLayout linearLayoutView123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView123 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view125;
      LinearLayout linearLayoutView125 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView125 == null) {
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

      id = R.id.linearLayout_view223;
      LinearLayout linearLayoutView223 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView223 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view224;
      LinearLayout linearLayoutView224 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView224 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view323;
      LinearLayout linearLayoutView323 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView323 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      // The cast leaves id unchanged. A wrong root type throws ClassCastException here, after the
      // eighteen earlier lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // From here on, id refers to text views. A failure in this group is reported under one of
      // the txt ids.
      id = R.id.txt_accuracy;
      TextView txtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_errorCount;
      TextView txtErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCount == null) {
        break missingId;
      }

      id = R.id.txt_graspCount;
      TextView txtGraspCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGraspCount == null) {
        break missingId;
      }

      id = R.id.txt_reciteCount;
      TextView txtReciteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReciteCount == null) {
        break missingId;
      }

      id = R.id.txt_reciteTimes;
      TextView txtReciteTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtReciteTimes == null) {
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

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required view exists, and control reaches the
      // return.
      id = R.id.txt_useTime;
      TextView txtUseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUseTime == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block. The root is cast again and passed
      // alongside main, so both constructor arguments are the same object.
      return new ActivityStudyReportBinding((ConstraintLayout) rootView, btnRead1, btnRead2, btnYb1,
          btnYb2, btnYs1, btnYs2, imageView, linearLayoutMain, linearLayoutTop, linearLayoutView,
          linearLayoutView123, linearLayoutView125, linearLayoutView2, linearLayoutView22,
          linearLayoutView223, linearLayoutView224, linearLayoutView323, linearLayoutView6, main,
          txtAccuracy, txtErrorCount, txtGraspCount, txtReciteCount, txtReciteTimes, txtTipInfo,
          txtTitle, txtTitle2, txtUseTime);
    }
    // Converts the leftover id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
