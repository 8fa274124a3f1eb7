/*
 * Builds ValuePickerData for height and weight pickers in metric or imperial units. For imperial
 * height, inches are split by ConvertUtils.toFootInch into a foot column and a 0..11 inch column.
 * Metric height is a single centimetre column. Weight uses a pound or kilogram whole column with a
 * 0..9 tenths column, and the Float is split by the whole and tenths helpers.
 */
package com.elnotor.ui.widgets.value_picker

import com.elnotor.domain.model.enums.Units
import tech.torravel.fitapps_core.utils.ConvertUtils
import kotlin.math.floor
import kotlin.math.roundToInt

object PickerDataCreator {

    // Height bounds in inches
    private const val MIN_HEIGHT = 15.748039f
    /**
     * The bounds are passed through toInt, so only 15 and 98 inches reach the conversion.
     */
    private const val MAX_HEIGHT = 98.42525f

    private const val MIN_HEIGHT_CM = 40
    private const val MAX_HEIGHT_CM = 250

    private const val DEFAULT_MIN_WEIGHT_LB = 66
    private const val DEFAULT_MAX_WEIGHT_LB = 770
    private const val DEFAULT_MIN_WEIGHT_KG = 30
    private const val DEFAULT_MAX_WEIGHT_KG = 350

    /**
     * The value is read in the same units as the bounds, inches for imperial and centimetres for
     * metric, and toInt truncates it, so 70.9 is treated as 70.
     */
    fun createFromValue(value: Float, units: Units): ValuePickerData {
        return when(units) {
            Units.IMPERIAL -> {
                val wCurrentValue = ConvertUtils.toFootInch(value.toInt())
                val wMinValue = ConvertUtils.toFootInch(MIN_HEIGHT.toInt())
                val wMaxValue = ConvertUtils.toFootInch(MAX_HEIGHT.toInt())

                ValuePickerData(
                    wMinValue = wMinValue.foot,
                    wMaxValue = wMaxValue.foot,
                    wCurrentValue = wCurrentValue.foot,
                    fMaxValue = 11,
                    fCurrentValue = wCurrentValue.inch
                )
            }
            Units.METRIC -> {
                ValuePickerData(
                    wMinValue = MIN_HEIGHT_CM,
                    wMaxValue = MAX_HEIGHT_CM,
                    wCurrentValue = value.toInt()
                )
            }
        }
    }

    /**
     * The whole part is floored unless the tenths round up to the next whole, so 72.5 gives 72.
     * The fraction column spans 0..9, which matches
     * the tenths read back by getValue.
     */
    fun createWithDefaults(value: Float, units: Units): ValuePickerData {
        // Both branches share one shape and differ only in their lb or kg bounds.
        return when(units) {
            Units.IMPERIAL -> {
                ValuePickerData(
                    wMinValue = DEFAULT_MIN_WEIGHT_LB,
                    wMaxValue = DEFAULT_MAX_WEIGHT_LB,
                    wCurrentValue = value.whole(),
                    fMaxValue = 9,
                    fCurrentValue = value.tenths()
                )
            }
            Units.METRIC -> {
                ValuePickerData(
                    wMinValue = DEFAULT_MIN_WEIGHT_KG,
                    wMaxValue = DEFAULT_MAX_WEIGHT_KG,
                    wCurrentValue = value.whole(),
                    fMaxValue = 9,
                    fCurrentValue = value.tenths()
                )
            }
        }
    }

    /**
     * The value argument sets the whole column's upper bound, falling back to the default maximum
     * when null, and max supplies the selected whole and tenths.
     */
    fun createFromRange(units: Units, value: Float?, max: Float): ValuePickerData {
        return when(units) {
            Units.IMPERIAL -> {
                ValuePickerData(
                    wMinValue = DEFAULT_MIN_WEIGHT_LB,
                    wMaxValue = value?.toInt() ?: DEFAULT_MAX_WEIGHT_LB,
                    wCurrentValue = max.whole(),
                    fMaxValue = 9,
                    fCurrentValue = max.tenths()
                )
            }
            Units.METRIC -> {
                ValuePickerData(
                    wMinValue = DEFAULT_MIN_WEIGHT_KG,
                    wMaxValue = value?.toInt() ?: DEFAULT_MAX_WEIGHT_KG,
                    wCurrentValue = max.whole(),
                    fMaxValue = 9,
                    fCurrentValue = max.tenths()
                )
            }
        }
    }

    // The first decimal digit, the fraction column's value: 72.5 gives 5.
    private fun Float.tenths(): Int = ((this - floor(this)) * 10).roundToInt() % 10

    // The whole column's value, carrying one when the tenths round up to 10.
    private fun Float.whole(): Int = floor(this).toInt() + ((this - floor(this)) * 10).roundToInt() / 10
}
