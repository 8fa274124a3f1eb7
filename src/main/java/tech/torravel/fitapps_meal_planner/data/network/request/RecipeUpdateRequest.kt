package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Private fields are read only by Gson when building the request body.
 */
data class RecipeUpdateRequest(
    @SerializedName("recipe_id")
    private val recipeId: Int,
    @SerializedName("is_favourite")
    private val isFavourite: Boolean
)
