/*
 * Maps one ingredient line of a recipe payload, using the same paired Gson and
 * kotlinx.serialization key annotations as the recipe models.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The alternatives list nests this same type, so a substitute can list its own substitutes, and
 * the list itself may be null.
 */
@Serializable
internal data class RecipeIngredientApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("allergens")
    val allergens: List<String>,
    @SerializedName("measure")
    val measure: String,
    @SerializedName("measure_name")
    @SerialName("measure_name")
    val measureName: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("is_optional")
    @SerialName("is_optional")
    val isOptional: Boolean,
    @SerializedName("position")
    val position: Int,
    @SerializedName("alternatives")
    val alternatives: List<RecipeIngredientApiModel>?,
) : BaseIngredientApiModel()
