/*
 * Wraps the guide_view1 layout, whose root is a LinearLayout and which exposes no child views.
 * bind only checks for null and casts the root.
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

public final class GuideView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideView1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_view1, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView1Binding bind(@NonNull View rootView) {
    // With no child lookups to fail on, the only checks are this null test and the LinearLayout
    // cast below, which throws ClassCastException on any other root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideView1Binding((LinearLayout) rootView);
  }
}
