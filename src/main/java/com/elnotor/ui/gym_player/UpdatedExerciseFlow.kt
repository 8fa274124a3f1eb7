/*
 * A Flow that does nothing until collect is called. Each collect call collects the upstream
 * blocks-and-rounds flow once, and every upstream value passes through an UpdatedExerciseCollector
 * built for the configured key and blockId. Each collector therefore gets its own separate
 * upstream collection.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdatedExerciseFlow(
    private val upstream: Flow<Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>>>,
    private val key: Int,
    private val blockId: Int
) : Flow<Pair<List<RoundData>, Map<String, List<Exercise>>>?> {
    override suspend fun collect(collector: FlowCollector<Pair<List<RoundData>, Map<String, List<Exercise>>>?>) {
        upstream.collect(
            UpdatedExerciseCollector(
                collector = collector,
                key = key,
                blockId = blockId
            )
        )
    }
}
