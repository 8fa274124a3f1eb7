/*
 * Collects the given flow into a TipVisibilityCollector for the fragment, so each Boolean shows or
 * hides the tip. It can stop after the first value.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class TipVisibilityObserver(
    val flow: Flow<Any?>,
    val onlyVisibleOnCreate: Boolean,
    val fragment: WorkoutPreviewFragment
) { suspend fun run() {
        // When set, only the first emitted value is collected
        val source = if (onlyVisibleOnCreate) flow.take(1) else flow
        val collector: TipVisibilityCollector = TipVisibilityCollector(fragment)
        // Suspends until the flow completes, or until one value arrives when take(1) is used; an
        // empty flow returns without changing the tip.
        source.collect(collector)
    }
}
