/*
 * Lays out the reminder part of the workout-days screen: a column with a subtitle, followed by the
 * day and reminder controls. The constructor holds the state and callbacks, and invoke() passes
 * them on unchanged to WorkoutReminderInfo.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

internal class ScreenItemContent(
    private val bottomPadding: Dp,
    private val reminderState: State<ReminderInfo>,
    private val state: WorkoutDaysScreenState,
    private val onDayClick: (TrainingDay) -> Unit,
    private val onRemindClick: (Boolean) -> Unit,
    private val onReminderToggle: (Boolean) -> Unit,
    private val onTimeChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Bottom padding is applied to the whole column, so it adds space after the last control.
        Column(modifier = Modifier.padding(bottom = bottomPadding)) {
            // Reading reminderState.value here makes the subtitle recompose whenever the reminder
            // state changes.
            SubTitle(reminderState.value.reminderState.titleRes)
            WorkoutReminderInfo(
                state = state,
                onDayClick = onDayClick,
                onRemindClick = onRemindClick,
                onReminderToggle = onReminderToggle,
                onTimeChange = onTimeChange,
                reminderState = reminderState
            )
        }
    }
}
