package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient

/**
 * Rounds a recipe's ingredient quantities, alternatives included, for display: weights and
 * volumes to whole units, every other measure half-up to one decimal.
 */
class RoundRecipeDetailInteractor @Inject constructor() {

    fun execute(recipe: RecipeDetail): RecipeDetail =
        recipe.copy(ingredients = recipe.ingredients.map { it.round() })

    private fun RecipeIngredient.round(): RecipeIngredient = copy(
        quantity = BigDecimal.valueOf(quantity).setScale(if (isWeight || isVolume) 0 else 1, RoundingMode.HALF_UP).toDouble(),
        alternatives = alternatives?.map { it.round() },
    )
}
