/*
 * Loads the exercise video into the player from the current UI state, preferring the local file
 * path and falling back to the HTTP URL when that path is null.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.runtime.State
import tech.torravel.exoplayer_compose.ExoPlayerState

private suspend fun LoadExerciseVideo(
    state: State<TrainingUiState>,
    exoPlayerState: ExoPlayerState,
) {
    val localFilePath = (state.value).exercisedVideoLocalFilePath
    if (localFilePath != null) {
        exoPlayerState.setFileSources(arrayOf<String>((state.value).exercisedVideoLocalFilePath!!), true)
    } else {
        exoPlayerState.setHttpSources(arrayOf<String>((state.value).exercisedVideoUrl), true)
    }
}
