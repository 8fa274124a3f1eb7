package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the single target_calories value, exposed as calories.
 */
internal data class TargetCaloriesApiModel(
    @SerializedName("target_calories")
    val calories: Int,
)
