/*
 * Shows or hides the loading overlay and its progress bar together for each flag, as one
 * transition on the root.
 */
package com.elnotor.ui.video

import android.view.ViewGroup
import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.extention.beginDelayedTransition

class ProgressOverlayCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws CancellationException if collection was cancelled, so no view changes after that.
        currentCoroutineContext().ensureActive()
        // The cast throws if the binding root is not a ViewGroup.
        val root = fragment.binding.root as ViewGroup
        // Called before the two visibility changes below, so that the transition started on the
        // root covers both; true shows both views and false sets both to GONE.
        root.beginDelayedTransition()
        (fragment.viewBinding!! as FragmentWorkoutVideoPlayerBinding).flProgressOverlay.setVisibility(if (value) 0 else 8)
        (fragment.viewBinding!! as FragmentWorkoutVideoPlayerBinding).progressBar.setVisibility(if (value) 0 else 8)
    }
}
