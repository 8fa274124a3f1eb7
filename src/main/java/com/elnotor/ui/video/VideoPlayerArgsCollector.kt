/*
 * Maps each WorkoutData it receives into VideoPlayerArgs and forwards it to the wrapped collector,
 * adding the workout start source taken from the view model's saved state.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerArgsCollector(
    private val collector: FlowCollector<VideoPlayerArgs>,
    private val viewModel: WorkoutVideoViewModel
) : FlowCollector<WorkoutData> {
    /**
     * The !! throws if saved state has no "arg_source" entry, which fails the whole collection.
     */
    override suspend fun emit(value: WorkoutData) = collector.emit(
        VideoPlayerArgs(
            value.buildWorkoutArgs,
            value.workoutArgs,
            viewModel.savedStateHandle.get<WorkoutStartedFrom>("arg_source")!!
        )
    )
}
