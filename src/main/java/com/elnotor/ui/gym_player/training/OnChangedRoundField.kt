/*
 * Round field edits sent as training events; both kinds carry the round index and the entered
 * value as a raw String.
 */
package com.elnotor.ui.gym_player.training

sealed interface OnChangedRoundField : TrainingEvent {
    val index: Int
    val value: String

    data class Weight(override val index: Int, override val value: String) : OnChangedRoundField
    data class Repetitions(override val index: Int, override val value: String) : OnChangedRoundField
}
