/*
 * Ordered blocks the progress bar draws; EMPTY has none, so nothing is drawn.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.runtime.Immutable

@Immutable
data class GymPlayerProgressBarUiState(
    val blocks: List<GymPlayerProgressBarBlock>
) {
    companion object {
        val EMPTY = GymPlayerProgressBarUiState(emptyList())
    }
}
