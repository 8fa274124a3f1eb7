/*
 * Composable function object for a completed main workout; invoking it passes the held workout
 * state and modifier to completedMainWorkoutItem.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.CompletedActivityItemUiState

internal class CompletedMainWorkoutItemContent(
    private val workout: CompletedActivityItemUiState.MainWorkout,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        completedMainWorkoutItem(workout, modifier)
    }
}
