/*
 * Callback that sends the parameterless video-scaled event each time it is invoked.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

internal class VideoScaledNotifier(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(UiEvent.OnVideoScaled)
}
