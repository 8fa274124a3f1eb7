/*
 * Groups the values handed to the workout feedback screen into one serializable data class with
 * generated equals, hashCode and copy.
 */
package com.elnotor.ui.workout_report.feedback

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.workout_report.SourceScreen
import java.io.Serializable

/**
 * Java serialization writes every property, so each field type must itself be Serializable or
 * writing fails at runtime.
 */
data class WorkoutFeedbackArguments(
    val workoutId: Int,
    val workoutName: String?,
    val workoutTypeData: WorkoutTypeData,
    val exerciseId: Int,
    val workoutStartedFrom: WorkoutStartedFrom,
    val sourceScreen: SourceScreen,
    val isFeedbackRequired: Boolean,
) : Serializable
