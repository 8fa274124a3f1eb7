/*
 * Describes one recipe report reason read by kotlinx.serialization; the JSON key
 * requires_additional_feedback fills requiresAdditionalFeedback.
 */
package com.elnotor.domain.interactors.recipe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportRecipeReasonApiModel(
    val id: Int,
    @SerialName("requires_additional_feedback") val requiresAdditionalFeedback: Boolean,
    @SerialName("text") val text: String
)
