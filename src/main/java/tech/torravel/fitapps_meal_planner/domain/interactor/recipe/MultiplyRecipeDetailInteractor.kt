package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import javax.inject.Inject
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient

/**
 * Scales a recipe's ingredient quantities, alternatives included, from its default serving count
 * to [servings]. The nutrients stay per serving. A recipe without a default count is taken as
 * one serving.
 */
class MultiplyRecipeDetailInteractor @Inject constructor() {

    fun execute(recipe: RecipeDetail, servings: Int): RecipeDetail {
        val factor = servings.toDouble() / recipe.defaultServingSize.coerceAtLeast(1)
        return recipe.copy(ingredients = recipe.ingredients.map { it.multiply(factor) })
    }

    private fun RecipeIngredient.multiply(factor: Double): RecipeIngredient = copy(
        quantity = quantity * factor,
        alternatives = alternatives?.map { it.multiply(factor) },
    )
}
