/*
 * Binds the views of the activity_foot_mark layout to typed final fields so a screen can reach
 * them without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that already exists. bind either returns an instance with every field set or
 * throws, naming the first id it could not find. The root ConstraintLayout is exposed through
 * getRoot and also as layoutLocation, so the two refer to the same object.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.green.control.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityFootMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final TextView fromTo;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final LinearLayout linearLayoutRecord;

  @NonNull
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutTopBar;

  @NonNull
  public final MapView mapView2;

  @NonNull
  public final NiceSpinner spinnerDate;

  @NonNull
  public final NiceSpinner spinnerEnd;

  @NonNull
  public final NiceSpinner spinnerStart;

  /**
   * Private, so bind is the only way an instance is made; it passes the views in the same order as
   * the fields.
   */
  private ActivityFootMarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fromTitle,
      @NonNull TextView fromTo, @NonNull ConstraintLayout layoutLocation,
      @NonNull LinearLayout linearLayoutRecord, @NonNull LinearLayout linearLayoutTop,
      @NonNull LinearLayout linearLayoutTopBar, @NonNull MapView mapView2,
      @NonNull NiceSpinner spinnerDate, @NonNull NiceSpinner spinnerEnd,
      @NonNull NiceSpinner spinnerStart) {
    this.rootView = rootView;
    this.fromTitle = fromTitle;
    this.fromTo = fromTo;
    this.layoutLocation = layoutLocation;
    this.linearLayoutRecord = linearLayoutRecord;
    this.linearLayoutTop = linearLayoutTop;
    this.linearLayoutTopBar = linearLayoutTopBar;
    this.mapView2 = mapView2;
    this.spinnerDate = spinnerDate;
    this.spinnerEnd = spinnerEnd;
    this.spinnerStart = spinnerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. When a parent is given, it only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_foot_mark, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource id. Lookups run in field order, so if from_title and spinner_end
    // are both missing, from_title is the one reported.
    missingId: {
      id = R.id.from_title;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // class fails with ClassCastException, not with the missing-view error.
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.from_to;
      TextView fromTo = ViewBindings.findChildViewById(rootView, id);
      if (fromTo == null) {
        break missingId;
      }

      // The layout_location view is the root itself, so it is cast rather than searched for; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutLocation = (ConstraintLayout) rootView;

      id = R.id.linearLayout_record;
      LinearLayout linearLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout_top;
      LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTop == null) {
        break missingId;
      }

      id = R.id.linearLayout_top_bar;
      LinearLayout linearLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.mapView2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.spinner_date;
      NiceSpinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      id = R.id.spinner_end;
      NiceSpinner spinnerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnd == null) {
        break missingId;
      }

      id = R.id.spinner_start;
      NiceSpinner spinnerStart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStart == null) {
        break missingId;
      }

      return new ActivityFootMarkBinding((ConstraintLayout) rootView, fromTitle, fromTo,
          layoutLocation, linearLayoutRecord, linearLayoutTop, linearLayoutTopBar, mapView2,
          spinnerDate, spinnerEnd, spinnerStart);
    }
    // getResourceName gives the full name, for example com.green.control:id/spinner_date, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
