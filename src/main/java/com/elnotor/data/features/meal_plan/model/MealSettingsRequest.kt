/*
 * Body posted by setMealSettings, with the same meals list of strings as the GET model.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MealSettingsRequest(
    @SerialName("meals") val meals: List<String>
)
