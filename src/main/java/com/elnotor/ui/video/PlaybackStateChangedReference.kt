/*
 * Forwards each player state change to playbackStateChangedBlock, together with its
 * play-when-ready flag, inside a coroutine started through the view model's launch.
 */
package com.elnotor.ui.video

internal class PlaybackStateChangedReference(
    private val viewModel: WorkoutVideoViewModel
) : (Boolean, Int, Int) -> Unit {
    override fun invoke(playWhenReady: Boolean, playbackState: Int, updateProgressInterval: Int) {
        viewModel.launch {
            playbackStateChangedBlock(playbackState, viewModel, playWhenReady)
        }
    }
}
