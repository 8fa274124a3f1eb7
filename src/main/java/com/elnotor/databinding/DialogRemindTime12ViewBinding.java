/*
 * Inflates and binds dialog_remind_time_12_view, a ConstraintLayout with a save button, a title
 * and three ValuePickers for hour, hour type and minute. bind confirms all five children exist in
 * order but stores none of them, so the binding exposes only the root. If any child is missing,
 * bind throws a NullPointerException naming the first one not found.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_valuepicker.ValuePicker;

public final class DialogRemindTime12ViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public DialogRemindTime12ViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindTime12ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindTime12ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView call below attaches only when asked, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind_time_12_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindTime12ViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the first missing ID to the error path. For
    // example, if btn_save and tv_reminders_title exist but value_picker_hour does not, the
    // message names value_picker_hour.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_reminders_title;
      AppCompatTextView tvRemindersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindersTitle == null) {
        break missingId;
      }

      id = R.id.value_picker_hour;
      ValuePicker valuePickerHour = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerHour == null) {
        break missingId;
      }

      // value_picker_hour_type is the extra check that the 24-hour reminder binding does not make;
      // a layout without it fails here.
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

      // The five children are checked only. The cast requires a ConstraintLayout root.
      return new DialogRemindTime12ViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
