/*
 * Serializable arguments for the workout summary: workout id, duration in milliseconds, exercise
 * count, calories, start source and rating flags.
 */
package com.elnotor.ui.workout.complete

import com.elnotor.ui.workout.preview.WorkoutStartedFrom
import java.io.Serializable

data class WorkoutSummaryOldArgs(
    val workoutId: Int,
    val workoutDurationInMillis: Long,
    val exercisesAmount: Int,
    val calories: Int,
    val isNeedShowRateUs: Boolean,
    val source: WorkoutStartedFrom,
    val shouldHideRating: Boolean
) : Serializable
