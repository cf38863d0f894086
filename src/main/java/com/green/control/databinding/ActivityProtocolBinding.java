/*
 * Binds the activity_protocol layout, whose LinearLayout root is the only view exposed. No child
 * lookups run: bind checks rootView against null and reuses it both for getRoot and for the
 * webview field.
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

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webview;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so this explicit check is the only thing that
    // rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout webview = (LinearLayout) rootView;

    return new ActivityProtocolBinding((LinearLayout) rootView, webview);
  }
}
