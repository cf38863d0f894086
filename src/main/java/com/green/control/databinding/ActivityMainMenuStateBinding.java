/*
 * Binds a layout with a LinearLayout root, stored as both rootView and layButton, that contains a
 * Button under id txtIco and a TextView under id txtName. Callers get the binding from inflate,
 * which inflates the layout and calls bind, or call bind on an existing root. bind builds the
 * binding only if both ids resolve. The ids match those used by ActivityMainMenuItemBinding, so
 * both bindings look their views up with the same R.id values.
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

public final class ActivityMainMenuStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final Button txtIco;

  @NonNull
  public final TextView txtName;

  private ActivityMainMenuStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layButton, @NonNull Button txtIco, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.txtIco = txtIco;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching afterwards with addView keeps root as the view passed to
    // bind. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_main_menu_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id exception.
      LinearLayout layButton = (LinearLayout) rootView;

      // If txtIco is absent, this first check breaks with id equal to R.id.txtIco and txtName is
      // never looked up.
      id = R.id.txtIco;
      Button txtIco = ViewBindings.findChildViewById(rootView, id);
      if (txtIco == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ActivityMainMenuStateBinding((LinearLayout) rootView, layButton, txtIco, txtName);
    }
    // The resource name of whichever id broke the block is put into the exception, so the caller
    // learns which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
