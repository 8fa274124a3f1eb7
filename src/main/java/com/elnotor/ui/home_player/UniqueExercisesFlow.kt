/*
 * Flattens each emitted list of workout blocks into a single list of exercises with repeated ids
 * removed.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UniqueExercisesFlow(private val source: Flow<List<WorkoutBlock>>): Flow<List<Exercise>> {
    override suspend fun collect(collector: FlowCollector<List<Exercise>>) =
        source.collect { workoutBlocks ->
            val exercises = workoutBlocks.flatMap { it.exercises }
            // The first exercise seen for each id wins, in block order; for example, ids 1, 2, 1
            // become 1, 2.
            val uniqueExercises = exercises.distinctBy { it.id }
            collector.emit(uniqueExercises)
        }
}
