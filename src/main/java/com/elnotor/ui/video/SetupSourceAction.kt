/*
 * Loads the video data's file paths into the player as sources, together with the view model's
 * autoplay setting, and calls goToPrevious when autoplay is off.
 */
package com.elnotor.ui.video

internal class SetupSourceAction(
    private val fragment: WorkoutVideoPlayerFragment,
    private val videoData: WorkoutVideoViewModel.VideoData
) : () -> Unit {
    override fun invoke() {
        // Each file path becomes a separate vararg source, in list order.
        fragment.playerWrapper.setSources(*videoData.filePath.toTypedArray(), isAutoplayEnabled = fragment.viewModel.isAutoplayEnabled)

        if (fragment.viewModel.isAutoplayEnabled.not()) {
            fragment.playerWrapper.goToPrevious()
        }
    }
}
