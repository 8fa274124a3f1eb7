/*
 * Serializable arguments for the workout schedule screen; source may be null.
 */
package com.elnotor.ui.workout.schedule

import java.io.Serializable

data class ArgsWorkoutSchedule(
    val isFirstWorkout: Boolean,
    val source: WorkoutScheduleSource?
) : Serializable
