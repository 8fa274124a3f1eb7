/*
 * Composable that draws the reminder time picker from the shared reminder state and sends each
 * time change to the given callback.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ReminderTimePickerContent(
    private val reminderInfoState: State<ReminderInfo>,
    private val onTimeChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        TimePicker(reminderInfoState, onTimeChange)
    }
}
