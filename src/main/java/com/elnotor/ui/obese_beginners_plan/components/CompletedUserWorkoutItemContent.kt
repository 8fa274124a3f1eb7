/*
 * Wraps a completed workout's UI state and a modifier in a composable function object; invoking it
 * renders CompletedWorkoutItemObese with both values unchanged.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState

private class CompletedUserWorkoutItemContent(
    private val workout: CompletedActivityItemUiState.Workout,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompletedWorkoutItemObese(workout = workout, modifier = modifier)
    }
}
