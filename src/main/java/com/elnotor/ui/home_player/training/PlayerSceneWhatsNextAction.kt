/*
 * Returns a click handler that sends OnWhatsNextBannerClicked to onEvent on each invocation.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

fun playerSceneWhatsNextAction(onEvent: (UiEvent) -> Unit): () -> Unit = {
    onEvent(UiEvent.OnWhatsNextBannerClicked)
}
