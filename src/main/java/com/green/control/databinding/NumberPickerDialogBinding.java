/*
 * Holder for the number_picker_dialog layout: a LinearLayout root with one NumberPicker. Inflation
 * ends in bind, which finds the picker by ID and either returns a holder with both views or
 * throws, naming the missing ID.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerDialog;

  private NumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerDialog) {
    this.rootView = rootView;
    this.numberPickerDialog = numberPickerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflation, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only required view; if it is absent, id still holds its value for the error
      // message.
      id = R.id.numberPickerDialog;
      NumberPicker numberPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDialog == null) {
        break missingId;
      }

      return new NumberPickerDialogBinding((LinearLayout) rootView, numberPickerDialog);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
