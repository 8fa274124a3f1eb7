/*
 * Feeds a flow into an OnViewCreatedCollect5Collector for the fragment; with limited set,
 * collection stops after the first emission.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class OnViewCreatedCollect5(private val flow: Flow<Any?>, private val limited: Boolean, private val fragment: WorkoutPreviewFragment) {
    suspend fun collect() {
        (if (limited) flow.take(1) else flow).collect(OnViewCreatedCollect5Collector(fragment))
    }
}
