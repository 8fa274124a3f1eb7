/*
 * Wraps a NumberPicker inflated from view_string_value_picker inside a ConstraintLayout, exposing
 * the picker's current value through getValue and forwarding each change to the single listener
 * given to setOnValueChangeListener.
 */
package com.elnotor.ui.widgets.string_value_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

import com.elnotor.databinding.ViewStringValuePickerBinding;

import e0.q.b.l;

import java.util.ArrayList;
import java.util.List;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class StringValuePicker extends ConstraintLayout implements NumberPicker.OnValueChangeListener {

    public final ViewStringValuePickerBinding binding;

    /**
     * getData returns this same list, so callers see and can change its contents.
     */
    public final List<String> data = new ArrayList<>();

    public l<? super Integer, e0.l> valueChangeListener;

    public int getValue() {
        NumberPicker numberPicker = binding.stringNumberPicker;
        return numberPicker.getValue();
    }

    public StringValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this view as root attaches the layout before the picker is looked up.
        LayoutInflater.from(context).inflate(R.layout.view_string_value_picker, this);
        View findViewById = this.findViewById(R.id.string_number_picker);
        if (findViewById != null) {
            NumberPicker numberPicker = (NumberPicker) findViewById;
            ViewStringValuePickerBinding viewBinding = new ViewStringValuePickerBinding(this, numberPicker);
            this.binding = viewBinding;
            return;
        }

        // A layout without the picker fails construction with an exception naming the missing ID.
        String resourceName = this.getResources().getResourceName(R.id.string_number_picker);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public final void setStringData(StringPickerData pickerData) {
        this.data.clear();
        throw null;
    }

    public final void setOnValueChangeListener(l<? super Integer, e0.l> listener) {
        this.valueChangeListener = listener;
        NumberPicker numberPicker = this.binding.stringNumberPicker;
        // This view becomes the picker's change listener only once a listener is set; before that,
        // picker changes are not forwarded.
        numberPicker.setOnValueChangedListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        l<? super Integer, e0.l> listener = this.valueChangeListener;

        if (listener != null) {
            // oldValue and newValue are ignored; the value is read back from the picker and passed
            // to the listener's G. With no listener nothing happens.
            int value = this.getValue();
            listener.G(value);
        }
    }

    public final List<String> getData() {
        return data;
    }
}
