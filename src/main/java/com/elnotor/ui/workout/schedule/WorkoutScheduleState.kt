/*
 * Holds the immutable state of the workout-scheduling screen: the chosen training days, a reminder
 * time that defaults to noon, a permission flag that is null by default, and the screen's UI
 * configuration.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleUiConfig
import java.time.LocalTime
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
data class WorkoutScheduleState(
    val days: List<TrainingDay> = emptyList(),
    val time: LocalTime = LocalTime.NOON,
    val permissionAllowed: Boolean? = null,
    val workoutScheduleUiConfig: WorkoutScheduleUiConfig = WorkoutScheduleUiConfig.FirstWorkout
) : MviState
