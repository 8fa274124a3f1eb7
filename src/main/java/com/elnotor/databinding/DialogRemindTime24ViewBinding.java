/*
 * Inflates and binds dialog_remind_time_24_view, a ConstraintLayout with a save button, a title
 * and two ValuePickers for hour and minute. bind checks the four children in order and keeps none
 * of them, so only the root is exposed. If any child is missing, bind throws a
 * NullPointerException naming the first one not found.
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

public final class DialogRemindTime24ViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public DialogRemindTime24ViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindTime24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindTime24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remind_time_24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindTime24ViewBinding bind(@NonNull View rootView) {
    int id;
    // Each search records its ID in id first, so the error path names the first missing child. For
    // example, if only value_picker_minute is absent, the three earlier checks pass and the
    // message names value_picker_minute.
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

      // No hour-type picker is looked up here. That is the one check in which this set differs
      // from the 12-hour reminder binding.
      id = R.id.value_picker_minute;
      ValuePicker valuePickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerMinute == null) {
        break missingId;
      }

      // All four children are only verified. The cast requires a ConstraintLayout root.
      return new DialogRemindTime24ViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
