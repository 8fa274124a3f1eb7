/*
 * Fragment result listener that restarts playback through the fragment's player wrapper, but only
 * while the view model has autoplay enabled.
 */
package com.elnotor.ui.video

import android.os.Bundle

internal class AutoplayResumeListener(
    private val fragment: WorkoutVideoPlayerFragment
) : (String, Bundle) -> Unit  {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key and bundle are ignored, so any result delivered to this listener
        // triggers the same check.
        if (fragment.viewModel.isAutoplayEnabled) {
            fragment.playerWrapper.start()
        }
    }
}
