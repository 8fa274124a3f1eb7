package com.elnotor.ui.onboarding.user_field.b

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.elnotor.ui.widgets.value_picker.UnitPickerData
import com.elnotor.ui.widgets.value_picker.ValuePickerData
import tech.torravel.fitapps_valuepicker.ValuePicker
import tech.torravel.fitapps_valuepicker.ValuePickerAdapter

/**
 * The value picker of the B user-field screens: a whole-number column, a fraction column after a
 * dot when the data has one, and a column of unit labels when unit data is given.
 */
class FieldValuePickerViewB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val firstPicker = ValuePickerAdapter(emptyList<Int>())
    val secondPicker = ValuePickerAdapter(emptyList<Int>())
    private val unitPicker = ValuePickerAdapter(emptyList<String>())

    private val firstView = ValuePicker(context)
    private val dotView = TextView(context).apply { text = "." }
    private val secondView = ValuePicker(context)
    private val unitView = ValuePicker(context)

    /** Gets the whole and fraction values when a number column settles. */
    var onValuesPicked: ((Int, Int) -> Unit)? = null

    /** Gets the label when the unit column settles. */
    var onTextValuePicked: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(firstView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dotView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(secondView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(unitView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        firstPicker.onValuePickedListener = FieldValuePickerListener(this, 0)
        secondPicker.onValuePickedListener = FieldValuePickerListener(this, 0)
        unitPicker.onValuePickedListener = FieldValuePickerListener(this, 1)
    }

    val wholeValue: Int
        get() = firstPicker.selectedValue() ?: 0

    val fractionValue: Int
        get() = secondPicker.selectedValue() ?: 0

    /** The fraction is read as tenths: whole 72 and fraction 5 give 72.5. */
    val value: Float
        get() = wholeValue + fractionValue / 10f

    fun setValueUpdateListener(listener: (whole: Int, fraction: Int) -> Unit) {
        onValuesPicked = listener
    }

    fun setUnitUpdateListener(listener: (unit: String) -> Unit) {
        onTextValuePicked = listener
    }

    /**
     * Shows the data and scrolls each column to its current item. The listeners are held back
     * meanwhile, so only the user's picks are reported.
     */
    fun setData(valuePickerData: ValuePickerData, unitPickerData: UnitPickerData?) {
        val valuesListener = onValuesPicked
        val textListener = onTextValuePicked
        onValuesPicked = null
        onTextValuePicked = null

        val wholeItems = (valuePickerData.wMinValue..valuePickerData.wMaxValue step valuePickerData.wStep).toList()
        firstPicker.setItems(wholeItems)
        firstView.setAdapter(firstPicker)
        firstView.scrollToItem(wholeItems.indexOf(valuePickerData.wCurrentValue), false)

        val hasFraction = valuePickerData.fMaxValue > 0
        val fractionItems = if (hasFraction) {
            (valuePickerData.fMinValue..valuePickerData.fMaxValue step valuePickerData.fStep).toList()
        } else {
            emptyList()
        }
        secondPicker.setItems(fractionItems)
        secondView.setAdapter(secondPicker)
        if (hasFraction) secondView.scrollToItem(fractionItems.indexOf(valuePickerData.fCurrentValue), false)
        secondView.isVisible = hasFraction
        dotView.isVisible = hasFraction

        unitView.isVisible = unitPickerData != null
        unitPickerData?.let { data ->
            unitPicker.setItems(data.unitItems)
            unitView.setAdapter(unitPicker)
            unitView.scrollToItem(data.unitItems.indexOf(data.currentValue), false)
        }

        onValuesPicked = valuesListener
        onTextValuePicked = textListener
    }
}

/** The item at the picker's center, or null before the picker reported one. */
fun ValuePickerAdapter<Int>.selectedValue(): Int? = selectedIndex?.let(items::getOrNull)
