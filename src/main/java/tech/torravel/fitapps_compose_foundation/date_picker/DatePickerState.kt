/*
 * Groups the day, month and year pickers of a date picker, taking the concrete Int picker states
 * but exposing each only through the ValuePickerState interface.
 */
package tech.torravel.fitapps_compose_foundation.date_picker

import androidx.compose.runtime.Stable
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerStateImpl

@Stable
class DatePickerState(
    dayPickerState: ValuePickerStateImpl<Int>,
    monthPickerState: ValuePickerStateImpl<Int>,
    yearPickerState: ValuePickerStateImpl<Int>,
) {
    /**
     * Each constructor parameter is widened to the interface here; the concrete type is not kept
     * as a field.
     */
    val dayPickerState: ValuePickerState = dayPickerState
    val monthPickerState: ValuePickerState = monthPickerState
    val yearPickerState: ValuePickerState = yearPickerState
}
