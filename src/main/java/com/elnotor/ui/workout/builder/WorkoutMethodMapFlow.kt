package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each boolean from upstream into its method list via WorkoutMethod.getAvailableMethods.
 */
class WorkoutMethodMapFlow(
    private val upstream: Flow<Boolean>,
) : Flow<List<WorkoutMethod>> {
    override suspend fun collect(collector: FlowCollector<List<WorkoutMethod>>) {
        upstream.collect(WorkoutMethodMapCollector(collector))
    }
}
