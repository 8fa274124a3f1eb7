/*
 * Pairs a date with its workout completions.
 */
package com.elnotor.data.features.progress_section.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DayHistoryApiModel(
    @Contextual val date: LocalDate,
    val completions: List<WorkoutHistoryApiModel>
)
