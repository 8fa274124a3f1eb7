package tech.torravel.fitapps_meal_planner.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A meal type: its key and its name in the requested language. */
@Serializable
internal data class MealTypeApiModel(
    @SerialName("slug")
    val slug: String,
    @SerialName("name")
    val name: String,
)
