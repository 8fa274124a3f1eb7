/*
 * Returns a click handler that sends OnDebugCompleteClicked to onEvent each time it runs.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

fun playerSceneDebugCompleteAction(onEvent: (UiEvent) -> Unit): () -> Unit = {
    onEvent(UiEvent.OnDebugCompleteClicked)
}
