/*
 * Entry screen state: optional warmup details, if any, and whether the block-start message shows.
 */
package com.elnotor.ui.gym_player.entry

data class UiState(
    val optionalWarmupInfo: OptionalBlockInfo?,
    val shouldShowTrainingBlockBeginsMessage: Boolean
) {

    companion object {
        val DEFAULT = UiState(null, false)
    }
}
