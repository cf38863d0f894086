/*
 * Gives typed access to the views of the activity_register layout, so callers read fields instead
 * of searching the view tree. Both inflate overloads build the layout and pass its root to bind,
 * and bind can also be called directly on a view that was already inflated. bind looks up eleven
 * required children in a fixed order and is the only path to the private constructor, so every
 * field of an instance is set. The first child that cannot be found stops binding with a
 * NullPointerException that names that id.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailRegiditButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText recommendCode;

  @NonNull
  public final LinearLayout registerInfoLayout;

  @NonNull
  public final ImageView registerSelect;

  @NonNull
  public final TextView registerText;

  /**
   * Private so that bind is the only caller. bind passes only views it has already checked for
   * null, which keeps every NonNull annotation true.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPassword, @NonNull LinearLayout emailLoginForm,
      @NonNull Button emailRegiditButton, @NonNull ScrollView loginForm,
      @NonNull EditText nickname, @NonNull EditText password, @NonNull EditText phone,
      @NonNull EditText recommendCode, @NonNull LinearLayout registerInfoLayout,
      @NonNull ImageView registerSelect, @NonNull TextView registerText) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.emailLoginForm = emailLoginForm;
    this.emailRegiditButton = emailRegiditButton;
    this.loginForm = loginForm;
    this.nickname = nickname;
    this.password = password;
    this.phone = phone;
    this.recommendCode = recommendCode;
    this.registerInfoLayout = registerInfoLayout;
    this.registerSelect = registerSelect;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards. Parent
    // is still passed so the root's layout params can be built from it. When attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the same views that are now
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // which skips the return. Reaching the return means all eleven lookups succeeded.
    missingId: {
      // Lookup order decides which id is reported. For example, if both confirmPassword and phone
      // are absent, only confirmPassword appears in the message.
      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_regidit_button;
      Button emailRegiditButton = ViewBindings.findChildViewById(rootView, id);
      if (emailRegiditButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recommendCode;
      EditText recommendCode = ViewBindings.findChildViewById(rootView, id);
      if (recommendCode == null) {
        break missingId;
      }

      id = R.id.register_info_layout;
      LinearLayout registerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoLayout == null) {
        break missingId;
      }

      id = R.id.register_select;
      ImageView registerSelect = ViewBindings.findChildViewById(rootView, id);
      if (registerSelect == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new ActivityRegisterBinding((LinearLayout) rootView, confirmPassword, emailLoginForm,
          emailRegiditButton, loginForm, nickname, password, phone, recommendCode,
          registerInfoLayout, registerSelect, registerText);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
