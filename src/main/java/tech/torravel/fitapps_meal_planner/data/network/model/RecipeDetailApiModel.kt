/*
 * Holds the fuller recipe payload: the same summary fields as the list model except the
 * recommended serving size, plus the ingredient list and cooking steps. Keys that differ from
 * property names are declared twice, once for Gson and once for kotlinx.serialization, so either
 * library maps the snake_case keys onto these properties.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ingredients list must be present, while cookingSteps comes from the "steps" key and may be
 * null. As in the list model, servingSize reads "serving_count" and no property has a default.
 */
@Serializable
internal data class RecipeDetailApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("service_name")
    @SerialName("service_name")
    val serviceName: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("meal_type")
    @SerialName("meal_type")
    val mealType: String?,
    @SerializedName("cooking_level")
    @SerialName("cooking_level")
    val cookingLevel: String,
    @SerializedName("cooking_time")
    @SerialName("cooking_time")
    val cookingTime: Long,
    @SerializedName("default_serving_size")
    @SerialName("default_serving_size")
    val defaultServingSize: Int,
    @SerializedName("nutrients")
    val nutrients: NutrientsApiModel,
    @SerializedName("is_favourite")
    @SerialName("is_favourite")
    val isFavourite: Boolean,
    @SerializedName("updated_at")
    @SerialName("updated_at")
    val updatedAt: String,
    @SerializedName("serving_name")
    @SerialName("serving_name")
    val servingName: String,
    @SerializedName("serving_weight")
    @SerialName("serving_weight")
    val servingWeight: Float,
    @SerializedName("serving_count")
    @SerialName("serving_count")
    val servingSize: Float,
    @SerializedName("ingredients")
    val ingredients: List<RecipeIngredientApiModel>,
    @SerializedName("steps")
    @SerialName("steps")
    val cookingSteps: List<CookingStepApiModel>?,
) : BaseRecipeApiModel()
