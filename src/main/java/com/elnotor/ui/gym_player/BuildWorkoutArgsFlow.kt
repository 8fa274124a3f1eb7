/*
 * Maps a WorkoutData flow to BuildWorkoutArgs lazily: nothing runs until collect, which wraps the
 * caller's collector in BuildWorkoutArgsCollector and collects the source.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuildWorkoutArgsFlow(private val source: Flow<WorkoutData>) : Flow<BuildWorkoutArgs> {
    override suspend fun collect(collector: FlowCollector<BuildWorkoutArgs>) {
        source.collect(BuildWorkoutArgsCollector(collector))
    }
}
