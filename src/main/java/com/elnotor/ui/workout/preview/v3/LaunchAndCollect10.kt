/*
 * Collects the given flow into a Collect10 built for the fragment, and can stop after the first
 * value.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class LaunchAndCollect10(
    val flow: Flow<Any?>,
    val onlyVisibleOnCreate: Boolean,
    val fragment: WorkoutPreviewFragment
) { suspend fun run() {
        // When set, only the first emitted value is collected
        val source = if (onlyVisibleOnCreate) flow.take(1) else flow
        val collector: Collect10 = Collect10(fragment)
        // Suspends until the flow completes, or until one value arrives when take(1) is used; an
        // empty flow returns at once.
        source.collect(collector)
    }
}
