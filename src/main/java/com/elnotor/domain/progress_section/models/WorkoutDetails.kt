/*
 * Describes one workout's totals, target areas, optional challenge link and exercises.
 */
package com.elnotor.domain.progress_section.models

import com.elnotor.domain.model.enums.TargetArea

/**
 * Target areas are held both as a list and as a separate string, and time as both minutes and
 * seconds, so these fields must be filled consistently.
 */
data class WorkoutDetails(
    val id: Long,
    val caloriesBurned: Float,
    val timeSpentMinutes: Float,
    val timeSpentSec: Float,
    val exercisesCount: Int,
    val workoutId: Int,
    val targetAreas: List<TargetArea>,
    val targetAreasString: String,
    val name: String,
    val challengeId: Int?,
    val exercises: List<Exercise>,
)
