/*
 * Binds the activity_guide layout's ViewPager and an inner RelativeLayout named ll to final
 * fields, using the same inflate-then-bind path that throws on the first missing id.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.green.control.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ll,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.ll = ll;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the guide layout's root; the parent only lends
    // layout params, and a true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ll is checked before vp_guide, so if both are missing, the ll id is the one named in the
    // exception.
    missingId: {
      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // ll is a separate child found by id, not the root; the root is cast to RelativeLayout only
      // here and throws ClassCastException if it is another type.
      return new ActivityGuideBinding((RelativeLayout) rootView, ll, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
