/*
 * Holds one workload percentage, serializable through kotlinx.serialization.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.Serializable

@Serializable
data class MuscleWorkloadApiModel(
    val percent: Float
)
