/*
 * Flow of workout times built from a flow of body-part sets. Each collect call wraps the collector
 * in a new WorkoutTimeMapCollector, emitting one time per set.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutTimeMapFlow(
    private val upstream: Flow<Set<WorkoutBodyPart>>,
) : Flow<WorkoutTime> {
    override suspend fun collect(collector: FlowCollector<WorkoutTime>) {
        upstream.collect(WorkoutTimeMapCollector(collector))
    }
}
