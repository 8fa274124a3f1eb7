/*
 * Feeds an Int flow into a StartButtonProgressCollector that updates the start button label;
 * limited stops collection after the first value.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class StartButtonProgressObserver(private val flow: Flow<Int>, private val limited: Boolean, private val fragment: WorkoutPreviewFragment) {
    suspend fun collect() {
        (if (limited) flow.take(1) else flow).collect(StartButtonProgressCollector(fragment))
    }
}
