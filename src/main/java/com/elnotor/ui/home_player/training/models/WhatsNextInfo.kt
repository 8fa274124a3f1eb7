/*
 * Describes what comes next as an exercise with its media and alternatives flag, a rest, or the
 * end of the workout, each exposing an index.
 */
package com.elnotor.ui.home_player.training.models

import androidx.compose.runtime.Immutable

@Immutable
sealed interface WhatsNextInfo {
    val index: Int

    data class Exercise(
        override val index: Int,
        val id: Int,
        val name: String,
        val previewImage: String,
        val videoPath: String?,
        val hasAlternatives: Boolean
    ) : WhatsNextInfo

    data class Rest(
        override val index: Int
    ) : WhatsNextInfo

    data object EndOfWorkout : WhatsNextInfo {
        /**
         * The end of the workout reports Int.MAX_VALUE, so its index is never smaller than any
         * other index.
         */
        override val index: Int
            get() = Int.MAX_VALUE
    }
}
