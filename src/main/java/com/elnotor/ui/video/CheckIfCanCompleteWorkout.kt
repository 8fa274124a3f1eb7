package com.elnotor.ui.video

import kotlinx.coroutines.CoroutineScope

/**
 * The completion check as a coroutine block for CompleteWorkoutAction: saves a finished workout
 * and hands on the screen it goes to.
 */
internal class CheckIfCanCompleteWorkout(
    private val viewModel: WorkoutVideoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkIfCanCompleteWorkout()
    }
}
