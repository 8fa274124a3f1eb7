/*
 * Maps each upstream (blocks, rounds by id) value to a (rounds, alternatives) pair for one block
 * and one rounds key, then forwards it downstream. Each upstream value produces exactly one
 * emission, and that emission is null when no block matches or data is missing.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

class UpdatedExerciseCollector(
    private val collector: FlowCollector<Pair<List<RoundData>, Map<String, List<Exercise>>>?>,
    private val key: Int,
    private val blockId: Int
) : FlowCollector<Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>>> {
    override suspend fun emit(value: Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>>) {
        val block = value.first.firstOrNull { it.blockId == blockId }
        val alternatives = block?.alternatives
        val rounds = value.second[key]

        // The result is null when no block has this blockId, the block's alternatives are null, or
        // the rounds map has no entry for key.
        val result = if (alternatives != null && rounds != null) {
            // Null exercise lists inside alternatives become empty lists, so downstream never sees
            // a null list.
            rounds to alternatives.mapValues { (_, exercises) -> exercises.orEmpty() }
        } else null

        collector.emit(result)
    }
}
