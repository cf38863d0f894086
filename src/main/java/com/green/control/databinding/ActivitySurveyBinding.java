/*
 * Binds the activity_survey layout, whose only exposed view is the root LinearLayout itself. Both
 * inflate overloads hand the inflated root to bind, which looks up no children. Instead, bind
 * stores the same view as both rootView and webview.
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

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout webview;

  private ActivitySurveyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // An explicit null check, because with no child lookups this is the only way bind reports a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    LinearLayout webview = (LinearLayout) rootView;

    return new ActivitySurveyBinding((LinearLayout) rootView, webview);
  }
}
