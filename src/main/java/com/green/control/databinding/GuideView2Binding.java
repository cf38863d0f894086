/*
 * Wraps the guide_view2 layout, whose root is a LinearLayout and which exposes no child views.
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

public final class GuideView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GuideView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_view2, parent, false);
    // Callers that pass true here must also pass a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView2Binding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root gets a NullPointerException naming
    // rootView rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideView2Binding((LinearLayout) rootView);
  }
}
