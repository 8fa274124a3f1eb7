/*
 * Unwraps a payload whose single "target_calories" key holds an integer and exposes it as calories
 * to either Gson or kotlinx.serialization.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TargetCaloriesApiModel(
    @SerializedName("target_calories")
    @SerialName("target_calories")
    val calories: Int,
)
