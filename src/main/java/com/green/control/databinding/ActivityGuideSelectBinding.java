/*
 * Binds the views of the guide-select layout to typed final fields, so screen code can reach each
 * button, image, layout and text view without its own lookups. A caller either uses one of the two
 * inflate methods, which end in bind, or hands an already inflated root straight to bind. bind
 * looks up twenty-seven child views by id in a fixed order and builds the object only when all of
 * them are present. Otherwise it throws, naming the first id not found. Every field is set once in
 * the private constructor, so a binding describes exactly one view tree.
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

public final class ActivityGuideSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding interface with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id btn_1; the field name drops the underscore, as btn2 does for btn_2.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutView1;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView222;

  @NonNull
  public final LinearLayout linearLayoutView3333;

  @NonNull
  public final LinearLayout linearLayoutView4446;

  @NonNull
  public final LinearLayout linearLayoutView446;

  @NonNull
  public final LinearLayout linearLayoutView456;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so main and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound to id title1, while title11 below comes from the separate id title_1, so the two must
   * not be confused when editing the layout.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title111;

  @NonNull
  public final TextView title1221;

  @NonNull
  public final TextView title13;

  @NonNull
  public final TextView title2;

  /**
   * Bound to id title_2, distinct from title2 above, which comes from id title2.
   */
  @NonNull
  public final TextView title21;

  @NonNull
  public final TextView title23;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTipInfo22;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView whoDevice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityGuideSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutView1,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView222, @NonNull LinearLayout linearLayoutView3333,
      @NonNull LinearLayout linearLayoutView4446, @NonNull LinearLayout linearLayoutView446,
      @NonNull LinearLayout linearLayoutView456, @NonNull ConstraintLayout main,
      @NonNull TextView title1, @NonNull TextView title11, @NonNull TextView title111,
      @NonNull TextView title1221, @NonNull TextView title13, @NonNull TextView title2,
      @NonNull TextView title21, @NonNull TextView title23, @NonNull TextView titleDesc,
      @NonNull TextView titleTip, @NonNull TextView txtTipInfo, @NonNull TextView txtTipInfo22,
      @NonNull TextView txtTitle, @NonNull TextView whoDevice) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutView1 = linearLayoutView1;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView222 = linearLayoutView222;
    this.linearLayoutView3333 = linearLayoutView3333;
    this.linearLayoutView4446 = linearLayoutView4446;
    this.linearLayoutView446 = linearLayoutView446;
    this.linearLayoutView456 = linearLayoutView456;
    this.main = main;
    this.title1 = title1;
    this.title11 = title11;
    this.title111 = title111;
    this.title1221 = title1221;
    this.title13 = title13;
    this.title2 = title2;
    this.title21 = title21;
    this.title23 = title23;
    this.titleDesc = titleDesc;
    this.titleTip = titleTip;
    this.txtTipInfo = txtTipInfo;
    this.txtTipInfo22 = txtTipInfo22;
    this.txtTitle = txtTitle;
    this.whoDevice = whoDevice;
  }

  /**
   * Returns the ConstraintLayout root, the tree in which every other field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: with no parent, the root's own layout width and height attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
   * root; with attachToParent false it may be null and then only affects layout params.
   */
  @NonNull
  public static ActivityGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching by hand below keeps the returned view the layout root, whereas an attaching
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_guide_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing after an attach, the root stays added to parent even though this
    // call throws.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout's ids, not only one made by inflate; the root
   * must be a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityGuideSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed; e.g.
    // if btn_1 exists but btn_2 does not, the second check breaks with id equal to R.id.btn_2 and
    // the message names btn_2.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_view1;
      LinearLayout linearLayoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView1 == null) {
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

      id = R.id.linearLayout_view3333;
      LinearLayout linearLayoutView3333 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView3333 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view4446;
      LinearLayout linearLayoutView4446 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView4446 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view446;
      LinearLayout linearLayoutView446 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView446 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view456;
      LinearLayout linearLayoutView456 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView456 == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself becomes main, so this step cannot
      // break the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title_111;
      TextView title111 = ViewBindings.findChildViewById(rootView, id);
      if (title111 == null) {
        break missingId;
      }

      id = R.id.title_1221;
      TextView title1221 = ViewBindings.findChildViewById(rootView, id);
      if (title1221 == null) {
        break missingId;
      }

      id = R.id.title13;
      TextView title13 = ViewBindings.findChildViewById(rootView, id);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title21 = ViewBindings.findChildViewById(rootView, id);
      if (title21 == null) {
        break missingId;
      }

      id = R.id.title23;
      TextView title23 = ViewBindings.findChildViewById(rootView, id);
      if (title23 == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.txtTipInfo;
      TextView txtTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipInfo == null) {
        break missingId;
      }

      id = R.id.txtTipInfo22;
      TextView txtTipInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (txtTipInfo22 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.who_device;
      TextView whoDevice = ViewBindings.findChildViewById(rootView, id);
      if (whoDevice == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the argument order must match the
      // constructor's parameters, since many neighbours share a type and a swap would not be
      // caught by the compiler.
      return new ActivityGuideSelectBinding((ConstraintLayout) rootView, btn1, btn2, imageView5,
          imageView6, linearLayoutMain, linearLayoutView1, linearLayoutView2, linearLayoutView22,
          linearLayoutView222, linearLayoutView3333, linearLayoutView4446, linearLayoutView446,
          linearLayoutView456, main, title1, title11, title111, title1221, title13, title2, title21,
          title23, titleDesc, titleTip, txtTipInfo, txtTipInfo22, txtTitle, whoDevice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/btn_2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; callers never get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
