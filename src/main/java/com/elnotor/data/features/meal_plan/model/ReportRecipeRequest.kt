/*
 * Serializable body for reporting a recipe, sending the chosen reason ids under the JSON key
 * "reasons" and an optional message.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportRecipeRequest(
    @SerialName("reasons") val reasonsIds: List<Int>,
    val message: String? = null
)
