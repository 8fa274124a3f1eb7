/*
 * One-off entry screen effects: open the player with its args, or offer an optional warmup.
 */
package com.elnotor.ui.gym_player.entry

import com.elnotor.ui.gym_player.training.GymPlayerArgs

sealed interface EntryScreenUiEffect {

    data class OpenPlayer(val args: GymPlayerArgs): EntryScreenUiEffect

    data class AskUserForOptionalWarmup(val info: OptionalBlockInfo): EntryScreenUiEffect
}
