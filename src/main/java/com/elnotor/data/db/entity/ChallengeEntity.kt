package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elnotor.domain.model.enums.FitnessLevel

/**
 * One row per challenge id. Fields are plain JVM fields because ChallengeDao_Impl reads them
 * directly.
 */
@Entity(tableName = "challenges")
data class ChallengeEntity(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val fitnessLevels: List<FitnessLevel>,
    @JvmField val preview: String,
    @JvmField val workoutPreview: String,
    @JvmField val duration: Int,
    @JvmField val completed: Int,
    @JvmField val isActive: Boolean,
    @JvmField val position: Int,
    @JvmField val feature: String?
)
