/*
 * Click callback that sends OnOpenMusicAppClicked to onNavEvent each time it is invoked.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiNavEvent

class OnOpenMusicAppClick(
    private val onNavEvent: (UiNavEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavEvent(UiNavEvent.OnOpenMusicAppClicked)
    }
}
