/*
 * Binds the activity_app_sort layout to typed fields. inflate turns the layout into a view tree
 * and passes its root to bind. bind looks up one ImageView and two TextViews by id and throws with
 * the first absent id. The root LinearLayout is also stored as layButton, so that field and
 * getRoot() return the same view.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityAppSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final ImageView txtIco;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView useTime;

  private ActivityAppSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layButton, @NonNull ImageView txtIco, @NonNull TextView txtName,
      @NonNull TextView useTime) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.txtIco = txtIco;
    this.txtName = txtName;
    this.useTime = useTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step. With attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_app_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // layButton is not a child lookup but the root itself. The cast throws ClassCastException if
      // the root is any other view type, and that exception is not turned into the missing-view
      // message.
      LinearLayout layButton = (LinearLayout) rootView;

      id = R.id.txtIco;
      ImageView txtIco = ViewBindings.findChildViewById(rootView, id);
      if (txtIco == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.useTime;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      return new ActivityAppSortBinding((LinearLayout) rootView, layButton, txtIco, txtName,
          useTime);
    }
    // Reached only through a break, and id still holds the lookup that returned null. For a
    // missing txtName the message names a resource such as com.green.control:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
