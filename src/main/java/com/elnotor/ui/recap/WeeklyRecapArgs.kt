/*
 * Mirrors UiState.Content as a java.io.Serializable value with a plain List. weekResId has no
 * default here, so callers must supply it.
 */
package com.elnotor.ui.recap

import java.io.Serializable

data class WeeklyRecapArgs(
    val fromPlan: Boolean,
    val weekNumber: Int,
    val weekResId: Int,
    val titleResId: Int,
    val workoutsCount: Int,
    val timeMinutes: Int,
    val percentageIncrease: Int?,
    val workoutItems: List<WorkoutInfo>
) : Serializable
