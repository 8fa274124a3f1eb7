/*
 * Holds the full argument set for Details and renders it when invoked, so the detail body can be
 * passed wherever a composable lambda is expected.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.meal_plan.daily.RecipeRatingState

class DetailsContent(
    private val state: MealPlanDetailStateModel,
    private val onAction: (MealPlanDetailAction) -> Unit,
    private val ratingState: RecipeRatingState,
    private val position: Int,
    private val onRatingChange: (Int) -> Unit,
    private val stars: Int,
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The eight arguments go through in declared order; ratingState is non-null here, unlike
        // the nullable value RateRecipeContent accepts.
        Details(state, onAction, ratingState, position, onRatingChange, stars, modifier, onRetry)
    }
}
