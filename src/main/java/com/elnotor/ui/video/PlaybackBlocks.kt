package com.elnotor.ui.video

import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

/**
 * The player wrapper's callbacks, run in the view model's coroutines: PlaybackInfoListener hands
 * each position update on, PlaybackStateChangedReference each state change.
 */
internal suspend fun playbackInfoUpdatedBlock(viewModel: WorkoutVideoViewModel, info: PlayerWrapper.PlaybackInfo) {
    viewModel.updatePlaybackInfo(info)
}

internal suspend fun playbackStateChangedBlock(playbackState: Int, viewModel: WorkoutVideoViewModel, playWhenReady: Boolean) {
    viewModel.updatePlaybackState(playbackState, playWhenReady)
}
