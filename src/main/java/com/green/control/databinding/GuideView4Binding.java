/*
 * Binds the guide_view4 layout, a FrameLayout root with one required button. inflate builds the
 * tree from R.layout.guide_view4 and passes its root to bind. bind finds the enter button by id
 * and fails with a named exception when it is absent.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class GuideView4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.btn_enter; the layout must contain a Button, or a Button subclass, with
   * that id.
   */
  @NonNull
  public final Button btnEnter;

  private GuideView4Binding(@NonNull FrameLayout rootView, @NonNull Button btnEnter) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_view4, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the lookup returns null, the break skips the return and the code below reports btn_enter.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // Succeeds only when the root is a FrameLayout; any other root class throws
      // ClassCastException.
      return new GuideView4Binding((FrameLayout) rootView, btnEnter);
    }
    // Looks up the resource name for the failing id so the exception text names btn_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
