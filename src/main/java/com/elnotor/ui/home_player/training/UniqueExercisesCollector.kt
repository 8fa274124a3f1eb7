/*
 * Collector that reduces each emitted block list to a single exercise list for the wrapped
 * collector.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

internal class UniqueExercisesCollector(
    private val wrappedFlow: FlowCollector<List<Exercise>>
) : FlowCollector<List<WorkoutBlock>> {

    override suspend fun emit(value: List<WorkoutBlock>) {
        // Order follows the blocks, and the first occurrence of each id wins.
        wrappedFlow.emit(value.flatMap { it.exercises }.distinctBy { it.id })
    }

}
