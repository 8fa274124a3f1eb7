/*
 * Gives typed access to the two ValuePicker widgets and the TextView of the
 * view_field_value_picker layout, so callers read fields instead of searching by ID. bind looks
 * the three views up under a given root and builds the holder, throwing as soon as one is absent.
 * inflate adds the layout's views under a parent and then binds that same parent, so the parent
 * becomes the binding's root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

import tech.torravel.fitapps_valuepicker.ValuePicker;

public final class ViewFieldValuePickerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ValuePicker numberPicker;

    @NonNull
    public final ValuePicker numberPickerDecimal;

    @NonNull
    public final TextView txtDot;

    public ViewFieldValuePickerBinding(@NonNull View rootView, @NonNull ValuePicker numberPicker,
            @NonNull ValuePicker numberPickerDecimal, @NonNull TextView txtDot) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.numberPickerDecimal = numberPickerDecimal;
        this.txtDot = txtDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFieldValuePickerBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up. A failed lookup breaks out of the labelled
        // block with id still set to that view, so the error always names the first missing one.
        int id;
        missingId: {
            id = R.id.number_picker;
            // findChildViewById is generic, so a view found under this ID that is not a
            // ValuePicker fails with ClassCastException here rather than coming back as null.
            ValuePicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.number_picker_decimal;
            ValuePicker numberPickerDecimal = ViewBindings.findChildViewById(rootView, id);
            if (numberPickerDecimal == null) {
                break missingId;
            }

            id = R.id.txt_dot;
            TextView txtDot = ViewBindings.findChildViewById(rootView, id);
            if (txtDot == null) {
                break missingId;
            }

            return new ViewFieldValuePickerBinding((View) rootView, numberPicker,
                    numberPickerDecimal, txtDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewFieldValuePickerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate call attaches the new views to parent, which is why
        // bind then searches parent rather than a separate layout root.
        inflater.inflate(R.layout.view_field_value_picker, parent);
        return ViewFieldValuePickerBinding.bind(parent);
    }
}
