/*
 * The collector side of the method mapping: each received flag is replaced by getAvailableMethods'
 * list for that flag before it reaches downstream.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.flow.FlowCollector

class WorkoutMethodMapCollector(
    private val downstream: FlowCollector<List<WorkoutMethod>>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(WorkoutMethod.getAvailableMethods(value))
    }
}
