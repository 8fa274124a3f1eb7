/*
 * Groups the wheel states for day, month and year. The internal constructor takes the
 * ValuePickerStateImpl type, while the public properties expose only the ValuePickerState
 * interface, so outside callers work with the narrower type.
 */
package tech.torravel.fitapps_core_compose.ui.date_picker

import androidx.compose.runtime.Stable
import tech.torravel.fitapps_core_compose.ui.value_picker.ValuePickerState
import tech.torravel.fitapps_core_compose.ui.value_picker.ValuePickerStateImpl

@Stable
class DatePickerState internal constructor(
    dayPickerState: ValuePickerStateImpl,
    monthPickerState: ValuePickerStateImpl,
    yearPickerState: ValuePickerStateImpl,
) {
    val dayPickerState: ValuePickerState = dayPickerState
    val monthPickerState: ValuePickerState = monthPickerState
    val yearPickerState: ValuePickerState = yearPickerState
}
