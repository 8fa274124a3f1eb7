/*
 * Reminder screen state, marked @Immutable for Compose; every field but reminderState has a
 * default, and isReminderChecked starts true.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Immutable
import java.time.LocalTime

@Immutable
data class ReminderInfo(
    val reminderState: ReminderState,
    val timeSelected: LocalTime? = null,
    val timeSelectedFormatted: String = "",
    val daysFormatted: String = "",
    val updatedDays: Map<Int, Boolean> = emptyMap(),
    val isReminderChecked: Boolean = true
)
