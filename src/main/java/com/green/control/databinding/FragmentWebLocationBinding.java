/*
 * Gives typed access to the four buttons and the text view of the fragment_web_location layout.
 * inflate builds the tree from R.layout.fragment_web_location and passes its root to bind. bind
 * looks up the five children in turn and fails with an exception naming the first absent id.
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

import com.green.control.R;

/**
 * Instances come only from bind, through either inflate overload or a direct call on an existing
 * tree.
 */
public final class FragmentWebLocationBinding implements ViewBinding {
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
  public final TextView fromSourceTip;

  /**
   * Despite the name, this is the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout webview;

  /**
   * Private, so bind is the only way to build an instance. The four Button parameters share a
   * type, so their order must match the fields or the buttons get mixed up silently.
   */
  private FragmentWebLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFind,
      @NonNull Button btnRefresh, @NonNull Button btnSet, @NonNull Button btnTrace,
      @NonNull TextView fromSourceTip, @NonNull ConstraintLayout webview) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnRefresh = btnRefresh;
    this.btnSet = btnSet;
    this.btnTrace = btnTrace;
    this.fromSourceTip = fromSourceTip;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not built from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_web_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves this block with id set to the lookup that returned null, skipping the
    // return.
    missingId: {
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

      id = R.id.from_source_tip;
      TextView fromSourceTip = ViewBindings.findChildViewById(rootView, id);
      if (fromSourceTip == null) {
        break missingId;
      }

      // Needs no lookup because the root serves as this field; a root of any other class throws
      // ClassCastException.
      ConstraintLayout webview = (ConstraintLayout) rootView;

      return new FragmentWebLocationBinding((ConstraintLayout) rootView, btnFind, btnRefresh, btnSet,
          btnTrace, fromSourceTip, webview);
    }
    // Turns the numeric id into its resource name, e.g. one ending in "id/btn_trace", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
