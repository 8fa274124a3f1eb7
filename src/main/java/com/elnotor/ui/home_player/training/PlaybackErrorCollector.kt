/*
 * Collector that turns each playback exception into a UI event tagged with the current exercise's
 * id and video path.
 */
package com.elnotor.ui.home_player.training

import com.google.android.exoplayer2.PlaybackException
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackErrorCollector(
    private val state: PlayerUiState,
    private val onEvent: (UiEvent) -> Unit,
) : FlowCollector<PlaybackException> {
    override suspend fun emit(value: PlaybackException) = onEvent(
        UiEvent.OnPlaybackException(
            exception = value,
            exerciseId = state.currentExercise?.id ?: 0,
            videoUrl = state.currentExercise?.videoPath ?: "empty"
        )
    )
}
