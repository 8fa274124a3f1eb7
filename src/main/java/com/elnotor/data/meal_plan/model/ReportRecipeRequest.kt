/*
 * Report request body: reason ids serialize under the JSON key "reasons", and message defaults to
 * null.
 */
package com.elnotor.data.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportRecipeRequest(
    @SerialName("reasons")
    val reasonsIds: List<Int>,
    val message: String? = null
)
