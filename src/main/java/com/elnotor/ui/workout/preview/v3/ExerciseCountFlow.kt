/*
 * Exposes a count of exercises by passing each list from the source flow through
 * ExerciseCountFlowCollector before it reaches the collector.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExerciseCountFlow(
    private val source: Flow<List<Exercise>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ExerciseCountFlowCollector(collector))
    }
}
