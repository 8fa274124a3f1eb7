/*
 * Room table row describing the workout recommended for one date and category, with its settings,
 * target areas, equipment and preview links.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import com.elnotor.domain.model.workout.WorkoutCategory

/**
 * The composite key allows one recommendation per category on each date.
 */
@Entity(primaryKeys = ["date", "category"])
@TypeConverters
data class WorkoutRecommendationEntity(
    val date: Long,
    val hash: String,
    val workoutId: Int?,
    val workoutTime: Int,
    val workoutType: String,
    val workoutMethod: String,
    val hasEquipments: Boolean,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val category: String,
    val difficulty: String,
    val targetAreas: List<TargetArea>?,
    val previewUrl: String?,
    val workoutPreviewUrl: String?,
    val challengeId: Int,
    val challengePosition: Int?,
    val name: String?,
    val backendEquipmentList: List<HomeEquipment>?
) {
    /**
     * Computed on every access from the stored category; it is true only when category equals the
     * key of WorkoutCategory.MAIN or WorkoutCategory.MISSED, and any other value gives false.
     */
    val isMainOrMissed: Boolean
        get() = listOf(WorkoutCategory.MAIN.key, WorkoutCategory.MISSED.key).contains(category)
}
