/*
 * Full recipe model carrying cover, cook level, cooking time, nutrients, ingredients and optional
 * cooking steps; it overrides six serving and metadata properties of BaseRecipe.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Parcelize generates the Parcelable code from every constructor property, so nested types such as
 * Nutrients and RecipeIngredient must also be parcelable.
 */
@Parcelize
data class RecipeDetail(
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
    val ingredients: List<RecipeIngredient>,
    val cookingSteps: List<CookingStep>?
) : BaseRecipe(), Parcelable
