/*
 * Flow of the video for a single exercise: each collect subscribes to the upstream id-to-video map
 * and maps every emission through ExercisePlayerInfoCollector.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.workout_video.model.WorkoutVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExercisePlayerInfoFlow(
    private val upstream: Flow<Map<Int, WorkoutVideo>>,
    private val exercise: Exercise
) : Flow<WorkoutVideo?> {

    override suspend fun collect(collector: FlowCollector<WorkoutVideo?>) {
        // Every upstream emission is forwarded, even when the looked-up video is unchanged.
        upstream.collect(
            ExercisePlayerInfoCollector(collector, exercise)
        )
    }
}
