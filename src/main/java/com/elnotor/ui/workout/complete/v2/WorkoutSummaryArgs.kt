/*
 * Holds a finished workout's totals and per-exercise SummaryItem rows as a Serializable value,
 * with a shared EMPTY default.
 */
package com.elnotor.ui.workout.complete.v2

import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import com.elnotor.ui.workout.preview.adapter.SummaryItem
import java.io.Serializable

data class WorkoutSummaryArgs(
    val workoutId: Int,
    val exercisesAmount: Int,
    val calories: Int,
    val workoutDurationInMillis: Long,
    val source: WorkoutStartedFrom,
    val summaryItems: List<SummaryItem>,
    val homePlayerSkippedExerciseIds: List<Int>,
    val isNeedShowRateUs: Boolean,
    val isFirstWorkout: Boolean,
    val homePlayerIsAllExercisesSkipped: Boolean,
) : Serializable {

    companion object {
        /**
         * All numbers are zero, flags false and lists empty; source is MAIN_SCREEN because it
         * cannot be null, and since data class equality is structural, any args built from these
         * same values equal EMPTY.
         */
        val EMPTY = WorkoutSummaryArgs(
            workoutId = 0,
            exercisesAmount = 0,
            calories = 0,
            workoutDurationInMillis = 0,
            source = WorkoutStartedFrom.MAIN_SCREEN,
            summaryItems = emptyList(),
            homePlayerSkippedExerciseIds = emptyList(),
            isNeedShowRateUs = false,
            isFirstWorkout = false,
            homePlayerIsAllExercisesSkipped = false
        )
    }
}
