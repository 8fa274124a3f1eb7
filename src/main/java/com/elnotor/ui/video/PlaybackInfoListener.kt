package com.elnotor.ui.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

internal class PlaybackInfoListener(
    private val viewModel: WorkoutVideoViewModel
) : (PlayerWrapper.PlaybackInfo) -> Unit {
    override fun invoke(playBackInfo: PlayerWrapper.PlaybackInfo) {
        // Negative positions are dropped. Valid info is stored right away, then processed in a
        // coroutine on the main thread.
        if (playBackInfo.currentPosition >= 0L) {
            viewModel.playbackInfo = playBackInfo
            viewModel.viewModelScope.launch {
                playbackInfoUpdatedBlock(viewModel, playBackInfo)
            }
        }
    }
}
