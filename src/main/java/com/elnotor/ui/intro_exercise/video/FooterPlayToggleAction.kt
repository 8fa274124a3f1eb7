/*
 * Click handler that reports the play toggle event, then pauses the player if it is playing and
 * starts playback otherwise.
 */
package com.elnotor.ui.intro_exercise.video

import com.elnotor.ui.intro_exercise.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayerState

// Отправляет событие нажатия и переключает воспроизведение видео (пауза/старт)
internal class FooterPlayToggleAction(
    private val onEvent: (UiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val playerState: ExoPlayerState,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(UiEvent.VideoScreen.OnPlayToggleClick)
        // The event is sent before the coroutine is launched, and isPlaying is read when the
        // coroutine runs, not at click time.
        scope.launch {
            if (playerState.isPlaying) playerState.pause()
            else playerState.play()
        }
    }
}
