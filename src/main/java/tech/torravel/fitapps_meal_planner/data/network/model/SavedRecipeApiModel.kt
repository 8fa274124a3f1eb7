/*
 * Records a saved recipe entry with its own nutrient totals and serving count, decoded by Gson or
 * kotlinx.serialization from snake_case keys. Unlike the other models here, it is public and
 * extends no base class.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id is a string while foodId is an integer, and only createdAt may be null.
 */
@Serializable
data class SavedRecipeApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("food_id")
    @SerialName("food_id")
    val foodId: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("meal_type")
    @SerialName("meal_type")
    val mealType: String,
    @SerializedName("protein")
    val protein: Double,
    @SerializedName("calories")
    val calories: Double,
    @SerializedName("carbs")
    val carbs: Double,
    @SerializedName("fat")
    val fat: Double,
    @SerializedName("servings")
    val servings: Double,
    @SerializedName("created_at")
    @SerialName("created_at")
    val createdAt: String?
)
