/*
 * A cold Flow: each collect call collects the upstream WorkoutData flow and turns every item into
 * VideoPlayerArgs through VideoPlayerArgsCollector.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerArgsFlow(
    private val upstream: Flow<WorkoutData>,
    private val viewModel: WorkoutVideoViewModel
) : Flow<VideoPlayerArgs> {
    override suspend fun collect(collector: FlowCollector<VideoPlayerArgs>) = upstream.collect(
        VideoPlayerArgsCollector(collector, viewModel)
    )
}
