/*
 * Binds the activity_user_guide layout, whose root is a LinearLayout, to a small holder. inflate
 * loads the layout and passes the root to bind. bind looks up no children, so layoutUserGuide and
 * getRoot both give back the root itself.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.green.control.R;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUserGuide;

  private ActivityUserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUserGuide) {
    this.rootView = rootView;
    this.layoutUserGuide = layoutUserGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null never throws, and
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout layoutUserGuide = (LinearLayout) rootView;

    return new ActivityUserGuideBinding((LinearLayout) rootView, layoutUserGuide);
  }
}
