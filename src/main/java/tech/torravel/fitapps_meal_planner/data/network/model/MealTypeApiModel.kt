package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/** A meal type: its key and its name in the requested language. */
internal data class MealTypeApiModel(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
)
