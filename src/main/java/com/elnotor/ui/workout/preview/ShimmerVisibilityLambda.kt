/*
 * Collects a loading-state flow into a ShimmerVisibilityCollector for the fragment when run as a
 * suspend block; if limit is true, take(1) ends collection after the first value.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class ShimmerVisibilityLambda(
    private val flow: Flow<Boolean>,
    private val limit: Boolean,
    private val fragment: WorkoutPreviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = if (limit) flow.take(1) else flow
        source.collect(
            ShimmerVisibilityCollector(fragment)
        )
    }
}
