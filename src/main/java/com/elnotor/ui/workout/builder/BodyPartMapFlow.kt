/*
 * A cold flow that collects upstream through a new BodyPartMapCollector on each collect call. Each
 * upstream list becomes exactly one body part downstream.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyPartMapFlow(
    private val upstream: Flow<List<WorkoutBodyPart>>,
) : Flow<WorkoutBodyPart> {
    override suspend fun collect(collector: FlowCollector<WorkoutBodyPart>) {
        upstream.collect(BodyPartMapCollector(collector))
    }
}
