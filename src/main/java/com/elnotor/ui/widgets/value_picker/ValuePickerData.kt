/*
 * Gives each picker column an inclusive stepped range and a current value, and an fMaxValue of 0
 * hides the fraction column.
 */
package com.elnotor.ui.widgets.value_picker

data class ValuePickerData(
    val wMinValue: Int,
    val wMaxValue: Int,
    val wStep: Int = 1,
    val wCurrentValue: Int,
    val fMinValue: Int = 0,
    val fMaxValue: Int = 0,
    val fStep: Int = 1,
    val fCurrentValue: Int = 0,
)
