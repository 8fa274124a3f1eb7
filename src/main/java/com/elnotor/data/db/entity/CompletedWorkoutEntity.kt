package com.elnotor.data.db.entity

import androidx.room.Entity
import com.elnotor.domain.model.workout.CompletedWorkout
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

fun List<CompletedWorkoutEntity>.toCompletedWorkouts(): List<CompletedWorkout> =
    map { CompletedWorkout(it.workoutId, it.workoutName, it.createdAt, it.isMainWorkout) }
