/*
 * Maps each map emitted by the upstream flow to the one video stored under this exercise's id, so
 * collectors see a flow of single videos instead of the whole map.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.workout_video.model.WorkoutVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Picks the [WorkoutVideo] for the current exercise out of the per-exercise video map.
 */
internal class CurrentExerciseInfoFlow(
    private val upstream: Flow<Map<Int, WorkoutVideo?>>,
    private val exercise: Exercise,
) : Flow<WorkoutVideo?> {
    /**
     * Each collect call starts its own upstream collection with a fresh Collector.
     */
    override suspend fun collect(collector: FlowCollector<WorkoutVideo?>) {
        upstream.collect(Collector(collector, exercise))
    }

    private class Collector(
        private val collector: FlowCollector<WorkoutVideo?>,
        private val exercise: Exercise,
    ) : FlowCollector<Map<Int, WorkoutVideo?>> {
        override suspend fun emit(value: Map<Int, WorkoutVideo?>) {
            // A missing id and an id mapped to null both emit null, and every upstream map yields
            // one emission.
            collector.emit(value[exercise.id])
        }
    }
}
