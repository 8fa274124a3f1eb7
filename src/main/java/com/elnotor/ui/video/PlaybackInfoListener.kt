package com.elnotor.ui.video

import kotlinx.coroutines.launch
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

internal class PlaybackInfoListener(
    private val viewModel: WorkoutVideoViewModel
) : (PlayerWrapper.PlaybackInfo) -> Unit {
    override fun invoke(playBackInfo: PlayerWrapper.PlaybackInfo) {
        // Negative positions are dropped. Valid info is stored right away, then processed in a
        // coroutine on dispatchers.main.
        if (playBackInfo.currentPosition >= 0L) {
            viewModel.playbackInfo = playBackInfo
            viewModel.dispatchers.main.launch {
                playbackInfoUpdatedBlock(viewModel, playBackInfo)
            }
        }
    }
}
