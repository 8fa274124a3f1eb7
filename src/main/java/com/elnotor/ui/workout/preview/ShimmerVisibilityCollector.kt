/*
 * Reacts to loading flags: a true value clears the fragment's content and then shows the shimmer
 * placeholders, while a false value changes nothing.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ShimmerVisibilityCollector(private val fragment: WorkoutPreviewFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        if (value) {
            fragment.clearContent()
            fragment.showShimmer()
        }
    }
}
