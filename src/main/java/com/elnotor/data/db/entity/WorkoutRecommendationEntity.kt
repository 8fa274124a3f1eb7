/*
 * Room row holding one recommendation per Long date key, with its hash, settings flags, target
 * areas and preview links.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The converters serve the List<String> columns. Because date is the primary key, the table holds
 * at most one recommendation per date.
 */
@Entity
@TypeConverters(WorkoutRecommendationConverters::class)
data class WorkoutRecommendationEntity(
    @PrimaryKey val date: Long,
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
    val targetAreas: List<String>?,
    val previewUrl: String?,
    val workoutPreviewUrl: String?,
    val challengeId: Int,
    val challengePosition: Int?,
    val name: String?,
    val backendEquipmentList: List<String>?,
    val allEquipmentPrioritization: Boolean?,
    val bmiGroup: String?
)
