/*
 * Binds the views of the activity_e_fence layout to typed fields through the same flow: an inflate
 * overload inflates the layout and passes its root to bind, which finds each required child by id
 * in field order. The first missing child aborts with a NullPointerException naming its resource,
 * so a returned binding never holds a null view. The root itself must be a ConstraintLayout and is
 * stored both as the private root and as the public main field.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

/**
 * Built only by bind through the private constructor. Every field is final, so the view references
 * never change after binding.
 */
public final class ActivityEFenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven Button fields are exposed directly to callers. btnDistance100 through
   * btnDistance1000 are separate views, each with its own id.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDistance100;

  @NonNull
  public final Button btnDistance1000;

  @NonNull
  public final Button btnDistance300;

  @NonNull
  public final Button btnDistance500;

  @NonNull
  public final Button btnSelectAddress;

  @NonNull
  public final Button btnSetting;

  /**
   * LinearLayout containers. Like the buttons, each must exist in the layout or bind fails,
   * whether or not a caller uses it.
   */
  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView1222;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView222;

  @NonNull
  public final LinearLayout linearLayoutView333;

  @NonNull
  public final LinearLayout linearLayoutView44;

  @NonNull
  public final LinearLayout linearLayoutView66;

  @NonNull
  public final LinearLayout linearLayoutView77;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by ids that match their field names exactly, such as R.id.txtAddress, unlike the
   * snake_case ids of the buttons.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swap would still compile.
   */
  private ActivityEFenceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnDistance100, @NonNull Button btnDistance1000,
      @NonNull Button btnDistance300, @NonNull Button btnDistance500,
      @NonNull Button btnSelectAddress, @NonNull Button btnSetting,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView1222,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView222, @NonNull LinearLayout linearLayoutView333,
      @NonNull LinearLayout linearLayoutView44, @NonNull LinearLayout linearLayoutView66,
      @NonNull LinearLayout linearLayoutView77, @NonNull ConstraintLayout main,
      @NonNull TextView txtAddress, @NonNull TextView txtTipInfo, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle4) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDistance100 = btnDistance100;
    this.btnDistance1000 = btnDistance1000;
    this.btnDistance300 = btnDistance300;
    this.btnDistance500 = btnDistance500;
    this.btnSelectAddress = btnSelectAddress;
    this.btnSetting = btnSetting;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView1222 = linearLayoutView1222;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView222 = linearLayoutView222;
    this.linearLayoutView333 = linearLayoutView333;
    this.linearLayoutView44 = linearLayoutView44;
    this.linearLayoutView66 = linearLayoutView66;
    this.linearLayoutView77 = linearLayoutView77;
    this.main = main;
    this.txtAddress = txtAddress;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitle4 = txtTitle4;
  }

  /**
   * Returns the root given to the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static ActivityEFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityEFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which is what bind
    // needs. Attachment, if asked for, happens by hand next.
    View root = inflater.inflate(R.layout.activity_e_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the casts below; its children are searched by id.
   */
  @NonNull
  public static ActivityEFenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id on the first id not found, and control falls to the
    // throw below.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Buttons are checked in the order listed. With btn_distance_300 and btn_setting both
      // missing, the error names btn_distance_300, since the search stops there.
      id = R.id.btn_distance_100;
      Button btnDistance100 = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance100 == null) {
        break missingId;
      }

      id = R.id.btn_distance_1000;
      Button btnDistance1000 = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance1000 == null) {
        break missingId;
      }

      id = R.id.btn_distance_300;
      Button btnDistance300 = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance300 == null) {
        break missingId;
      }

      id = R.id.btn_distance_500;
      Button btnDistance500 = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance500 == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      Button btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1222;
      LinearLayout linearLayoutView1222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1222 == null) {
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

      id = R.id.linearLayout_view222;
      LinearLayout linearLayoutView222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView222 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view333;
      LinearLayout linearLayoutView333 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView333 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view44;
      LinearLayout linearLayoutView44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView44 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view66;
      LinearLayout linearLayoutView66 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView66 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view77;
      LinearLayout linearLayoutView77 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView77 == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this step never breaks out of the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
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

      id = R.id.txtTitle4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is passed both as rootView and as main.
      return new ActivityEFenceBinding((ConstraintLayout) rootView, btnDelete, btnDistance100,
          btnDistance1000, btnDistance300, btnDistance500, btnSelectAddress, btnSetting,
          linearLayoutView, linearLayoutView1222, linearLayoutView2, linearLayoutView22,
          linearLayoutView222, linearLayoutView333, linearLayoutView44, linearLayoutView66,
          linearLayoutView77, main, txtAddress, txtTipInfo, txtTitle, txtTitle2, txtTitle4);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view; a missing txtTitle4 gives a message ending in id/txtTitle4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate overloads from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
