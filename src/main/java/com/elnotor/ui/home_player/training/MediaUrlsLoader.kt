/*
 * Loads the current exercise's intro and main videos into the player as one non-repeating
 * playlist. It restores the saved window and position only when that exact playlist was recorded
 * last, then stores the new playlist in the saveable playback info.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo

import kotlinx.coroutines.CoroutineScope

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class MediaUrlsLoader(
    val uiState: PlayerUiState,
    val playerState: ExoPlayerState,
    val playbackInfoState: MutableState<SaveablePlayerPlaybackInfo>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current exercise, neither the player nor the saved info is touched.
        val exercise = uiState.currentExercise ?: return

        // Puts the intro first, then the main video, and skips nulls. With no intro, window 0 is
        // the main video.
        val mediaUrls = listOfNotNull(exercise.introVideoPath, exercise.videoPath)

        playerState.setFileSources(mediaUrls.toTypedArray().copyOf(), repeatMode = false)

        // Restore the saved position only when the same playlist is loaded again
        val lastSavedPlayback = playbackInfoState.value
        // List equality compares the URLs element by element, so any changed URL discards the
        // saved position.
        if (lastSavedPlayback.playlist == mediaUrls) {
            playerState.seekToWindow(lastSavedPlayback.window, lastSavedPlayback.position)
        }

        playbackInfoState.value = playbackInfoState.value.copy(playlist = mediaUrls)
    }
}
