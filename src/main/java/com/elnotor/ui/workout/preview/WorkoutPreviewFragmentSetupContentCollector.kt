/*
 * Collects image URLs and loads each non-null one into the main preview image with Glide, showing
 * the fragment's fallback drawable while it loads and when it fails.
 */
package com.elnotor.ui.workout.preview

import com.bumptech.glide.Glide
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal
class WorkoutPreviewFragmentSetupContentCollector(
    private val fragment: WorkoutPreviewFragment,
    private val binding: FragmentWorkoutPreviewV3Binding
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Stops before touching views if the collecting coroutine has been cancelled.
        currentCoroutineContext().ensureActive()
        val imgMain = binding.imgMain
        // A null URL leaves the image as it is.
        if (value != null) {
            Glide.with(imgMain)
                .load(value)
                .placeholder(fragment.imageResIdLazy.value)
                .error(fragment.imageResIdLazy.value)
                .into(imgMain)
        }
    }
}
