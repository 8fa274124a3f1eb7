/*
 * Binds a value picker layout made of three ValuePicker widgets, a whole-number picker, a decimal
 * picker and a unit picker, with a dot text between the number parts. bind also requires a center
 * guideline that it does not keep. It checks the guideline, number picker, decimal picker, dot and
 * unit picker in that order, and throws at the first missing one. inflate fills a required parent
 * and binds that parent as the root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_valuepicker.ValuePicker;

public final class ViewFieldValuePickerBBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * The ValuePicker with id number_picker.
     */
    @NonNull
    public final ValuePicker numberPicker;

    /**
     * The ValuePicker with id number_picker_decimal, kept separately from numberPicker.
     */
    @NonNull
    public final ValuePicker decimalPicker;

    @NonNull
    public final TextView dotText;

    @NonNull
    public final ValuePicker unitPicker;

    /**
     * Takes the four kept views. The guideline is not passed, because bind only checks that it
     * exists.
     */
    public ViewFieldValuePickerBBinding(@NonNull View rootView,
            @NonNull ValuePicker numberPicker, @NonNull ValuePicker decimalPicker,
            @NonNull TextView dotText, @NonNull ValuePicker unitPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.decimalPicker = decimalPicker;
        this.dotText = dotText;
        this.unitPicker = unitPicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewFieldValuePickerBBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // guideline_center must be present, yet it is never stored. If it is missing, bind
            // fails here before any picker is looked up.
            id = R.id.guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, R.id.guideline_center);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.number_picker;
            ValuePicker numberPicker = ViewBindings.findChildViewById(rootView, R.id.number_picker);
            if (numberPicker == null) {
                break missingId;
            }

            // Example: if the number picker exists but number_picker_decimal does not, the message
            // names number_picker_decimal and the remaining lookups are skipped.
            id = R.id.number_picker_decimal;
            ValuePicker decimalPicker = ViewBindings.findChildViewById(rootView, R.id.number_picker_decimal);
            if (decimalPicker == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            TextView dotText = ViewBindings.findChildViewById(rootView, R.id.tv_dot);
            if (dotText == null) {
                break missingId;
            }

            // unit_picker is checked last; with both tv_dot and unit_picker absent, the error
            // names tv_dot.
            id = R.id.unit_picker;
            ValuePicker unitPicker = ViewBindings.findChildViewById(rootView, R.id.unit_picker);
            if (unitPicker == null) {
                break missingId;
            }

            // Every argument has passed its null check, so the returned binding has no null
            // fields.
            return new ViewFieldValuePickerBBinding(rootView, numberPicker, decimalPicker, dotText,
                    unitPicker);
        }
        // The id from the failed step becomes the resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewFieldValuePickerBBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit check, because parent receives the views and then serves as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's children to parent; bind then searches parent for the five
        // required views.
        inflater.inflate(R.layout.view_field_value_picker_b, parent);
        return bind(parent);
    }
}
