/*
 * Binds the fragment_study layout to typed fields so callers can use its buttons, grid, spinner
 * and text views directly. inflate turns R.layout.fragment_study into a view tree and passes its
 * root to bind. bind resolves each required child by id, in a fixed order, and gives the results
 * to the private constructor. A missing id stops the process with an exception that names the
 * first absent view, so a returned instance always has every field set.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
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

/**
 * Works with any caller that expects a ViewBinding; getRoot narrows the root's type to
 * ConstraintLayout.
 */
public final class FragmentStudyBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the view it receives, and that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnOfflineCheck;

  /**
   * The GridView is held only as a reference; the adapter that fills it is not set anywhere in
   * this class.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView guideTip;

  @NonNull
  public final LinearLayout linearLayoutBind;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final LinearLayout linearLayoutGuard;

  @NonNull
  public final LinearLayout linearLayoutOffline;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  /**
   * Third-party spinner from org.angmarch.views, required like every other child.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final TextView offlineTip;

  @NonNull
  public final TextView remoteControlTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Named space but typed as a TextView, so the view with this id must be a TextView or a subclass
   * of one.
   */
  @NonNull
  public final TextView space;

  /**
   * Only bind calls this constructor, passing the eighteen child views in parameter order. Because
   * many parameters share a type (TextView, Button, LinearLayout), changing their order compiles
   * cleanly but swaps which view each field holds.
   */
  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindTip,
      @NonNull Button btnBind, @NonNull Button btnCommit, @NonNull Button btnOfflineCheck,
      @NonNull GridView gridView, @NonNull TextView guideTip,
      @NonNull LinearLayout linearLayoutBind, @NonNull LinearLayout linearLayoutControl,
      @NonNull LinearLayout linearLayoutGuard, @NonNull LinearLayout linearLayoutOffline,
      @NonNull LinearLayout linearLayoutRoot, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull NiceSpinner niceSpinner,
      @NonNull TextView offlineTip, @NonNull TextView remoteControlTitle,
      @NonNull ScrollView scrollView, @NonNull TextView space) {
    this.rootView = rootView;
    this.bindTip = bindTip;
    this.btnBind = btnBind;
    this.btnCommit = btnCommit;
    this.btnOfflineCheck = btnOfflineCheck;
    this.gridView = gridView;
    this.guideTip = guideTip;
    this.linearLayoutBind = linearLayoutBind;
    this.linearLayoutControl = linearLayoutControl;
    this.linearLayoutGuard = linearLayoutGuard;
    this.linearLayoutOffline = linearLayoutOffline;
    this.linearLayoutRoot = linearLayoutRoot;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.niceSpinner = niceSpinner;
    this.offlineTip = offlineTip;
    this.remoteControlTitle = remoteControlTitle;
    this.scrollView = scrollView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance bind received; nothing here wraps or copies it.
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the parent is still passed so
    // its type can shape the new view's layout params.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so
    // callers who attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same tree whether or not it was just attached.
    return bind(root);
  }

  /**
   * Checks exactly the ids listed below; extra views in the tree are ignored, and the root itself
   * is never searched by id.
   */
  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break jumps past the return at the end of this block to the error code after it. The
    // shared id variable is updated before every lookup, so it always names the view that failed.
    missingId: {
      id = R.id.bind_tip;
      // Returns null when no descendant has this id. A view with the right id but an incompatible
      // class throws ClassCastException here instead.
      TextView bindTip = ViewBindings.findChildViewById(rootView, id);
      if (bindTip == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_offline_check;
      Button btnOfflineCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineCheck == null) {
        break missingId;
      }

      // This id is gridView in camel case, unlike the snake_case ids around it, so a rename in the
      // layout must keep that spelling or this lookup fails.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.guide_tip;
      TextView guideTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTip == null) {
        break missingId;
      }

      id = R.id.linearLayout_bind;
      LinearLayout linearLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBind == null) {
        break missingId;
      }

      id = R.id.linearLayout_control;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControl == null) {
        break missingId;
      }

      id = R.id.linearLayout_guard;
      LinearLayout linearLayoutGuard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGuard == null) {
        break missingId;
      }

      id = R.id.linearLayout_offline;
      LinearLayout linearLayoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOffline == null) {
        break missingId;
      }

      id = R.id.linearLayout_root;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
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

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      id = R.id.offline_tip;
      TextView offlineTip = ViewBindings.findChildViewById(rootView, id);
      if (offlineTip == null) {
        break missingId;
      }

      // Also a camel-case id; the field and the id spell it the same way.
      id = R.id.remoteControlTitle;
      TextView remoteControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlTitle == null) {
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

      // All eighteen children were found non-null before this point; the root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStudyBinding((ConstraintLayout) rootView, bindTip, btnBind, btnCommit,
          btnOfflineCheck, gridView, guideTip, linearLayoutBind, linearLayoutControl,
          linearLayoutGuard, linearLayoutOffline, linearLayoutRoot, linearLayoutView2,
          linearLayoutView22, niceSpinner, offlineTip, remoteControlTitle, scrollView, space);
    }
    // For example, a layout without offline_tip but with everything checked before it yields a
    // message ending in "id/offline_tip". The checks before it are bind_tip through nice_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
