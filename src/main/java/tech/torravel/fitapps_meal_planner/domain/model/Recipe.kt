/*
 * Holds a recipe summary with its Nutrients and serving figures; Parcelize needs every property,
 * Nutrients included, to be parcelable itself.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

@Parcelize
data class Recipe(
    val id: Int,
    val name: String,
    override val serviceName: String,
    val cover: String?,
    val mealType: String?,
    val cookLevel: CookLevel,
    val cookingTimeMinutes: Long,
    val defaultServingSize: Int,
    val nutrients: Nutrients,
    override val isFavourite: Boolean,
    override val updatedAt: LocalDateTime,
    override val servingName: String,
    override val servingWeight: Float?,
    override val servingSize: Float,
    override val recommendedServingSize: Int?,
) : BaseRecipe(), Parcelable
