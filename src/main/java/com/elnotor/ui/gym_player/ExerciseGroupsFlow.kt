/*
 * Exposes a WorkoutBlock list flow as a flow of per-block exercise groupings; each collect wraps
 * the caller's collector in ExerciseGroupsCollector, passing the view model along, and collects
 * the source.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExerciseGroupsFlow(
    private val source: Flow<List<WorkoutBlock>>,
    private val viewModel: GymPlayerViewModel,
) : Flow<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>>) {
        source.collect(ExerciseGroupsCollector(collector, viewModel))
    }
}
