package com.elnotor.data.db.entity

import androidx.room.Entity
import java.time.LocalDateTime

/**
 * One completion of a workout, keyed by workoutId and createdAt. Fields are plain JVM fields
 * because CompletedWorkoutsDao_Impl reads them directly.
 */
@Entity(tableName = "completed_workout", primaryKeys = ["workoutId", "createdAt"])
data class CompletedWorkoutEntity(
    @JvmField val workoutId: Int,
    @JvmField val workoutName: String?,
    @JvmField val createdAt: LocalDateTime,
    @JvmField val isMainWorkout: Boolean
)
