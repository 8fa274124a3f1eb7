/*
 * Groups a workout id, main-workout flag, local creation time and completion UUID.
 */
package com.elnotor.domain.model.workout

import java.time.LocalDateTime

data class StartWorkoutInfo(
    val localCreatedAt: LocalDateTime,
    val mainWorkout: Boolean,
    val workoutId: Int,
    val completionUuid: String
)
