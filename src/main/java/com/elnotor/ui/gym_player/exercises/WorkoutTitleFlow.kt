/*
 * Maps each workout's args to a display title, using the explicit title when it is present and
 * otherwise the view model's string for the workout's title resource.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.video.WorkoutArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutTitleFlow(
    private val upstream: Flow<WorkoutArgs>,
    private val viewModel: GymPlayerExercisesViewModel,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(it.title ?: viewModel.resourcesProvider.getString(it.workout.titleRes))
        }
    }
}
