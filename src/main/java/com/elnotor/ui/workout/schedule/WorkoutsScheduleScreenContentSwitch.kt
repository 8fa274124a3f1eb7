/*
 * Chooses the screen body from the state passed to invoke. The LOADING state shows a full-width
 * Loader, and any other state shows ScreenContent with the stored callbacks, spacing and
 * ReminderInfo state. Unlike the other wrappers here, the screen state comes in as an argument
 * rather than a field, so one instance serves every state.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import java.time.LocalTime

internal class WorkoutsScheduleScreenContentSwitch(
    private val spacing: Float,
    private val onBackClick: () -> Unit,
    private val onDayClick: (TrainingDay) -> Unit,
    private val onTimeChange: (LocalTime) -> Unit,
    private val onSaveClick: (WorkoutDaysScreenState) -> Unit,
    private val onReminderToggle: (Boolean) -> Unit,
    private val reminderInfoState: State<ReminderInfo>,
) : @Composable (WorkoutDaysScreenState) -> Unit {

    @Composable
    override fun invoke(screenState: WorkoutDaysScreenState) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Only equality with LOADING selects the loader. Every other state goes to ScreenContent,
        // which receives that state as its screen-state argument.
        if (screenState == WorkoutDaysScreenState.LOADING) {
            Loader(modifier)
        } else {
            // ScreenContent gets its own full-width modifier, the same as the loader's.
            val modifier1 = Modifier.fillMaxWidth(1.0f)
            ScreenContent(
                spacing,
                onBackClick,
                onDayClick,
                onTimeChange,
                onSaveClick,
                onReminderToggle,
                screenState,
                reminderInfoState,
                modifier1
            )
        }
    }
}
