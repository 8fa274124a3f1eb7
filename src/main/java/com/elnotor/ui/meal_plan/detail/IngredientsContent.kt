/*
 * Renders Ingredients with the screen state, an ingredient list and a modifier, passing the list
 * separately from the state object.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class IngredientsContent(
    private val state: MealPlanDetailStateModel,
    private val ingredients: List<IngredientModel>,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Ingredients(state, ingredients, modifier)
    }
}
