/*
 * Binds the exchange screen's layout R.layout.activity_exchange_vip, which holds an EditText, an
 * exchange button, a title text and several nested LinearLayouts, to final public fields. inflate
 * builds the view tree and delegates to bind, and bind can also be called directly on an existing
 * tree. bind finds the nine required children in a fixed order and constructs the binding only
 * when all are present, so holders never see a null field. The root is cast to ConstraintLayout
 * and stored twice, as the private root and as main.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityExchangeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutMain44;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView4;

  @NonNull
  public final LinearLayout linearLayoutView55;

  /**
   * Filled from the root by a cast rather than a lookup, so it exists whenever the cast succeeds
   * and is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titleDeviceType;

  /**
   * Only bind calls this constructor; it copies the references and does no null checks of its own,
   * relying on those in bind.
   */
  private ActivityExchangeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull EditText codeEdit,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutMain44,
      @NonNull LinearLayout linearLayoutView1, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView4, @NonNull LinearLayout linearLayoutView55,
      @NonNull ConstraintLayout main, @NonNull TextView titleDeviceType) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.codeEdit = codeEdit;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutMain44 = linearLayoutMain44;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView4 = linearLayoutView4;
    this.linearLayoutView55 = linearLayoutView55;
    this.main = main;
    this.titleDeviceType = titleDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination under which the
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so that inflate returns the new root and not
    // the parent; otherwise bind would be handed the container and would cast and search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_exchange_vip, parent, false);
    // Attaching happens here instead, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_main44;
      LinearLayout linearLayoutMain44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain44 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1;
      LinearLayout linearLayoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view22;
      LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view4;
      LinearLayout linearLayoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view55;
      LinearLayout linearLayoutView55 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView55 == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the eight lookups above
      // have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_device_type;
      TextView titleDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceType == null) {
        break missingId;
      }

      // The second cast of the same root yields rootView; it cannot fail once the cast above has
      // succeeded.
      return new ActivityExchangeVipBinding((ConstraintLayout) rootView, btnExchange, codeEdit,
          linearLayoutMain, linearLayoutMain44, linearLayoutView1, linearLayoutView22,
          linearLayoutView4, linearLayoutView55, main, titleDeviceType);
    }
    // Resolves the ID held at the break into a package:type/entry name for the exception text; a
    // missing title_device_type, for example, is reported only if all eight earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
