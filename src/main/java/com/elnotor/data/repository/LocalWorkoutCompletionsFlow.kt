/*
 * Converts each emitted list of completed-workout entities into domain CompletedWorkout objects
 * with toCompletedWorkouts.
 */
package com.elnotor.data.repository

import com.elnotor.data.db.entity.CompletedWorkoutEntity
import com.elnotor.data.db.entity.toCompletedWorkouts
import com.elnotor.domain.model.workout.CompletedWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LocalWorkoutCompletionsFlow(
    private val flow: Flow<List<CompletedWorkoutEntity>>
): Flow<List<CompletedWorkout>> {
    override suspend fun collect(collector: FlowCollector<List<CompletedWorkout>>) {
        // The upstream flow is collected anew on every call to collect, so each collector drives
        // its own conversion.
        flow.map {
            it.toCompletedWorkouts()
        }.collect(collector)
    }
}
