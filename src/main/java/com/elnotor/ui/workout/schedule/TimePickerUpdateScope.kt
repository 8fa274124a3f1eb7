/*
 * A composable function object that calls TimePicker with its stored ReminderInfo state,
 * onTimeChange callback and modifier. The ReminderInfo value is read through the State, so it can
 * change between compositions.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import java.time.LocalTime

internal class TimePickerUpdateScope(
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
