/*
 * Holds per-recipe nutrient amounts as doubles; it is Parcelable, so Recipe, which embeds it, can
 * also be parcelled.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Nutrients(
    val calories: Double,
    val fat: Double,
    val saturatedFat: Double,
    val carbs: Double,
    val sugar: Double,
    val fibre: Double,
    val protein: Double,
    val salt: Double,
) : Parcelable {

    companion object
}
