package com.elnotor.ui.intro_exercise.video

import androidx.compose.runtime.State
import com.elnotor.ui.intro_exercise.UiEvent
import kotlinx.coroutines.flow.first
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playerStateFlow

internal suspend fun playerVideoEnded(
    exoPlayerState: ExoPlayerState,
    onEventState: State<(UiEvent.VideoScreen) -> Unit>,
) {
    // Suspends until the player reports the end of the video, then notifies once.
    exoPlayerState.playerStateFlow().first { playerState ->
        PlayerEndedPredicate()(playerState)
    }
    // Reading the State after suspending calls whichever callback is current when the video ends,
    // not the one captured at start.
    onEventState.value(UiEvent.VideoScreen.OnVideoEnded)
}
