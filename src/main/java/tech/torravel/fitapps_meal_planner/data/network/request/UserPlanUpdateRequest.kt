/*
 * Request body carrying the user's main meals as a list of entries.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPlanUpdateRequest(
    @SerializedName("main_meals")
    @SerialName("main_meals")
    private val mainMeals: List<UserMeal>
) {

    /**
     * Each entry gives a date, a meal type and a recipe id. The date has only a Gson name, but
     * kotlinx.serialization uses the property name, which gives the same key.
     */
    @Serializable
    data class UserMeal(
        @SerializedName("date")
        private val date: String,
        @SerializedName("meal_type")
        @SerialName("meal_type")
        private val mealType: String,
        @SerializedName("recipe_id")
        @SerialName("recipe_id")
        private val recipeId: Int
    )
}
