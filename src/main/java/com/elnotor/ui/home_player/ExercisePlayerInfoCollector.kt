/*
 * Adapter collector that turns each map of videos keyed by exercise id into the video for one
 * exercise, emitting null when that id is absent.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.workout_video.model.WorkoutVideo
import kotlinx.coroutines.flow.FlowCollector

class ExercisePlayerInfoCollector(
    private val collector: FlowCollector<WorkoutVideo?>,
    private val exercise: Exercise
) : FlowCollector<Map<Int, WorkoutVideo>> {

    override suspend fun emit(value: Map<Int, WorkoutVideo>) {
        collector.emit(value[exercise.id])
    }
}
