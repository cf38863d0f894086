/*
 * Binds the fragment_location layout: bind resolves four buttons, a text view and the map view
 * below a ConstraintLayout root, and uses that root itself as layoutLocation. Both inflate
 * overloads inflate the layout and hand its root to bind, which throws naming the first id it
 * cannot find.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.green.control.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final Button btnTrace;

  @NonNull
  public final TextView fromTip;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final MapView mapView;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFind,
      @NonNull Button btnRefresh, @NonNull Button btnSet, @NonNull Button btnTrace,
      @NonNull TextView fromTip, @NonNull ConstraintLayout layoutLocation,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnRefresh = btnRefresh;
    this.btnSet = btnSet;
    this.btnTrace = btnTrace;
    this.fromTip = fromTip;
    this.layoutLocation = layoutLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value handed to bind, while a given parent still shapes
    // its layout params; attaching happens just below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so a root that is not a ViewGroup fails on this
      // first lookup with btn_find named.
      id = R.id.btn_find;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_trace;
      Button btnTrace = ViewBindings.findChildViewById(rootView, id);
      if (btnTrace == null) {
        break missingId;
      }

      id = R.id.from_tip;
      TextView fromTip = ViewBindings.findChildViewById(rootView, id);
      if (fromTip == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById never
      // matches rootView itself; the cast runs before mapView is searched, so a
      // non-ConstraintLayout root holding the first five views throws ClassCastException here.
      ConstraintLayout layoutLocation = (ConstraintLayout) rootView;

      id = R.id.mapView;
      // Typed as the map library's MapView, so a view of any other class under mapView fails the
      // assignment cast.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentLocationBinding((ConstraintLayout) rootView, btnFind, btnRefresh, btnSet,
          btnTrace, fromTip, layoutLocation, mapView);
    }
    // id is left at the failed lookup, for example R.id.btn_set when btn_find and btn_refresh
    // exist but btn_set does not, giving a message ending in id/btn_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
