/*
 * Shows a decimal number as two NumberPicker wheels, one for the whole part and one for the
 * fraction, inflated from a layout into this ConstraintLayout. setPickerData sets both wheels'
 * ranges, values and visibility from a ValuePickerData. getResultValue rebuilds a double by
 * joining the two wheel values as text around a dot. setOnValueChangeListener stores the callback
 * and registers this view with both wheels, so a change on either wheel reports the rebuilt value.
 * Child views are fetched through findCachedView, which memoizes findViewById per id.
 */
package tech.torravel.fitapps_base.ui.widgets.value_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

import shared.android.core.kotlin.util.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fitness.app.base.Id;
import fitness.app.base.Layout;
import fitness.app.base.ui.widgets.picker.ValuePickerData;

import java.util.HashMap;

public final class ValuePicker extends ConstraintLayout implements NumberPicker.OnValueChangeListener {
    public HashMap viewCache;
    public Function1<? super Double, Unit> valueChangeListener;

    public ValuePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View.inflate(context, Layout.view_value_picker, this);
    }

    public final void setPickerData(ValuePickerData data) {
        NumberPicker wholePicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
        // The minimum is written only when it differs from the current one; it is set before the
        // maximum and the value.
        if (wholePicker.getMinValue() != data.minWholeValue) {
            NumberPicker wholeMinPicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
            wholeMinPicker.setMinValue(data.minWholeValue);
        }
        NumberPicker wholeMaxPicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
        wholeMaxPicker.setMaxValue(data.maxWholeValue);
        NumberPicker wholeValuePicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
        // The cast truncates toward zero, so 72.5 shows 72 on the whole wheel.
        wholeValuePicker.setValue((int) data.value);
        NumberPicker wholeWrapPicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
        wholeWrapPicker.setWrapSelectorWheel(false);
        TextView textView = (TextView) findCachedView(Id.tvDot);
        // 0 is VISIBLE and 8 is GONE, so the dot and the fraction wheel hide together when
        // hasFraction is false.
        textView.setVisibility(data.hasFraction ? 0 : 8);
        NumberPicker fractionPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        if (fractionPicker.getMinValue() != data.minFractionValue) {
            NumberPicker fractionMinPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
            fractionMinPicker.setMinValue(data.minFractionValue);
        }
        NumberPicker fractionVisibilityPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        fractionVisibilityPicker.setVisibility(data.hasFraction ? 0 : 8);
        NumberPicker fractionMaxPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        fractionMaxPicker.setMaxValue(data.maxFractionValue);
        NumberPicker fractionValuePicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        fractionValuePicker.setValue(CommonUtilsKt.getFractionalPart(data.value, 0, 1));
        NumberPicker fractionWrapPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        fractionWrapPicker.setWrapSelectorWheel(false);
    }

    @Override // com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        Function1<? super Double, Unit> listener = this.valueChangeListener;
        if (listener != null) {
            listener.invoke(getResultValue());
        }
    }

    public final double getResultValue() {
        NumberPicker wholePicker = (NumberPicker) findCachedView(Id.wholeNumberPicker);
        int value = wholePicker.getValue();
        NumberPicker fractionPicker = (NumberPicker) findCachedView(Id.fractionNumberPicker);
        // Whole 72 with fraction 5 gives "72.5" and 72.5. Fraction 0 gives 72.0, and fraction 25
        // gives 72.25, because the fraction digits are appended as written.
        return Double.parseDouble(value + "." + fractionPicker.getValue());
    }

    // Looks a child view up by id once and keeps it for later calls
    public View findCachedView(int viewId) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        // A null lookup is stored as null, so the next call searches the views again.
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Until this runs, wheel changes reach no listener from this class. Calling it again replaces
     * the callback and registers this view with the wheels again.
     */
    public final void setOnValueChangeListener(Function1<? super Double, Unit> listener) {
        this.valueChangeListener = listener;
        ((NumberPicker) findCachedView(Id.wholeNumberPicker)).setOnValueChangedListener(this);
        ((NumberPicker) findCachedView(Id.fractionNumberPicker)).setOnValueChangedListener(this);
    }
}
