/*
 * Gives typed access to the 28 views of the activity_task_lock_setting layout: four Buttons, the
 * img_week_1 to img_week_7 images, the text_1 to text_7 labels, two more TextViews and several
 * LinearLayout containers. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or they call bind on a tree already inflated from it. bind runs 27
 * child lookups and one cast of the root, and it builds the instance only when all of them
 * succeed, so every field is non-null.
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

public final class ActivityTaskLockSettingBinding implements ViewBinding {
  /**
   * Same object as main; both come from the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three keep the capital L of their ids LinearLayout_add, LinearLayout_dic and
   * LinearLayout_num, unlike the linearLayout fields further down.
   */
  @NonNull
  public final LinearLayout LinearLayoutAdd;

  @NonNull
  public final LinearLayout LinearLayoutDic;

  @NonNull
  public final LinearLayout LinearLayoutNum;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLockStart;

  @NonNull
  public final Button btnSelectBook;

  @NonNull
  public final Button btnTaskNum;

  /**
   * imgWeek1 to imgWeek7 are separate fields, not an array, and each is bound to the img_week id
   * with the same number; code that handles them together has to name all seven.
   */
  @NonNull
  public final ImageView imgWeek1;

  @NonNull
  public final ImageView imgWeek2;

  @NonNull
  public final ImageView imgWeek3;

  @NonNull
  public final ImageView imgWeek4;

  @NonNull
  public final ImageView imgWeek5;

  @NonNull
  public final ImageView imgWeek6;

  @NonNull
  public final ImageView imgWeek7;

  @NonNull
  public final LinearLayout linearLayoutDynamic;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final LinearLayout linearLayoutView22;

  @NonNull
  public final LinearLayout linearLayoutView35;

  @NonNull
  public final ConstraintLayout main;

  /**
   * text1 to text7 follow the same pattern and are bound to text_1 through text_7.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textSelectBook;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so swapping two would still compile but store the wrong views.
   */
  private ActivityTaskLockSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutAdd, @NonNull LinearLayout LinearLayoutDic,
      @NonNull LinearLayout LinearLayoutNum, @NonNull Button btnCommit,
      @NonNull Button btnLockStart, @NonNull Button btnSelectBook, @NonNull Button btnTaskNum,
      @NonNull ImageView imgWeek1, @NonNull ImageView imgWeek2, @NonNull ImageView imgWeek3,
      @NonNull ImageView imgWeek4, @NonNull ImageView imgWeek5, @NonNull ImageView imgWeek6,
      @NonNull ImageView imgWeek7, @NonNull LinearLayout linearLayoutDynamic,
      @NonNull LinearLayout linearLayoutView, @NonNull LinearLayout linearLayoutView22,
      @NonNull LinearLayout linearLayoutView35, @NonNull ConstraintLayout main,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView textSelectBook, @NonNull TextView textView) {
    this.rootView = rootView;
    this.LinearLayoutAdd = LinearLayoutAdd;
    this.LinearLayoutDic = LinearLayoutDic;
    this.LinearLayoutNum = LinearLayoutNum;
    this.btnCommit = btnCommit;
    this.btnLockStart = btnLockStart;
    this.btnSelectBook = btnSelectBook;
    this.btnTaskNum = btnTaskNum;
    this.imgWeek1 = imgWeek1;
    this.imgWeek2 = imgWeek2;
    this.imgWeek3 = imgWeek3;
    this.imgWeek4 = imgWeek4;
    this.imgWeek5 = imgWeek5;
    this.imgWeek6 = imgWeek6;
    this.imgWeek7 = imgWeek7;
    this.linearLayoutDynamic = linearLayoutDynamic;
    this.linearLayoutView = linearLayoutView;
    this.linearLayoutView22 = linearLayoutView22;
    this.linearLayoutView35 = linearLayoutView35;
    this.main = main;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textSelectBook = textSelectBook;
    this.textView = textView;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers can use the root as a ConstraintLayout
   * without a cast.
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
  public static ActivityTaskLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that parent only shapes the root's layout parameters and
    // inflate returns the root, not parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_task_lock_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskLockSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in ASCII order of id, which puts LinearLayout_add ahead of btn_commit, and id is
    // set before each one. Example: if the first seven succeed but img_week_1 is absent, id still
    // holds img_week_1 at the break, the nineteen later lookups never run, and only that id is
    // reported.
    missingId: {
      id = R.id.LinearLayout_add;
      LinearLayout LinearLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutAdd == null) {
        break missingId;
      }

      id = R.id.LinearLayout_dic;
      LinearLayout LinearLayoutDic = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutDic == null) {
        break missingId;
      }

      id = R.id.LinearLayout_num;
      LinearLayout LinearLayoutNum = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNum == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_lock_start;
      Button btnLockStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLockStart == null) {
        break missingId;
      }

      id = R.id.btn_select_book;
      Button btnSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBook == null) {
        break missingId;
      }

      id = R.id.btn_task_num;
      Button btnTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskNum == null) {
        break missingId;
      }

      // The seven week images are checked in number order, so when several are absent the
      // lowest-numbered one is reported.
      id = R.id.img_week_1;
      ImageView imgWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek1 == null) {
        break missingId;
      }

      id = R.id.img_week_2;
      ImageView imgWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek2 == null) {
        break missingId;
      }

      id = R.id.img_week_3;
      ImageView imgWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek3 == null) {
        break missingId;
      }

      id = R.id.img_week_4;
      ImageView imgWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek4 == null) {
        break missingId;
      }

      id = R.id.img_week_5;
      ImageView imgWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek5 == null) {
        break missingId;
      }

      id = R.id.img_week_6;
      ImageView imgWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek6 == null) {
        break missingId;
      }

      id = R.id.img_week_7;
      ImageView imgWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeek7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_dynamic;
      LinearLayout linearLayoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDynamic == null) {
        break missingId;
      }

      id = R.id.linearLayout_view;
      LinearLayout linearLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView == null) {
        break missingId;
      }

      id = R.id.linearLayout_view22;
      LinearLayout linearLayoutView22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView22 == null) {
        break missingId;
      }

      id = R.id.linearLayout_view35;
      LinearLayout linearLayoutView35 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutView35 == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it runs only after
      // the eighteen lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // text_1 to text_7 are also checked in number order, so the lowest-numbered absent label is
      // the one reported.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_select_book;
      TextView textSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (textSelectBook == null) {
        break missingId;
      }

      // text_view is the last lookup; reaching the return below means all 27 were found.
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root goes in twice, once cast for rootView and once as main, which is why getRoot and
      // main return the same view.
      return new ActivityTaskLockSettingBinding((ConstraintLayout) rootView, LinearLayoutAdd,
          LinearLayoutDic, LinearLayoutNum, btnCommit, btnLockStart, btnSelectBook, btnTaskNum,
          imgWeek1, imgWeek2, imgWeek3, imgWeek4, imgWeek5, imgWeek6, imgWeek7, linearLayoutDynamic,
          linearLayoutView, linearLayoutView22, linearLayoutView35, main, text1, text2, text3, text4,
          text5, text6, text7, textSelectBook, textView);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
