/*
 * Binds R.layout.activity_white_list_select1, whose root is a LinearLayout, to a commit Button and
 * a ListView. bind requires both children and throws a NullPointerException naming the first one
 * it cannot find, checking btn_commit before list.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityWhiteListSelect1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ListView list;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private ActivityWhiteListSelect1Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout root rather than parent, and the optional attach follows as a
    // separate addView call.
    View root = inflater.inflate(R.layout.activity_white_list_select1, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListSelect1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Checked only once btn_commit is found, so when both views are absent only btn_commit is
      // reported.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWhiteListSelect1Binding((LinearLayout) rootView, btnCommit, list);
    }
    // getResourceName gives the id's readable package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
