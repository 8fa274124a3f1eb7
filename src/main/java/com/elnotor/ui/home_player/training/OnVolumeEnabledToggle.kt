/*
 * Click callback that sends OnVolumeEnabledToggleClicked to onEvent each time it is invoked.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

class OnVolumeEnabledToggle(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnVolumeEnabledToggleClicked)
    }
}
