package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState

/**
 * Wraps a MainWorkout item and calls the overload that takes mainWorkout, not workout.
 */
private class CompletedMainWorkoutItemContent(
    private val mainWorkout: CompletedActivityItemUiState.MainWorkout,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompletedWorkoutItemObese(mainWorkout = mainWorkout, modifier = modifier)
    }
}
