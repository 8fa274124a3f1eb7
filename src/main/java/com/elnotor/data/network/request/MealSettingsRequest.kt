/*
 * Serializable request body carrying the meal settings as a plain list of strings.
 */
package com.elnotor.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MealSettingsRequest(
    val meals: List<String>
)
