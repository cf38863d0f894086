/*
 * Binds the login layout's views to typed final fields: two EditTexts, two ImageButtons, the login
 * Button, several text views, images and containers, and one LoginRelativeLayout. Both inflate
 * methods inflate that layout and pass the root to bind. bind looks up sixteen children by id in
 * order and either builds the binding or throws, naming the first id not found. The root is a
 * ScrollView and is held twice, as the private rootView and as the public loginForm.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;
import com.green.control.ui.login.LoginRelativeLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, exposed as a ScrollView through getRoot so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText keyEdit;

  @NonNull
  public final LinearLayout layoutDoubleClick;

  @NonNull
  public final ImageButton loginAccountClear;

  @NonNull
  public final Button loginButton;

  /**
   * Typed as LoginRelativeLayout, so the view under id login_center_layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LoginRelativeLayout loginCenterLayout;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout loginInfoLayout;

  @NonNull
  public final ImageButton loginKeyClear;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView loginSelect;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final ImageView loginTopLayout;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNetwork;

  /**
   * Only bind calls this, and only after each argument has been found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull EditText accountEdit,
      @NonNull TextView forgetPassword, @NonNull EditText keyEdit,
      @NonNull LinearLayout layoutDoubleClick, @NonNull ImageButton loginAccountClear,
      @NonNull Button loginButton, @NonNull LoginRelativeLayout loginCenterLayout,
      @NonNull ScrollView loginForm, @NonNull LinearLayout loginInfoLayout,
      @NonNull ImageButton loginKeyClear, @NonNull LinearLayout loginLayout,
      @NonNull ImageView loginSelect, @NonNull TextView loginTip, @NonNull ImageView loginTopLayout,
      @NonNull TextView registerText, @NonNull TextView titleText, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.forgetPassword = forgetPassword;
    this.keyEdit = keyEdit;
    this.layoutDoubleClick = layoutDoubleClick;
    this.loginAccountClear = loginAccountClear;
    this.loginButton = loginButton;
    this.loginCenterLayout = loginCenterLayout;
    this.loginForm = loginForm;
    this.loginInfoLayout = loginInfoLayout;
    this.loginKeyClear = loginKeyClear;
    this.loginLayout = loginLayout;
    this.loginSelect = loginSelect;
    this.loginTip = loginTip;
    this.loginTopLayout = loginTopLayout;
    this.registerText = registerText;
    this.titleText = titleText;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's own layout size attributes are not applied as
   * layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through addView after
   * inflation.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; an attaching inflate would return
    // parent, and bind would be handed the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a ScrollView or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each break leaves id holding the id just tried; e.g. a missing key_edit breaks on the third
    // check with id set to R.id.key_edit, after account_edit and forget_password were found.
    missingId: {
      id = R.id.account_edit;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.key_edit;
      EditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.layout_double_click;
      LinearLayout layoutDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoubleClick == null) {
        break missingId;
      }

      id = R.id.login_account_clear;
      ImageButton loginAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountClear == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_center_layout;
      LoginRelativeLayout loginCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCenterLayout == null) {
        break missingId;
      }

      // loginForm needs no lookup because it is the root; this step sits between lookups yet never
      // breaks.
      ScrollView loginForm = (ScrollView) rootView;

      id = R.id.login_info_layout;
      LinearLayout loginInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLayout == null) {
        break missingId;
      }

      id = R.id.login_key_clear;
      ImageButton loginKeyClear = ViewBindings.findChildViewById(rootView, id);
      if (loginKeyClear == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_select;
      ImageView loginSelect = ViewBindings.findChildViewById(rootView, id);
      if (loginSelect == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.login_top_layout;
      ImageView loginTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTopLayout == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // Argument order must follow the constructor, where many neighbouring parameters share
      // TextView, LinearLayout or ImageButton types that the compiler cannot tell apart.
      return new ActivityLoginBinding((ScrollView) rootView, accountEdit, forgetPassword, keyEdit,
          layoutDoubleClick, loginAccountClear, loginButton, loginCenterLayout, loginForm,
          loginInfoLayout, loginKeyClear, loginLayout, loginSelect, loginTip, loginTopLayout,
          registerText, titleText, tvNetwork);
    }
    // Converts the failed numeric id to its resource name for the message; the throw means bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
