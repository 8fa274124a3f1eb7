/*
 * Top-level JSON response wrapping a list of month statistics.
 */
package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgressSectionResponse (
    val data: List<MonthStatisticApiModel>,
)
