package com.elnotor.ui.workout.details

import java.io.Serializable
import java.time.LocalDate

/**
 * What a catalog row hands to the workout detail screen. Passed as java.io.Serializable in a
 * Bundle, so every field type must be serializable too.
 */
data class WorkoutDetailsArgs(
    val workoutId: Int,
    val workoutTypeName: String,
    val workoutName: String,
    val workoutTypePhoto: Int,
    val isCategoryItem: Boolean,
    val from: String,
    val date: LocalDate,
) : Serializable
