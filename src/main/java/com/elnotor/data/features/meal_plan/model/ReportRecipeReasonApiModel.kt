/*
 * One reason returned by getReportReasons. SerialName maps the snake_case
 * requires_additional_feedback key to the Kotlin property, while id and text are read under their
 * own names.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportRecipeReasonApiModel(
    @SerialName("id") val id: Int,
    @SerialName("requires_additional_feedback") val requiresAdditionalFeedback: Boolean,
    @SerialName("text") val text: String
)
