/*
 * Carries two required integer totals, workouts and duration, decoded from JSON.
 */
package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.Serializable

@Serializable
data class AggregatedInfoApiModel(
    val workouts: Int,
    val duration: Int
)
