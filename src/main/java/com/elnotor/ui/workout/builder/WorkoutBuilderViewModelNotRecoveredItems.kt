/*
 * Emits, once per collection, the body parts whose workload progress is above 70, which counts
 * them as not recovered.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WorkoutBuilderViewModel.notRecoveredItems(): Flow<Set<WorkoutBodyPart>> = flow {
    val workload = userWorkloadInteractor.getUserWorkload()
    // The comparison is strict, so 70 is excluded and 70.5 is kept.
    val items = workload.bodyPartsWorkload.filterValues { workloadProgress ->
        workloadProgress > 70f
    }.keys
    emit(items)
}
