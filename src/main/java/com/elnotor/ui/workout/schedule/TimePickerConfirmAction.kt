/*
 * When invoked, this reads the hour, minute and AM/PM wheel selections, turns them into a
 * LocalTime and passes it to onTimeChange. It builds the time on a Calendar that starts at the
 * current date and time in the default zone, then keeps only the clock time.
 */
package com.elnotor.ui.workout.schedule

import com.elnotor.domain.model.enums.HourType
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

internal class TimePickerConfirmAction(
    private val onTimeChange: (LocalTime) -> Unit,
    private val hourState: ValuePickerState,
    private val minuteState: ValuePickerState,
    private val amPmState: ValuePickerState,
) : () -> Unit {
    override fun invoke() {
        // A null hour or minute becomes 0, and a selection that is not a Number fails the cast.
        // Any AM/PM value other than the AM key, null included, selects PM, so 7, 30 and PM give
        // 19:30.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR, ((hourState.selectedItem ?: 0) as Number).toInt())
            set(Calendar.MINUTE, ((minuteState.selectedItem ?: 0) as Number).toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.AM_PM, if (amPmState.selectedItem != HourType.AM.key) Calendar.PM else Calendar.AM)
        }
        val time = LocalDateTime
            .ofInstant(calendar.toInstant(), ZoneId.systemDefault())
            .toLocalTime()
        onTimeChange(time)
    }
}
