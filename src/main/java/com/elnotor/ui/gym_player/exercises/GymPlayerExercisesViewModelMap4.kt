/*
 * Turns each emitted list of workout blocks into an insertion-ordered map from each block to its
 * exercise groups, produced by the view model's grouping interactor. Every upstream emission
 * yields exactly one full map, and blocks are handled in list order.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class GymPlayerExercisesViewModelMap4(
    private val upstream: StateFlow<List<WorkoutBlock>>,
    private val viewModel: GymPlayerExercisesViewModel
) : Flow<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>>) =
        upstream.collect(object : FlowCollector<List<WorkoutBlock>> {
            override suspend fun emit(value: List<WorkoutBlock>) {
                // LinkedHashMap keeps the upstream block order, and a block equal to an earlier
                // one overwrites that entry.
                val map = LinkedHashMap<WorkoutBlock, List<Pair<Int, List<Exercise>>>>()
                for (item in value) {
                    // Rest entries are left out before grouping
                    val filterExercises = item.exercises.filter { it.type != Exercise.Type.REST }
                    map[item] = viewModel.groupExercisesInteractor.invoke(filterExercises)
                }
                // An empty block list still emits, as an empty map.
                collector.emit(map)
            }
        })
}
