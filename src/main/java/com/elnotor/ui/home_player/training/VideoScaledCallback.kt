/*
 * Callback that sends the video-scaled event to onEvent when it is invoked.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

private class VideoScaledCallback(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnVideoScaled)
    }
}
