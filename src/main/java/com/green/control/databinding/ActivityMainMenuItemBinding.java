/*
 * Binds a menu item layout whose LinearLayout root holds a Button under id txtIco and a TextView
 * under id txtName. The inflate methods inflate that layout and pass its root to bind, which
 * checks txtIco and then txtName and throws, naming the first one missing. The root is stored both
 * as rootView and as layMenu.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityMainMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final Button txtIco;

  @NonNull
  public final TextView txtName;

  private ActivityMainMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layMenu,
      @NonNull Button txtIco, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layMenu = layMenu;
    this.txtIco = txtIco;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The cast needs the root to be a LinearLayout; it runs before id is assigned, so a wrong
      // root type fails with ClassCastException, never with the missing-id message.
      LinearLayout layMenu = (LinearLayout) rootView;

      id = R.id.txtIco;
      // txtIco is typed as Button, so the view with that id must be a Button or a subclass, or the
      // assignment throws ClassCastException.
      Button txtIco = ViewBindings.findChildViewById(rootView, id);
      if (txtIco == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ActivityMainMenuItemBinding((LinearLayout) rootView, layMenu, txtIco, txtName);
    }
    // id holds txtIco or txtName here, whichever check broke first, and its resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
