/*
 * Feeds the Boolean flow into OnViewCreatedCollect8Collector, which opens a no-network dialog per
 * emission; limited keeps only the first.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class OnViewCreatedCollect8(private val flow: Flow<Boolean>, private val limited: Boolean, private val fragment: WorkoutPreviewFragment) {
    suspend fun collect() {
        (if (limited) flow.take(1) else flow).collect(OnViewCreatedCollect8Collector(fragment))
    }
}
