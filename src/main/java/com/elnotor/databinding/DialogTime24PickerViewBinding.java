/*
 * Holds a typed handle to the root ConstraintLayout of the 24-hour time picker dialog layout,
 * after confirming that its hour and minute ValuePicker children exist. Callers either use one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. On failure, bind throws with the missing view's resource name instead of returning a
 * partial object. Only the root is kept, so callers reach the pickers through getRoot().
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

public final class DialogTime24PickerViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DialogTime24PickerViewBinding bind(@NonNull View view) {
        // id always holds the last ID tried, so after a failed lookup it names the first missing
        // child; for example, if value_picker_minute is absent, the exception names that resource.
        int id;
        missingId: {
            id = R.id.value_picker_hour;
            ValuePicker valuePickerHour = ViewBindings.findChildViewById(view, id);
            if (valuePickerHour != null) {
                id = R.id.value_picker_minute;
                ValuePicker valuePickerMinute = ViewBindings.findChildViewById(view, id);
                if (valuePickerMinute != null) {
                    return new DialogTime24PickerViewBinding((ConstraintLayout) view);
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogTime24PickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTime24PickerViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_time_24_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public DialogTime24PickerViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
