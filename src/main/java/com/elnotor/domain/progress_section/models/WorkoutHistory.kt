/*
 * Summarises one past workout by minutes spent, with optional text and image fields.
 */
package com.elnotor.domain.progress_section.models

data class WorkoutHistory(
    val id: Int,
    val minutesSpent: Int,
    val targetAreas: String?,
    val imageUrl: String?,
    val workoutName: String?,
)
