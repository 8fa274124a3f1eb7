/*
 * Function object that hides the fragment's progress bar when invoked; ShowProgressBarAction does
 * the opposite.
 */
package com.elnotor.ui.video

import androidx.core.view.isVisible

internal class HideProgressBarAction(
    private val fragment: WorkoutVideoPlayerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.progressBar.isVisible = false
    }
}
