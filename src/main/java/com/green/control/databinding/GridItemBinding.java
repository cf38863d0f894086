/*
 * Binds one grid cell layout, a RelativeLayout holding a name label and two images, to typed
 * fields. Either inflate overload inflates R.layout.grid_item and passes the root to bind, which
 * requires all three children by id.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ImageView imgView;

  /**
   * Typed as an ImageView even though its name reads like a verb; the view under R.id.select must
   * be one.
   */
  @NonNull
  public final ImageView select;

  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idName,
      @NonNull ImageView imgView, @NonNull ImageView select) {
    this.rootView = rootView;
    this.idName = idName;
    this.imgView = imgView;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent is only used to build layout params, so an adapter
    // can return the root without adding it itself.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If img_view were absent, the loop would break with id set to R.id.img_view, and the message
    // below would name it.
    missingId: {
      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new GridItemBinding((RelativeLayout) rootView, idName, imgView, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
