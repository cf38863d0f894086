/*
 * Gives typed access to the 24 views of the activity_task_report layout. These include a
 * ScrollView, eight TextViews with txt ids, six TextViews with btn ids and eight LinearLayout
 * containers. inflate inflates the layout and passes the root to bind, and bind also accepts a
 * tree already inflated from it. bind runs 23 child lookups and one cast of the root, and it
 * builds the instance only when all of them succeed, so no field is null; getRoot returns the root
 * ConstraintLayout.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityTaskReportBinding implements ViewBinding {
  /**
   * Same object as main, because bind passes the given root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six btn fields are typed TextView, and bind looks them up as TextView, so only TextView
   * members are reachable through them.
   */
  @NonNull
  public final TextView btnLostTitle;

  @NonNull
  public final TextView btnRead1;

  @NonNull
  public final TextView btnRead12;

  @NonNull
  public final TextView btnYb1;

  @NonNull
  public final TextView btnYs1;

  @NonNull
  public final TextView btnYs12;

  /**
   * Fields and lookups follow the character order of the ids, so linearLayoutView1223 comes before
   * linearLayoutView123 and linearLayoutView2223 comes before linearLayoutView223.
   */
  @NonNull
  public final LinearLayout linearLayoutLost;

  @NonNull
  public final LinearLayout linearLayoutLostTitle;

  @NonNull
  public final LinearLayout linearLayoutView1223;

  @NonNull
  public final LinearLayout linearLayoutView123;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView2223;

  @NonNull
  public final LinearLayout linearLayoutView223;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The only ScrollView in the binding; it is found through scroll_view like any other child
   * rather than taken from the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The eight txt fields drop the underscore of ids such as txt_averageTime but keep their
   * camel-case part.
   */
  @NonNull
  public final TextView txtAccuracy;

  @NonNull
  public final TextView txtAverageTime;

  @NonNull
  public final TextView txtErrorCount;

  @NonNull
  public final TextView txtReciteCount;

  @NonNull
  public final TextView txtReciteTime;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtReviewTime;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Parameter order must match the argument list in bind. Most neighbouring parameters share a
   * type, so swapping two would compile yet store the wrong views.
   */
  private ActivityTaskReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLostTitle, @NonNull TextView btnRead1, @NonNull TextView btnRead12,
      @NonNull TextView btnYb1, @NonNull TextView btnYs1, @NonNull TextView btnYs12,
      @NonNull LinearLayout linearLayoutLost, @NonNull LinearLayout linearLayoutLostTitle,
      @NonNull LinearLayout linearLayoutView1223, @NonNull LinearLayout linearLayoutView123,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView2223, @NonNull LinearLayout linearLayoutView223,
      @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
      @NonNull TextView txtAccuracy, @NonNull TextView txtAverageTime,
      @NonNull TextView txtErrorCount, @NonNull TextView txtReciteCount,
      @NonNull TextView txtReciteTime, @NonNull TextView txtReviewCount,
      @NonNull TextView txtReviewTime, @NonNull TextView txtTotalTime) {
    this.rootView = rootView;
    this.btnLostTitle = btnLostTitle;
    this.btnRead1 = btnRead1;
    this.btnRead12 = btnRead12;
    this.btnYb1 = btnYb1;
    this.btnYs1 = btnYs1;
    this.btnYs12 = btnYs12;
    this.linearLayoutLost = linearLayoutLost;
    this.linearLayoutLostTitle = linearLayoutLostTitle;
    this.linearLayoutView1223 = linearLayoutView1223;
    this.linearLayoutView123 = linearLayoutView123;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView2223 = linearLayoutView2223;
    this.linearLayoutView223 = linearLayoutView223;
    this.main = main;
    this.scrollView = scrollView;
    this.txtAccuracy = txtAccuracy;
    this.txtAverageTime = txtAverageTime;
    this.txtErrorCount = txtErrorCount;
    this.txtReciteCount = txtReciteCount;
    this.txtReciteTime = txtReciteTime;
    this.txtReviewCount = txtReviewCount;
    this.txtReviewTime = txtReviewTime;
    this.txtTotalTime = txtTotalTime;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes the root's layout parameters and inflate
    // returns the root, not parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_task_report, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, and lookups follow the character order of the ids. Example: if
    // the six btn lookups succeed but linearLayout_lost is absent, id holds linearLayout_lost at
    // the break, the sixteen later lookups are skipped, and only that id is reported.
    missingId: {
      id = R.id.btn_lost_title;
      TextView btnLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnLostTitle == null) {
        break missingId;
      }

      id = R.id.btn_read1;
      TextView btnRead1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRead1 == null) {
        break missingId;
      }

      id = R.id.btn_read12;
      TextView btnRead12 = ViewBindings.findChildViewById(rootView, id);
      if (btnRead12 == null) {
        break missingId;
      }

      id = R.id.btn_yb1;
      TextView btnYb1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYb1 == null) {
        break missingId;
      }

      id = R.id.btn_ys1;
      TextView btnYs1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYs1 == null) {
        break missingId;
      }

      id = R.id.btn_ys12;
      TextView btnYs12 = ViewBindings.findChildViewById(rootView, id);
      if (btnYs12 == null) {
        break missingId;
      }

      id = R.id.linearLayout_lost;
      LinearLayout linearLayoutLost = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLost == null) {
        break missingId;
      }

      id = R.id.linearLayout_lost_title;
      LinearLayout linearLayoutLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLostTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1223;
      LinearLayout linearLayoutView1223 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1223 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view123;
      LinearLayout linearLayoutView123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView123 == null) {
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

      id = R.id.linearLayout_view2223;
      LinearLayout linearLayoutView2223 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView2223 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view223;
      LinearLayout linearLayoutView223 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView223 == null) {
        break missingId;
      }

      // main is the root itself, so it cannot be missing. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it runs only after the fourteen lookups above have
      // passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // scroll_view is searched for among the root's descendants like the rest, so views nested
      // inside the scroll view are found by the same search.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_accuracy;
      TextView txtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccuracy == null) {
        break missingId;
      }

      id = R.id.txt_averageTime;
      TextView txtAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageTime == null) {
        break missingId;
      }

      id = R.id.txt_errorCount;
      TextView txtErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorCount == null) {
        break missingId;
      }

      id = R.id.txt_reciteCount;
      TextView txtReciteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReciteCount == null) {
        break missingId;
      }

      id = R.id.txt_reciteTime;
      TextView txtReciteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReciteTime == null) {
        break missingId;
      }

      id = R.id.txt_reviewCount;
      TextView txtReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewCount == null) {
        break missingId;
      }

      id = R.id.txt_reviewTime;
      TextView txtReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTime == null) {
        break missingId;
      }

      // txt_totalTime is the last lookup; reaching the return below means all 23 were found.
      id = R.id.txt_totalTime;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      // The root goes in twice, cast for rootView and again as main, so getRoot and main yield the
      // same view.
      return new ActivityTaskReportBinding((ConstraintLayout) rootView, btnLostTitle, btnRead1,
          btnRead12, btnYb1, btnYs1, btnYs12, linearLayoutLost, linearLayoutLostTitle,
          linearLayoutView1223, linearLayoutView123, linearLayoutView2, linearLayoutView22,
          linearLayoutView2223, linearLayoutView223, main, scrollView, txtAccuracy, txtAverageTime,
          txtErrorCount, txtReciteCount, txtReciteTime, txtReviewCount, txtReviewTime,
          txtTotalTime);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
