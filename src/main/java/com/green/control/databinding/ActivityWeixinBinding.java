/*
 * Wraps the views of R.layout.activity_weixin in one object, so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only when all of them are found. A missing child stops the lookups and
 * raises a NullPointerException naming that id, so any binding that exists has every field set.
 * The object keeps no other state: each field is assigned once and never changes.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityWeixinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the layout's top-level
   * element must be a ConstraintLayout or the cast in bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of five Switch fields, along with livesLockSwitch, lookLockSwitch, videoLockSwitch and
   * xcxLockSwitch; bind checks this one first, so when several views are absent its id is the one
   * reported.
   */
  @NonNull
  public final Switch gameLockSwitch;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView2;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView5;

  @NonNull
  public final LinearLayout linearLayoutView6;

  @NonNull
  public final LinearLayout linearLayoutView7;

  @NonNull
  public final LinearLayout linearLayoutView8;

  @NonNull
  public final LinearLayout linearLayoutView9;

  @NonNull
  public final Switch livesLockSwitch;

  @NonNull
  public final Switch lookLockSwitch;

  /**
   * The same object as rootView, not a separate child: bind casts the root instead of searching
   * for it, so this field can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtTipInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle33;

  @NonNull
  public final TextView txtTitle5;

  @NonNull
  public final TextView txtTitle6;

  @NonNull
  public final TextView txtTitle7;

  @NonNull
  public final TextView txtTitle8;

  @NonNull
  public final TextView txtTitle9;

  @NonNull
  public final Switch videoLockSwitch;

  @NonNull
  public final Switch xcxLockSwitch;

  /**
   * Private, so bind is the only path that creates an instance. The argument order must match the
   * call in bind, since many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityWeixinBinding(@NonNull ConstraintLayout rootView, @NonNull Switch gameLockSwitch,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutView,
      @NonNull LinearLayout linearLayoutView2, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView5, @NonNull LinearLayout linearLayoutView6,
      @NonNull LinearLayout linearLayoutView7, @NonNull LinearLayout linearLayoutView8,
      @NonNull LinearLayout linearLayoutView9, @NonNull Switch livesLockSwitch,
      @NonNull Switch lookLockSwitch, @NonNull ConstraintLayout main,
      @NonNull TextView txtTipInfo, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle33, @NonNull TextView txtTitle5, @NonNull TextView txtTitle6,
      @NonNull TextView txtTitle7, @NonNull TextView txtTitle8, @NonNull TextView txtTitle9,
      @NonNull Switch videoLockSwitch, @NonNull Switch xcxLockSwitch) {
    this.rootView = rootView;
    this.gameLockSwitch = gameLockSwitch;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView2 = linearLayoutView2;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView5 = linearLayoutView5;
    this.linearLayoutView6 = linearLayoutView6;
    this.linearLayoutView7 = linearLayoutView7;
    this.linearLayoutView8 = linearLayoutView8;
    this.linearLayoutView9 = linearLayoutView9;
    this.livesLockSwitch = livesLockSwitch;
    this.lookLockSwitch = lookLockSwitch;
    this.main = main;
    this.txtTipInfo = txtTipInfo;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTitle33 = txtTitle33;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtTitle8 = txtTitle8;
    this.txtTitle9 = txtTitle9;
    this.videoLockSwitch = videoLockSwitch;
    this.xcxLockSwitch = xcxLockSwitch;
  }

  /**
   * Returns the same ConstraintLayout that is also held in main, typed more narrowly than the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root; with true it would return
    // parent instead and bind would search the wrong tree. Passing parent still lets it supply the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_weixin, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, as the last child of parent.
      parent.addView(root);
    }
    // Lookups run on the fresh root, so a layout lacking any required id fails here, before the
    // caller ever holds a binding.
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout; that view must be a ConstraintLayout
   * or the casts below fail.
   */
  @NonNull
  public static ActivityWeixinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stands in for a chain of nested ifs: every break jumps to the throw below, and the return is
    // reached only when all lookups succeeded.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.game_lock_switch;
      // findChildViewById searches the views beneath rootView and returns them typed by the local
      // variable; a view with this id but another class fails with ClassCastException, not with
      // the missing-id error.
      Switch gameLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameLockSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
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

      id = R.id.linearLayout_view5;
      LinearLayout linearLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view6;
      LinearLayout linearLayoutView6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view7;
      LinearLayout linearLayoutView7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view8;
      LinearLayout linearLayoutView8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view9;
      LinearLayout linearLayoutView9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView9 == null) {
        break missingId;
      }

      id = R.id.lives_lock_switch;
      Switch livesLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (livesLockSwitch == null) {
        break missingId;
      }

      id = R.id.look_lock_switch;
      Switch lookLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lookLockSwitch == null) {
        break missingId;
      }

      // No lookup here: the root itself is the main view, so this step leaves id untouched and
      // cannot break out of the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // txtTipInfo and linearLayout_main are also looked up by the white-list binding; the R.id
      // values are shared across layouts, but each search stays inside its own rootView.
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

      id = R.id.txtTitle33;
      TextView txtTitle33 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle33 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      TextView txtTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txtTitle6;
      TextView txtTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle6 == null) {
        break missingId;
      }

      id = R.id.txtTitle7;
      TextView txtTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle7 == null) {
        break missingId;
      }

      id = R.id.txtTitle8;
      TextView txtTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle8 == null) {
        break missingId;
      }

      id = R.id.txtTitle9;
      TextView txtTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle9 == null) {
        break missingId;
      }

      id = R.id.video_lock_switch;
      Switch videoLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoLockSwitch == null) {
        break missingId;
      }

      id = R.id.xcx_lock_switch;
      Switch xcxLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (xcxLockSwitch == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing main; both are the same object, so rootView and
      // main in the new binding are identical.
      return new ActivityWeixinBinding((ConstraintLayout) rootView, gameLockSwitch,
          linearLayoutMain, linearLayoutView, linearLayoutView2, linearLayoutView22,
          linearLayoutView5, linearLayoutView6, linearLayoutView7, linearLayoutView8,
          linearLayoutView9, livesLockSwitch, lookLockSwitch, main, txtTipInfo, txtTitle, txtTitle2,
          txtTitle33, txtTitle5, txtTitle6, txtTitle7, txtTitle8, txtTitle9, videoLockSwitch,
          xcxLockSwitch);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry; a
    // missing txtTitle9, for example, yields a message ending in id/txtTitle9.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException surfaces the problem at bind time instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
