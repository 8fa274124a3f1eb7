/*
 * Flow adapter that turns a flow of workout block lists into a flow of exercise lists, with each
 * exercise id appearing once per emission.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UniqueExercisesFlow(
    private val flow: Flow<List<WorkoutBlock>>
) : Flow<List<Exercise>> {

    override suspend fun collect(collector: FlowCollector<List<Exercise>>) {
        flow
            .collect(UniqueExercisesCollector(collector))
    }

}
