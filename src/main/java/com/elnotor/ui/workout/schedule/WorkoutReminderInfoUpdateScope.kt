/*
 * A composable function object that renders WorkoutReminderInfo with the screen state, the toggle,
 * day, time and save callbacks, the ReminderInfo state and a modifier, all fixed when it is
 * constructed. Only the ReminderInfo value can change afterwards, through its State; showing a
 * different screen state needs a new instance.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import java.time.LocalTime

internal class WorkoutReminderInfoUpdateScope(
    private val state: WorkoutDaysScreenState,
    private val onReminderToggle: (Boolean) -> Unit,
    private val onDayClick: (TrainingDay) -> Unit,
    private val onTimeChange: (LocalTime) -> Unit,
    private val onSaveClick: (WorkoutDaysScreenState) -> Unit,
    private val reminderInfoState: State<ReminderInfo>,
    private val modifier: Modifier,
    private val changedBits: Int,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        WorkoutReminderInfo(
            state,
            onReminderToggle,
            onDayClick,
            onTimeChange,
            onSaveClick,
            reminderInfoState,
            modifier
        )
    }
}
