/*
 * Reads the saved volume setting and applies it in a launch that shows progress.
 */
package com.elnotor.ui.video

internal suspend fun WorkoutVideoViewModel.setVolumeStatus() {
    val isVolumeEnabled = getPlayerVolumeEnabledInteractor()
    launch(showProgress = true) { switchVolumeEnabled(isVolumeEnabled) }
}
