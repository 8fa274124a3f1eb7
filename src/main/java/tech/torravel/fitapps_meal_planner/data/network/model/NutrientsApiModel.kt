package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/** A recipe's nutrients per serving. */
internal data class NutrientsApiModel(
    @SerializedName("calories")
    val calories: Double,
    @SerializedName("fat")
    val fat: Double,
    @SerializedName("saturated_fat")
    val saturatedFat: Double,
    @SerializedName("carbs")
    val carbs: Double,
    @SerializedName("sugar")
    val sugar: Double,
    @SerializedName("fibre")
    val fibre: Double,
    @SerializedName("protein")
    val protein: Double,
    @SerializedName("salt")
    val salt: Double,
)
