package tech.torravel.fitapps_meal_planner.data.mapper

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeIngredientApiModel
import tech.torravel.fitapps_meal_planner.domain.model.CookingStep
import tech.torravel.fitapps_meal_planner.domain.model.Nutrients
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * A recipe detail from the API as the domain model, read the way RecipeMapper reads a recipe:
 * the cooking level by its key (EASY when unknown), updatedAt as an ISO date-time. Ingredients
 * and steps keep the API's positions, in position order.
 */
internal class RecipeDetailMapper : Mapper<RecipeDetailApiModel, RecipeDetail> {

    override fun map(from: RecipeDetailApiModel): RecipeDetail = RecipeDetail(
        id = from.id,
        name = from.name,
        serviceName = from.serviceName,
        cover = from.cover,
        mealType = from.mealType,
        cookLevel = CookLevel.entries.firstOrNull { it.key == from.cookingLevel } ?: CookLevel.EASY,
        cookingTimeMinutes = from.cookingTime,
        defaultServingSize = from.defaultServingSize,
        nutrients = with(from.nutrients) {
            Nutrients(calories, fat, saturatedFat, carbs, sugar, fibre, protein, salt)
        },
        isFavourite = from.isFavourite,
        updatedAt = LocalDateTime.parse(from.updatedAt, DateTimeFormatter.ISO_DATE_TIME),
        servingName = from.servingName,
        servingWeight = from.servingWeight,
        servingSize = from.servingSize,
        ingredients = from.ingredients.sortedBy { it.position }.map { it.toIngredient() },
        cookingSteps = from.cookingSteps?.sortedBy { it.position }
            ?.map { CookingStep(it.position, it.description) },
    )

    /**
     * The measure shown is the API's measure name; grams and millilitres mark weights and
     * volumes, which the screen converts for imperial units.
     */
    private fun RecipeIngredientApiModel.toIngredient(): RecipeIngredient = RecipeIngredient(
        name = name,
        measure = measureName,
        quantity = quantity,
        isOptional = isOptional,
        allergens = allergens,
        alternatives = alternatives?.map { it.toIngredient() },
        position = position,
        isWeight = measure == WEIGHT_MEASURE,
        isVolume = measure == VOLUME_MEASURE,
        isShowMeasure = measureName.isNotBlank(),
    )

    private companion object {
        const val WEIGHT_MEASURE = "g"
        const val VOLUME_MEASURE = "ml"
    }
}
