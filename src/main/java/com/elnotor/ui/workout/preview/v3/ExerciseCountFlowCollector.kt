/*
 * Emits, for each exercise list, the number of non-rest exercises after dropping repeated ids and
 * keeping each id's first entry; an empty list gives 0.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.FlowCollector

class ExerciseCountFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<Exercise>> {
    override suspend fun emit(value: List<Exercise>) {
        downstream.emit(
            value.distinctBy { it.id }.count { !it.isRest() }
        )
    }
}
