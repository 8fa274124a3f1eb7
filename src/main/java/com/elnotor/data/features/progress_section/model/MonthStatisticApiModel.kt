/*
 * Decoded JSON month statistics: a date, aggregated totals and per-day history.
 */
package com.elnotor.data.features.progress_section.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs a contextual LocalDate serializer registered in the Json serializers module.
 */
@Serializable
data class MonthStatisticApiModel(
    @Contextual val date: LocalDate,
    @SerialName("aggregated_info") val aggregatedInfo: AggregatedInfoApiModel,
    val history: List<DayHistoryApiModel>
)
