package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recommended workout as it stood when it was completed. An id of 0 lets the database assign
 * one; completionId links the row to its completion once that is known.
 */
@Entity(tableName = "completed_workout_recommendation")
data class CompletedWorkoutRecommendationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val workoutId: Int,
    val date: Long,
    val hash: String?,
    val workoutTime: Int,
    val workoutType: String,
    val workoutMethod: String,
    val hasEquipments: Boolean,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val category: String,
    val difficulty: String?,
    val targetAreas: List<String>,
    val preview: String?,
    val workoutPreview: String?,
    val challengeId: Int?,
    val challengePosition: Int?,
    val name: String?,
    val completionId: Int?
)
