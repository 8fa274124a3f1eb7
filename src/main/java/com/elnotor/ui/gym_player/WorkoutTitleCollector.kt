/*
 * Picks a display title for each WorkoutArgs: the workoutName when non-null, otherwise the workout
 * type's title string resolved through the view model's resources provider.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import kotlinx.coroutines.flow.FlowCollector

class WorkoutTitleCollector(
    private val delegate: FlowCollector<String>,
    private val viewModel: GymPlayerViewModel,
) : FlowCollector<WorkoutArgs> {
    override suspend fun emit(value: WorkoutArgs) {
        val title = value.workoutName ?: viewModel.resourcesProvider.getString(value.workoutType.titleRes)
        delegate.emit(title)
    }
}
