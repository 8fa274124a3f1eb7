/*
 * Holds the workout, exercise and launch origin passed to the report screen as one serializable
 * argument.
 */
package com.elnotor.ui.workout_report.report

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.workout_report.SourceScreen
import java.io.Serializable

/**
 * Same fields as the feedback arguments minus isFeedbackRequired, with the type property named
 * workoutType.
 */
data class ReportWorkoutArguments(
    val workoutId: Int,
    val workoutName: String?,
    val workoutType: WorkoutTypeData,
    val exerciseId: Int,
    val workoutStartedFrom: WorkoutStartedFrom,
    val sourceScreen: SourceScreen
) : Serializable
