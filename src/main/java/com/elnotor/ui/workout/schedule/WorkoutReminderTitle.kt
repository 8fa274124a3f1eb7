/*
 * Builds a title from the prefix, a space, then the daysFormatted value, which is read from the
 * State on every call.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.State

internal class WorkoutReminderTitle(
    private val reminderInfoState: State<ReminderInfo>,
    private val prefix: String,
) : () -> String {

    override fun invoke(): String {
        return "$prefix ${reminderInfoState.value.daysFormatted}"
    }
}
