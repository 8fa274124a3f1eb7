/*
 * Rating request body, serialized by kotlinx.serialization as a single "value" field.
 */
package com.elnotor.data.meal_plan.model

import kotlinx.serialization.Serializable

@Serializable
data class RateRecipeRequest(
    val value: Int
)
