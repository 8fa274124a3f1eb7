/*
 * Collects an equipment-list flow into a new EquipCollector for the fragment when invoked as a
 * suspend block; with limit set, take(1) handles only the first emission and then ends collection.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class EquipCollectLambda(
    private val flow: Flow<List<WorkoutEquipmentUi>>,
    private val limit: Boolean,
    private val fragment: WorkoutPreviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = if (limit) flow.take(1) else flow
        source.collect(
            EquipCollector(fragment)
        )
    }
}
