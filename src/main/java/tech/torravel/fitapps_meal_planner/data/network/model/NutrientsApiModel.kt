package tech.torravel.fitapps_meal_planner.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A recipe's nutrients per serving. */
@Serializable
internal data class NutrientsApiModel(
    @SerialName("calories")
    val calories: Double,
    @SerialName("fat")
    val fat: Double,
    @SerialName("saturated_fat")
    val saturatedFat: Double,
    @SerialName("carbs")
    val carbs: Double,
    @SerialName("sugar")
    val sugar: Double,
    @SerialName("fibre")
    val fibre: Double,
    @SerialName("protein")
    val protein: Double,
    @SerialName("salt")
    val salt: Double,
)
