/*
 * Holds one planned-meals entry, a meal_type string and its list of recipes, keyed alike for Gson
 * and kotlinx.serialization.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserPlannedMealsApiModel(
    @SerializedName("meal_type")
    @SerialName("meal_type")
    val mealType: String,
    @SerializedName("meals")
    val meals: List<RecipeApiModel>
)
