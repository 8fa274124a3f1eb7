/*
 * Factory that returns a new MutableState wrapping a default SaveablePlayerPlaybackInfo each time
 * it is invoked.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo

private class PlaybackToRestoreInitializer : () -> MutableState<SaveablePlayerPlaybackInfo> {
    override fun invoke(): MutableState<SaveablePlayerPlaybackInfo> {
        return mutableStateOf(SaveablePlayerPlaybackInfo())
    }
}
