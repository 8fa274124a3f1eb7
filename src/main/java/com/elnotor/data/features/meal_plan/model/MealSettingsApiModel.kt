/*
 * Decoded body from getMealSettings, holding the date's meals as plain strings.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MealSettingsApiModel(
    @SerialName("meals") val meals: List<String>
)
