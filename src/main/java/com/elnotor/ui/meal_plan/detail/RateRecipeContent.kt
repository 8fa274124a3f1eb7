/*
 * Wraps RateRecipe with a nullable rating state, a position, a rate callback that takes the chosen
 * rating and a no-argument submit callback.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.meal_plan.daily.RecipeRatingState

class RateRecipeContent(
    private val ratingState: RecipeRatingState?,
    private val position: Int,
    private val onRate: (rating: Int) -> Unit,
    private val onSubmit: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // A null ratingState is forwarded as it is, and RateRecipe handles that case.
        RateRecipe(ratingState, position, onRate, onSubmit, modifier)
    }
}
