/*
 * Picks the index of the current workout step. During a rest it is the current exercise's index,
 * or 0 if there is none; otherwise it is the next item's index, or null.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

private class WorkoutIndexSelector : (PlayerUiState) -> Int? {
    override fun invoke(state: PlayerUiState): Int? {
        val whatsNextInfo = state.whatsNextInfo
        return if (whatsNextInfo is WhatsNextInfo.Rest) {
            state.currentExercise?.index ?: 0
        } else {
            whatsNextInfo?.index
        }
    }
}
