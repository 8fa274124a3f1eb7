/*
 * Sends a stream of image URLs to the preview's main image through a new collector, and suspends
 * until the flow completes.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// When take is set, only the first emission is collected.
internal suspend fun WorkoutPreviewFragment.launchSetupContent(
    flow: Flow<String?>,
    take: Boolean,
    binding: FragmentWorkoutPreviewV3Binding
) {
    // Without take, an endless flow keeps this suspended until its coroutine is cancelled.
    if (!take) {
        flow.collect(
            WorkoutPreviewFragmentSetupContentCollector(
                this,
                binding
            )
        )
    } else {
        // take(1) cancels the upstream after one value, so this returns after the first URL, or
        // sooner if the flow ends empty.
        flow.take(1).collect(WorkoutPreviewFragmentSetupContentCollector(
            this,
            binding
        )
        )
    }
}
