/*
 * Holds typed references to the views of the fragment_guard layout, whose root is a
 * ConstraintLayout, so callers get its buttons, grids, texts, layouts, scroll view and spinner as
 * fields instead of looking each up. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root obtained elsewhere. bind looks up the 32 child
 * views one by one in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id not found. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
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

public final class FragmentGuardBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a lookup in bind, so it is
   * never null on a binding returned by bind.
   */
  @NonNull
  public final GridView appUseSort;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnOfflineCheck;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView expireTip;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final GridView gridView2;

  @NonNull
  public final TextView guideTip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayoutBind;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final LinearLayout linearLayoutGuard;

  @NonNull
  public final LinearLayout linearLayoutOffline;

  @NonNull
  public final LinearLayout linearLayoutRegister;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final LinearLayout linearLayoutSort;

  @NonNull
  public final LinearLayout linearLayoutState;

  @NonNull
  public final LinearLayout linearLayoutTip;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  /**
   * Typed as the library spinner class, so the view under nice_spinner must be of that class or a
   * subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final TextView offlineTip;

  @NonNull
  public final TextView registerTip;

  @NonNull
  public final TextView remoteControlTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Despite its name this is the TextView found under R.id.space; a view of another type there
   * would fail the assignment cast in bind.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle3;

  /**
   * The parameter order must match the call at the end of bind, which passes the views in lookup
   * order; two swapped arguments of the same type would compile but point fields at the wrong
   * views.
   */
  private FragmentGuardBinding(@NonNull ConstraintLayout rootView, @NonNull GridView appUseSort,
      @NonNull TextView bindTip, @NonNull Button btnBind, @NonNull Button btnCommit,
      @NonNull Button btnOfflineCheck, @NonNull Button btnRegister, @NonNull TextView deviceType,
      @NonNull TextView expireTip, @NonNull GridView gridView, @NonNull GridView gridView2,
      @NonNull TextView guideTip, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearLayoutBind, @NonNull LinearLayout linearLayoutControl,
      @NonNull LinearLayout linearLayoutGuard, @NonNull LinearLayout linearLayoutOffline,
      @NonNull LinearLayout linearLayoutRegister, @NonNull LinearLayout linearLayoutRoot,
      @NonNull LinearLayout linearLayoutSort, @NonNull LinearLayout linearLayoutState,
      @NonNull LinearLayout linearLayoutTip, @NonNull LinearLayout linearLayoutView2,
      @NonNull LinearLayout linearLayoutView22, @NonNull NiceSpinner niceSpinner,
      @NonNull TextView noDataTip, @NonNull TextView offlineTip, @NonNull TextView registerTip,
      @NonNull TextView remoteControlTitle, @NonNull ScrollView scrollView,
      @NonNull TextView space, @NonNull TextView txtTitle, @NonNull TextView txtTitle3) {
    this.rootView = rootView;
    this.appUseSort = appUseSort;
    this.bindTip = bindTip;
    this.btnBind = btnBind;
    this.btnCommit = btnCommit;
    this.btnOfflineCheck = btnOfflineCheck;
    this.btnRegister = btnRegister;
    this.deviceType = deviceType;
    this.expireTip = expireTip;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.guideTip = guideTip;
    this.imgClose = imgClose;
    this.linearLayoutBind = linearLayoutBind;
    this.linearLayoutControl = linearLayoutControl;
    this.linearLayoutGuard = linearLayoutGuard;
    this.linearLayoutOffline = linearLayoutOffline;
    this.linearLayoutRegister = linearLayoutRegister;
    this.linearLayoutRoot = linearLayoutRoot;
    this.linearLayoutSort = linearLayoutSort;
    this.linearLayoutState = linearLayoutState;
    this.linearLayoutTip = linearLayoutTip;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.niceSpinner = niceSpinner;
    this.noDataTip = noDataTip;
    this.offlineTip = offlineTip;
    this.registerTip = registerTip;
    this.remoteControlTitle = remoteControlTitle;
    this.scrollView = scrollView;
    this.space = space;
    this.txtTitle = txtTitle;
    this.txtTitle3 = txtTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container layout params
   * until something attaches it.
   */
  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_guard, parent, false);
    // Adding the view here replaces the inflater's own attach step; with attachToParent true, a
    // null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, with id
    // left holding the id that failed.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup, so a plain View root fails here
      // with appUseSort named.
      id = R.id.appUseSort;
      GridView appUseSort = ViewBindings.findChildViewById(rootView, id);
      if (appUseSort == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // view is reported: with appUseSort present and bind_tip absent, the exception names
      // bind_tip even if later views are missing too.
      id = R.id.bind_tip;
      TextView bindTip = ViewBindings.findChildViewById(rootView, id);
      if (bindTip == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      // The generic result is cast to Button on assignment, so a view of another type under
      // btn_bind throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.expire_tip;
      TextView expireTip = ViewBindings.findChildViewById(rootView, id);
      if (expireTip == null) {
        break missingId;
      }

      // If more than one descendant carries this id, the one returned is the first met while
      // walking the root's children in order.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView2;
      GridView gridView2 = ViewBindings.findChildViewById(rootView, id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.guide_tip;
      TextView guideTip = ViewBindings.findChildViewById(rootView, id);
      if (guideTip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.linearLayout_register;
      LinearLayout linearLayoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegister == null) {
        break missingId;
      }

      // Searched below rootView like the others, so this can never be the ConstraintLayout passed
      // in; it must be a separate LinearLayout inside it.
      id = R.id.linearLayout_root;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
        break missingId;
      }

      id = R.id.linearLayout_sort;
      LinearLayout linearLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSort == null) {
        break missingId;
      }

      id = R.id.linearLayout_state;
      LinearLayout linearLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutState == null) {
        break missingId;
      }

      id = R.id.linearLayout_tip;
      LinearLayout linearLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTip == null) {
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

      id = R.id.no_data_tip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.offline_tip;
      TextView offlineTip = ViewBindings.findChildViewById(rootView, id);
      if (offlineTip == null) {
        break missingId;
      }

      id = R.id.register_tip;
      TextView registerTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTip == null) {
        break missingId;
      }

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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      // The root is cast only after all 32 lookups pass, so a root of another ViewGroup type that
      // holds every view throws ClassCastException here rather than the missing-view error.
      return new FragmentGuardBinding((ConstraintLayout) rootView, appUseSort, bindTip, btnBind,
          btnCommit, btnOfflineCheck, btnRegister, deviceType, expireTip, gridView, gridView2,
          guideTip, imgClose, linearLayoutBind, linearLayoutControl, linearLayoutGuard,
          linearLayoutOffline, linearLayoutRegister, linearLayoutRoot, linearLayoutSort,
          linearLayoutState, linearLayoutTip, linearLayoutView2, linearLayoutView22, niceSpinner,
          noDataTip, offlineTip, registerTip, remoteControlTitle, scrollView, space, txtTitle,
          txtTitle3);
    }
    // getResourceName renders id as package:type/entry, so a missing btn_commit yields a message
    // ending in id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
