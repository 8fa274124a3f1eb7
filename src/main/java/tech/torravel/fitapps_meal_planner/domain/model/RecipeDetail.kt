package tech.torravel.fitapps_meal_planner.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

@Parcelize
data class RecipeDetail(
    override val id: Int,
    override val name: String,
    override val serviceName: String,
    override val cover: String?,
    override val mealType: String?,
    override val cookLevel: CookLevel,
    override val cookingTimeMinutes: Long,
    override val defaultServingSize: Int,
    override val nutrients: Nutrients,
    override val isFavourite: Boolean,
    override val updatedAt: LocalDateTime,
    val servingName: String,
    val servingWeight: Float?,
    val servingSize: Float,
    val ingredients: List<RecipeIngredient>,
    val cookingSteps: List<CookingStep>?
) : BaseRecipe(), Parcelable
