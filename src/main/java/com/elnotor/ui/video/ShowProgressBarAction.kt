/*
 * Function object that makes the fragment's progress bar visible when invoked;
 * HideProgressBarAction does the opposite.
 */
package com.elnotor.ui.video

import androidx.core.view.isVisible

internal class ShowProgressBarAction(
    private val fragment: WorkoutVideoPlayerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.progressBar.isVisible = true
    }
}
