/*
 * A composable function object that renders WorkoutsScheduleScreen with the spacing, the back,
 * day, time, save, toggle and retry callbacks, the screen state, the ReminderInfo state and a
 * modifier. It forwards them in constructor order.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import java.time.LocalTime

internal class WorkoutsScheduleScreenContent(
    private val spacing: Float,
    private val onBackClick: () -> Unit,
    private val onDayClick: (TrainingDay) -> Unit,
    private val onTimeChange: (LocalTime) -> Unit,
    private val onSaveClick: (WorkoutDaysScreenState) -> Unit,
    private val onReminderToggle: (Boolean) -> Unit,
    private val state: WorkoutDaysScreenState,
    private val reminderInfoState: State<ReminderInfo>,
    private val modifier: Modifier,
    private val onRetryClick: () -> Unit,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match WorkoutsScheduleScreen's
        // parameters. onBackClick and onRetryClick are both () -> Unit, so swapping them would
        // still compile.
        WorkoutsScheduleScreen(
            spacing,
            onBackClick,
            onDayClick,
            onTimeChange,
            onSaveClick,
            onReminderToggle,
            state,
            reminderInfoState,
            modifier,
            onRetryClick
        )
    }
}
