/*
 * Describes the player's info and change-exercise header buttons, each with details-mode and
 * highlight flags and an education start time, plus a flag forcing details mode.
 */
package com.elnotor.ui.home_player.training.models

import kotlin.time.Duration.Companion.seconds

data class PlayerHeaderButtonsState(
    val forceDetailsMode: Boolean,
    val info: InfoState,
    val changeExercise: ChangeExerciseState,
) {
    /**
     * Both button states default educationStartTime to -1.
     */
    data class InfoState(
        val inDetailsMode: Boolean = false,
        val highlighted: Boolean = false,
        val educationStartTime: Long = -1,
    )

    data class ChangeExerciseState(
        val inDetailsMode: Boolean = false,
        val highlighted: Boolean = false,
        val available: Boolean = false,
        val educationStartTime: Long = -1,
    )

    companion object {
        /**
         * 15000 ms.
         */
        val educationDuration = 15.seconds.inWholeMilliseconds
    }
}
