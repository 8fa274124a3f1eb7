/*
 * Turns each list of workout blocks into a map from every block to its grouped exercises and
 * forwards that map downstream.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.interactors.workout.GroupExercisesInteractor
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

class ExerciseGroupsCollector(
    private val delegate: FlowCollector<Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>>,
    private val viewModel: GymPlayerViewModel,
) : FlowCollector<List<WorkoutBlock>> {
    override suspend fun emit(value: List<WorkoutBlock>) {
        // REST entries are dropped before grouping; associateWith keeps block order, and equal
        // blocks collapse into one key holding the later grouping.
        val map = value.associateWith { block ->
            GroupExercisesInteractor.groupExercises(block.exercises.filter { it.type != Exercise.Type.REST })
        }
        delegate.emit(map)
    }
}
