/*
 * A numeric picker view with a whole-number column and an optional fraction column, each backed by
 * a ValuePickerAdapter of Ints. setUpUiState fills both adapters from a ValuePickerData, sets them
 * on the two pickers and scrolls each one to its current value. wholeValue and fractionValue read
 * the adapters' selections back, and getValue joins them into one Float. Pick callbacks reach the
 * listener only after setValueUpdateListener has hooked both adapters.
 */
package com.elnotor.ui.widgets.value_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewFieldValuePickerBinding
import tech.torravel.fitapps_valuepicker.ValuePickerAdapter

class FieldValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewFieldValuePickerBinding.inflate(LayoutInflater.from(context), this)

    private val wholeAdapter = ValuePickerAdapter(emptyList<Int>())
    private val fractionAdapter = ValuePickerAdapter(emptyList<Int>())

    // Reports the current whole and fraction values whenever the adapter's selection scrolls
    private fun setUpScrollListener(adapter: ValuePickerAdapter<Int>) {
        adapter.setOnValuePickedListener { _ ->
            valueUpdateListener?.invoke(wholeValue, fractionValue)
        }
    }

    val wholeValue: Int
        get() = wholeAdapter.selectedIndex?.let(wholeAdapter.items::getOrNull) ?: 0

    val fractionValue: Int
        get() = fractionAdapter.selectedIndex?.let(fractionAdapter.items::getOrNull) ?: 0

    fun setUpUiState(valuePickerData: ValuePickerData) {
        // Builds an inclusive stepped list, so 3..8 step 2 gives [3, 5, 7]; IntProgression throws
        // on a step of zero or less.
        val wPickerData = (valuePickerData.wMinValue..valuePickerData.wMaxValue step valuePickerData.wStep).toList()

        val wholeAdapter = wholeAdapter
        wholeAdapter.setItems(wPickerData)

        binding.numberPicker.setAdapter(wholeAdapter)
        // indexOf gives -1 when the current value is not one of the stepped items.
        val wCurrentValueIndex = wPickerData.indexOf(valuePickerData.wCurrentValue)
        binding.numberPicker.scrollToItem(wCurrentValueIndex, false)


        // With fMaxValue at its default of 0, the fraction column and the dot are hidden and the
        // whole column is centred.
        if (valuePickerData.fMaxValue > 0) {
            val fPickerData = (valuePickerData.fMinValue..valuePickerData.fMaxValue step valuePickerData.fStep).toList()

            val fractionAdapter = fractionAdapter
            fractionAdapter.setItems(fPickerData)

            binding.numberPickerDecimal.setAdapter(fractionAdapter)
            binding.numberPickerDecimal.visibility = VISIBLE
            val fCurrentValueIndex = fPickerData.indexOf(valuePickerData.fCurrentValue)
            binding.numberPickerDecimal.scrollToItem(fCurrentValueIndex, false)


            binding.txtDot.visibility = VISIBLE
            binding.numberPicker.align = tech.torravel.fitapps_valuepicker.ValuePicker.Align.RIGHT
        } else {
            binding.numberPickerDecimal.visibility = GONE
            binding.txtDot.visibility = GONE
            binding.numberPicker.align = tech.torravel.fitapps_valuepicker.ValuePicker.Align.CENTER
        }
    }

    fun getValue() : Float {
        // Reads the fraction as tenths, so whole 72 and fraction 5 give 72.5.
        return wholeValue + fractionValue / 10f
    }

    private var valueUpdateListener: ((whole: Int, fraction: Int) -> Unit)? = null
    fun setValueUpdateListener(listener: (whole: Int, fraction: Int) -> Unit) {
        valueUpdateListener = listener
        // Both columns report the full (whole, fraction) pair, whichever one scrolled.
        setUpScrollListener(wholeAdapter)
        setUpScrollListener(fractionAdapter)
    }
}
