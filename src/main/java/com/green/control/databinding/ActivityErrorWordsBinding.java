/*
 * Maps the error-words screen's layout onto typed, final fields, so callers reach its buttons,
 * layouts, scroll view and title without repeated lookups. A caller can call inflate, which builds
 * R.layout.activity_error_words and hands the new root to bind, or call bind directly on a view
 * tree it already holds. bind resolves every required child and then passes them all to the
 * private constructor, so a returned binding always has every field set. A missing child stops the
 * process with a NullPointerException naming its ID. A root that is not a ConstraintLayout fails
 * the cast inside bind.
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

public final class ActivityErrorWordsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is the same object stored in main, so either reference
   * reaches the top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnTask;

  @NonNull
  public final LinearLayout linearLayoutLost;

  @NonNull
  public final LinearLayout linearLayoutLostTitle;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView224;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivityErrorWordsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExport,
      @NonNull Button btnSelect, @NonNull Button btnTask, @NonNull LinearLayout linearLayoutLost,
      @NonNull LinearLayout linearLayoutLostTitle, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView224, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnSelect = btnSelect;
    this.btnTask = btnTask;
    this.linearLayoutLost = linearLayoutLost;
    this.linearLayoutLostTitle = linearLayoutLostTitle;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView224 = linearLayoutView224;
    this.main = main;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and carries no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand below, so the parent only shapes
    // the root's layout parameters, and bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_error_words, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_task;
      Button btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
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

      id = R.id.linearLayout_view22;
      LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view224;
      LinearLayout linearLayoutView224 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView224 == null) {
        break missingId;
      }

      // Because the root is cast here, between lookups, a root that is not a ConstraintLayout
      // throws ClassCastException before scroll_view and txt_title are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and main end up as the
      // same reference.
      return new ActivityErrorWordsBinding((ConstraintLayout) rootView, btnExport, btnSelect,
          btnTask, linearLayoutLost, linearLayoutLostTitle, linearLayoutView22,
          linearLayoutView224, main, scrollView, txtTitle);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view in lookup order: if both btn_select and txt_title are absent, only btn_select is
    // reported, in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
