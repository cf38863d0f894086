/*
 * Holds typed references to the views of the fragment_record layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the tree from R.layout.fragment_record
 * and pass its root to bind. bind finds each required child by id and hands all of them to the
 * private constructor in one call. Once an instance exists, every public field is final and
 * non-null, and getRoot returns the ConstraintLayout that bind received. If any required id is
 * absent, bind throws rather than returning a partly filled object.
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

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root view
 * through getRoot.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindTip;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout linearLayoutBind;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutRecord;

  @NonNull
  public final LinearLayout linearLayoutRegister;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * Not a separate child: bind fills this with the root view itself, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutView100;

  @NonNull
  public final LinearLayout linearLayoutView2;

  /**
   * NiceSpinner comes from the org.angmarch.views library rather than the platform widgets; bind
   * looks it up by id like any other child.
   */
  @NonNull
  public final NiceSpinner niceDuration;

  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final LinearLayout noDataTip;

  @NonNull
  public final TextView registerTip;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Despite its name this is a TextView, and the view found under R.id.space must be one.
   */
  @NonNull
  public final TextView space;

  /**
   * Private, so bind is the only way to create an instance. bind passes the views in parameter
   * order, and swapping two arguments of the same type, such as two of the LinearLayouts, would
   * still compile but attach the wrong views to the fields.
   */
  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bindTip,
      @NonNull Button btnBind, @NonNull Button btnRegister,
      @NonNull LinearLayout linearLayoutBind, @NonNull LinearLayout linearLayoutMain,
      @NonNull LinearLayout linearLayoutRecord, @NonNull LinearLayout linearLayoutRegister,
      @NonNull LinearLayout linearLayoutRoot, @NonNull ConstraintLayout linearLayoutView100,
      @NonNull LinearLayout linearLayoutView2, @NonNull NiceSpinner niceDuration,
      @NonNull NiceSpinner niceSpinner, @NonNull LinearLayout noDataTip,
      @NonNull TextView registerTip, @NonNull ScrollView scrollView, @NonNull TextView space) {
    this.rootView = rootView;
    this.bindTip = bindTip;
    this.btnBind = btnBind;
    this.btnRegister = btnRegister;
    this.linearLayoutBind = linearLayoutBind;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutRecord = linearLayoutRecord;
    this.linearLayoutRegister = linearLayoutRegister;
    this.linearLayoutRoot = linearLayoutRoot;
    this.linearLayoutView100 = linearLayoutView100;
    this.linearLayoutView2 = linearLayoutView2;
    this.niceDuration = niceDuration;
    this.niceSpinner = niceSpinner;
    this.noDataTip = noDataTip;
    this.registerTip = registerTip;
    this.scrollView = scrollView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind was given, so changes made through it show up in the live view tree.
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the false flag
    // keeps the view detached, and adding it is left to the check below.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout and contains every id
   * checked below; the tree is not copied.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return at its end. Every break skips that return
    // and falls through to the error code below, with id still holding the id that failed.
    missingId: {
      id = R.id.bind_tip;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. A view of a different class under the id fails here with ClassCastException, not with
      // the missing-view error.
      TextView bindTip = ViewBindings.findChildViewById(rootView, id);
      if (bindTip == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.linearLayout_bind;
      LinearLayout linearLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBind == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_record;
      LinearLayout linearLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout_register;
      LinearLayout linearLayoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegister == null) {
        break missingId;
      }

      id = R.id.linearLayout_root;
      LinearLayout linearLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRoot == null) {
        break missingId;
      }

      // No lookup is done: the root is cast directly, so this step needs no id and cannot take the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayoutView100 = (ConstraintLayout) rootView;

      id = R.id.linearLayout_view2;
      LinearLayout linearLayoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView2 == null) {
        break missingId;
      }

      id = R.id.nice_duration;
      NiceSpinner niceDuration = ViewBindings.findChildViewById(rootView, id);
      if (niceDuration == null) {
        break missingId;
      }

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      LinearLayout noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.register_tip;
      TextView registerTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTip == null) {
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

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new FragmentRecordBinding((ConstraintLayout) rootView, bindTip, btnBind, btnRegister,
          linearLayoutBind, linearLayoutMain, linearLayoutRecord, linearLayoutRegister,
          linearLayoutRoot, linearLayoutView100, linearLayoutView2, niceDuration, niceSpinner,
          noDataTip, registerTip, scrollView, space);
    }
    // If both btn_bind and space were missing, id would hold R.id.btn_bind, because the lookups
    // stop at the first null. The resource name, ending in "id/btn_bind", then goes into the
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
