/*
 * Binds the activity_my_performance layout to typed references: a query Button, three NiceSpinner
 * dropdowns from org.angmarch.views, a ScrollView, thirteen LinearLayouts, ten TextViews and the
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * checks each child id in turn and builds the binding only when all are present. A missing child
 * stops binding with a NullPointerException naming that id, so a caller never receives a
 * half-filled binding. linearLayoutView100 is not looked up; it is the root itself, so it and
 * getRoot refer to the same view.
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

import org.angmarch.views.NiceSpinner;

public final class ActivityMyPerformanceBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; linearLayoutView100 holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final LinearLayout linearLayoutBind;

  @NonNull
  public final LinearLayout linearLayoutMain55;

  @NonNull
  public final LinearLayout linearLayoutMain55444;

  @NonNull
  public final LinearLayout linearLayoutRecord;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * Typed ConstraintLayout because bind assigns it rootView itself rather than a found child.
   */
  @NonNull
  public final ConstraintLayout linearLayoutView100;

  @NonNull
  public final LinearLayout linearLayoutView1177;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView666;

  @NonNull
  public final LinearLayout linearLayoutView666777;

  @NonNull
  public final LinearLayout linearLayoutView77;

  @NonNull
  public final LinearLayout linearLayoutView88;

  @NonNull
  public final LinearLayout linearLayoutView99;

  /**
   * These three are NiceSpinner views from org.angmarch.views. bind assigns each found view to a
   * NiceSpinner variable, so if the view with that id is of another class, bind fails with
   * ClassCastException rather than a null check.
   */
  @NonNull
  public final NiceSpinner niceEnd;

  @NonNull
  public final NiceSpinner niceStart;

  @NonNull
  public final NiceSpinner niceType;

  @NonNull
  public final LinearLayout noDataTip;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed TextView, so the view with id space must be a TextView or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBindCount;

  @NonNull
  public final TextView txtPayCount;

  @NonNull
  public final TextView txtShareInfo;

  @NonNull
  public final TextView txtShareInfo11;

  @NonNull
  public final TextView txtShareResult;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle2111;

  @NonNull
  public final TextView txtTotal;

  /**
   * Takes thirty references in the same order as the call in bind. Many parameters share a type,
   * so swapping two of the same type would still compile; the order here and in bind must match.
   */
  private ActivityMyPerformanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQuery,
      @NonNull LinearLayout linearLayoutBind, @NonNull LinearLayout linearLayoutMain55,
      @NonNull LinearLayout linearLayoutMain55444, @NonNull LinearLayout linearLayoutRecord,
      @NonNull LinearLayout linearLayoutRoot, @NonNull ConstraintLayout linearLayoutView100,
      @NonNull LinearLayout linearLayoutView1177, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView666, @NonNull LinearLayout linearLayoutView666777,
      @NonNull LinearLayout linearLayoutView77, @NonNull LinearLayout linearLayoutView88,
      @NonNull LinearLayout linearLayoutView99, @NonNull NiceSpinner niceEnd,
      @NonNull NiceSpinner niceStart, @NonNull NiceSpinner niceType,
      @NonNull LinearLayout noDataTip, @NonNull ScrollView scrollView, @NonNull TextView space,
      @NonNull TextView txtAmount, @NonNull TextView txtBindCount, @NonNull TextView txtPayCount,
      @NonNull TextView txtShareInfo, @NonNull TextView txtShareInfo11,
      @NonNull TextView txtShareResult, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle2111, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.linearLayoutBind = linearLayoutBind;
    this.linearLayoutMain55 = linearLayoutMain55;
    this.linearLayoutMain55444 = linearLayoutMain55444;
    this.linearLayoutRecord = linearLayoutRecord;
    this.linearLayoutRoot = linearLayoutRoot;
    this.linearLayoutView100 = linearLayoutView100;
    this.linearLayoutView1177 = linearLayoutView1177;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView666 = linearLayoutView666;
    this.linearLayoutView666777 = linearLayoutView666777;
    this.linearLayoutView77 = linearLayoutView77;
    this.linearLayoutView88 = linearLayoutView88;
    this.linearLayoutView99 = linearLayoutView99;
    this.niceEnd = niceEnd;
    this.niceStart = niceStart;
    this.niceType = niceType;
    this.noDataTip = noDataTip;
    this.scrollView = scrollView;
    this.space = space;
    this.txtAmount = txtAmount;
    this.txtBindCount = txtBindCount;
    this.txtPayCount = txtPayCount;
    this.txtShareInfo = txtShareInfo;
    this.txtShareInfo11 = txtShareInfo11;
    this.txtShareResult = txtShareResult;
    this.txtTitle2 = txtTitle2;
    this.txtTitle2111 = txtTitle2111;
    this.txtTotal = txtTotal;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the return value is the layout root, which bind
    // needs. Passing parent still gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for linearLayoutView100 and for the
   * root passed to the constructor.
   */
  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the
    // earliest one; for example btn_query is reported before txtTotal.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.linearLayout_bind;
      LinearLayout linearLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBind == null) {
        break missingId;
      }

      id = R.id.linearLayout_main55;
      LinearLayout linearLayoutMain55 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain55 == null) {
        break missingId;
      }

      id = R.id.linearLayout_main55444;
      LinearLayout linearLayoutMain55444 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain55444 == null) {
        break missingId;
      }

      id = R.id.linearLayout_record;
      LinearLayout linearLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout_root;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
        break missingId;
      }

      // Taken from rootView by cast. No id is assigned here, so a later break still reports the id
      // of the lookup that failed, not this view.
      ConstraintLayout linearLayoutView100 = (ConstraintLayout) rootView;

      id = R.id.linearLayout_view1177;
      LinearLayout linearLayoutView1177 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1177 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view2;
      LinearLayout linearLayoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view666;
      LinearLayout linearLayoutView666 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView666 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view666777;
      LinearLayout linearLayoutView666777 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView666777 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view77;
      LinearLayout linearLayoutView77 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView77 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view88;
      LinearLayout linearLayoutView88 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView88 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view99;
      LinearLayout linearLayoutView99 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView99 == null) {
        break missingId;
      }

      id = R.id.nice_end;
      NiceSpinner niceEnd = ViewBindings.findChildViewById(rootView, id);
      if (niceEnd == null) {
        break missingId;
      }

      id = R.id.nice_start;
      NiceSpinner niceStart = ViewBindings.findChildViewById(rootView, id);
      if (niceStart == null) {
        break missingId;
      }

      id = R.id.nice_type;
      NiceSpinner niceType = ViewBindings.findChildViewById(rootView, id);
      if (niceType == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      LinearLayout noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBindCount;
      TextView txtBindCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBindCount == null) {
        break missingId;
      }

      id = R.id.txtPayCount;
      TextView txtPayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayCount == null) {
        break missingId;
      }

      id = R.id.txtShareInfo;
      TextView txtShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShareInfo == null) {
        break missingId;
      }

      id = R.id.txtShareInfo11;
      TextView txtShareInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (txtShareInfo11 == null) {
        break missingId;
      }

      id = R.id.txtShareResult;
      TextView txtShareResult = ViewBindings.findChildViewById(rootView, id);
      if (txtShareResult == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle2111;
      TextView txtTitle2111 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2111 == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have found a view, so every constructor argument is
      // non-null.
      return new ActivityMyPerformanceBinding((ConstraintLayout) rootView, btnQuery,
          linearLayoutBind, linearLayoutMain55, linearLayoutMain55444, linearLayoutRecord,
          linearLayoutRoot, linearLayoutView100, linearLayoutView1177, linearLayoutView2,
          linearLayoutView666, linearLayoutView666777, linearLayoutView77, linearLayoutView88,
          linearLayoutView99, niceEnd, niceStart, niceType, noDataTip, scrollView, space, txtAmount,
          txtBindCount, txtPayCount, txtShareInfo, txtShareInfo11, txtShareResult, txtTitle2,
          txtTitle2111, txtTotal);
    }
    // id holds the id of the failed lookup. getResourceName gives its package:type/entry name, so
    // a missing scroll_view yields a message ending in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
