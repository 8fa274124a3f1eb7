/*
 * Describes a challenge and derives three values from completed and duration: finished runs, days
 * into the current run, and progress.
 */
package com.elnotor.domain.model.workout

import androidx.compose.runtime.Immutable

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.user.UserFeature

import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class Challenge(
    val id: Int,
    val name: String,
    val description: String,
    val fitnessLevels: List<FitnessLevel>,
    val preview: String,
    val workoutPreview: String,
    val duration: Int,
    val completed: Int,
    val isActive: Boolean,
    val position: Int,
    val feature: UserFeature?,
) : java.io.Serializable {
    /**
     * For completed 65 and duration 30, this gives two finished runs, completedDays 5 and progress
     * 5/30.
     */
    val successfulCompleted = completed / duration
    val completedDays = completed % duration
    /**
     * Any nonzero count shows at least 0.01, so completed 60 with duration 30 gives 0.01 rather
     * than 0.
     */
    val progress: Float = if (completed > 0) {
        (completedDays.toFloat() / duration).coerceAtLeast(0.01f)
    } else 0f
}
