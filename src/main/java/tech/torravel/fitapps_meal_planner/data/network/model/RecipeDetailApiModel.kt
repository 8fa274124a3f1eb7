package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Detail form of a recipe. It repeats RecipeApiModel's summary fields without
 * recommendedServingSize. ingredients is non-nullable, while cookingSteps, read from the key
 * steps, is nullable. servingSize again comes from serving_count.
 */
internal data class RecipeDetailApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("meal_type")
    val mealType: String?,
    @SerializedName("cooking_level")
    val cookingLevel: String,
    @SerializedName("cooking_time")
    val cookingTime: Long,
    @SerializedName("default_serving_size")
    val defaultServingSize: Int,
    @SerializedName("nutrients")
    val nutrients: NutrientsApiModel,
    @SerializedName("is_favourite")
    val isFavourite: Boolean,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("serving_name")
    val servingName: String,
    @SerializedName("serving_weight")
    val servingWeight: Float,
    @SerializedName("serving_count")
    val servingSize: Float,
    @SerializedName("ingredients")
    val ingredients: List<RecipeIngredientApiModel>,
    @SerializedName("steps")
    val cookingSteps: List<CookingStepApiModel>?,
) : BaseRecipeApiModel()
