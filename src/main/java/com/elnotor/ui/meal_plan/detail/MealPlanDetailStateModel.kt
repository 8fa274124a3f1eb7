/*
 * Builds display values for a meal plan recipe detail from an optional RecipeDetail and the plan's
 * DailyRecipeItem, computing each value once at construction and flagging ingredients against the
 * user's allergens.
 */
package com.elnotor.ui.meal_plan.detail

import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import com.elnotor.util.normalized
import java.math.BigDecimal
import java.math.RoundingMode
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

data class MealPlanDetailStateModel(
    val detailRecipe: RecipeDetail?,
    val userAllergens: List<String>,
    val item: DailyRecipeItem,
    val units: Units
) {

    private val bracketsRegex = Regex("[\\[\\](){}]")

    /**
     * While detailRecipe is null, these fields come from item.recipe instead.
     */
    val title = detailRecipe?.cover ?: item.recipe.cover
    val subtitle = detailRecipe?.name ?: item.recipe.name
    val cookTime = detailRecipe?.cookingTimeMinutes ?: item.recipe.cookingTimeMinutes
    val cookLevel = detailRecipe?.cookLevel ?: item.recipe.cookLevel
    val ingredients = detailRecipe?.ingredients
    private val nutrients = detailRecipe?.nutrients ?: item.recipe.nutrients
    /**
     * Rounds half-up to one decimal, then toInt drops the fraction: 245.96 becomes 246.0 and
     * "246", while 245.94 becomes 245.9 and "245".
     */
    val calories = nutrients.calories.normalized().roundToOneDecimal().toInt().toString()
    val protein = nutrients.protein
    val carbs = nutrients.carbs
    val fat = nutrients.fat
    val allergens = userAllergens.toSet()
    /**
     * Each flag is true when any of the ingredient's allergens is in the user's set; repeated
     * ingredient names keep the last flag, and without detailRecipe the map is empty.
     */
    val ingredientAllergenFlags = detailRecipe?.ingredients?.map { ingredient ->
        ingredient.name to ingredient.allergens.any { it in allergens }
    }?.toMap().orEmpty()

    private fun Double.roundToOneDecimal(): BigDecimal {
        return BigDecimal.valueOf(this).setScale(1, RoundingMode.HALF_UP)
    }
}
