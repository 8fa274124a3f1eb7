/*
 * Records one finished workout, when it was created, and whether it was the main workout.
 */
package com.elnotor.domain.model.workout

import java.time.LocalDateTime

data class CompletedWorkout(
    val workoutId: Int,
    val workoutName: String?,
    val createdAt: LocalDateTime,
    val isMainWorkout: Boolean
)
