/*
 * Passes along the whats-next info of a player UI state unchanged, as a function value; the result
 * may be null.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

object PlayerWhatsNextInfoSelector : (PlayerUiState) -> WhatsNextInfo? {
    override fun invoke(playerUiState: PlayerUiState): WhatsNextInfo? {
        val info = playerUiState.whatsNextInfo
        return info
    }
}
