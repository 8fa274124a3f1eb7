/*
 * A composable function object that renders TimePicker with the ReminderInfo state, time-change
 * callback and modifier it holds. This lets the picker be passed wherever a composable lambda is
 * expected.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.time.LocalTime

internal class TimePickerPresetLocalTimeUpdateScope(
    private val state: State<ReminderInfo>,
    private val onTimeChange: (LocalTime) -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        TimePicker(
            state,
            onTimeChange,
            modifier
        )
    }
}
