/*
 * Body for rateRecipe, serialized as a JSON object with one integer value field.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RateRecipeRequest(
    @SerialName("value") val value: Int
)
