/*
 * Suspends while collecting the player's playback errors and turns each one into a playback
 * exception event tagged with the exercise's id and video path.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playbackErrors

internal suspend fun collectPlaybackErrors(
    exoPlayerState: ExoPlayerState,
    onEvent: (UiEvent) -> Unit,
    exercise: WhatsNextInfo.Exercise,
) = exoPlayerState.playbackErrors()
    .collect { exception ->
        onEvent(
            UiEvent.OnPlaybackException(
                exception = exception,
                exerciseId = exercise.id,
                videoUrl = exercise.videoPath ?: "empty"
            )
        )
    }
