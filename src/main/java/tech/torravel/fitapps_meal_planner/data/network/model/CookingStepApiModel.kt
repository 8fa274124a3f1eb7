package tech.torravel.fitapps_meal_planner.data.network.model

import kotlinx.serialization.Serializable

/** One cooking step of a recipe detail: its place in the order and what to do. */
@Serializable
internal data class CookingStepApiModel(
    val position: Int,
    val description: String,
)
