/*
 * Parcelable recipe ingredient with quantity, measure, allergens, display flags and optional
 * alternatives.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.torravel.fitapps_meal_planner.utils.StatefulItem

/**
 * Alternatives nest the same type, so parceling recurses through that list.
 */
@Parcelize
data class RecipeIngredient(
    val name: String,
    val measure: String,
    val quantity: Double,
    val isOptional: Boolean,
    val allergens: List<String>,
    val alternatives: List<RecipeIngredient>?,
    val position: Int,
    val isWeight: Boolean,
    val isVolume: Boolean,
    val isShowMeasure: Boolean,
) : BaseIngredient(), Parcelable, StatefulItem
