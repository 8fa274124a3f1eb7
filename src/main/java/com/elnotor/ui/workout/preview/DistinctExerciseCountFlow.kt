/*
 * Emits, for each upstream exercise list, the number of distinct non-rest exercises.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctExerciseCountFlow(
    private val upstream: Flow<List<Exercise>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Duplicates by id collapse to their first occurrence before rest items are excluded from
        // the count.
        upstream.collect { exercises ->
            collector.emit(exercises.distinctBy { it.id }.count { !it.isRest() })
        }
    }
}
