/*
 * Inflates and binds dialog_time_12_picker_view, a ConstraintLayout with three ValuePickers for
 * hour, hour type and minute, and no save button or title. bind checks the three pickers in order
 * and keeps none of them. If any picker is missing, bind throws a NullPointerException naming the
 * first one not found.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_valuepicker.ValuePicker;

public final class DialogTime12PickerViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public DialogTime12PickerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTime12PickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTime12PickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_12_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTime12PickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the missing ID out. For example, if
    // value_picker_hour exists but value_picker_hour_type does not, the message names
    // value_picker_hour_type and value_picker_minute is not searched.
    missingId: {
      id = R.id.value_picker_hour;
      ValuePicker valuePickerHour = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerHour == null) {
        break missingId;
      }

      id = R.id.value_picker_hour_type;
      ValuePicker valuePickerHourType = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerHourType == null) {
        break missingId;
      }

      id = R.id.value_picker_minute;
      ValuePicker valuePickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerMinute == null) {
        break missingId;
      }

      // The pickers are only checked to exist. The cast requires a ConstraintLayout root.
      return new DialogTime12PickerViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
