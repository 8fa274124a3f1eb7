/*
 * Event handler for previews that accepts every UI event and ignores it.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

internal class ContentPreviewEventHandler : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) = Unit
}
