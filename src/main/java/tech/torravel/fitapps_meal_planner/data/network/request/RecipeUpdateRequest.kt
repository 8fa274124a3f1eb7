/*
 * Request body that sets whether a recipe is a favourite; its fields are private, so only the
 * serializer reads them.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecipeUpdateRequest(
    @SerializedName("recipe_id")
    @SerialName("recipe_id")
    private val recipeId: Int,
    @SerializedName("is_favourite")
    @SerialName("is_favourite")
    private val isFavourite: Boolean
)
