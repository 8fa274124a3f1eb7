/*
 * Holds one player entry's display and playback data, with its duration in milliseconds and an
 * optional repetition count.
 */
package com.elnotor.ui.home_player.training.models

import com.elnotor.domain.model.workout.Exercise
import kotlin.time.Duration.Companion.seconds

data class PlayerExerciseInfo(
    val id: Int,
    val index: Int,
    val name: String,
    val previewImage: String,
    val introVideoPath: String?,
    val videoPath: String,
    val durationMillis: Long,
    val type: Exercise.Type,
    val repetitionsCount: Int?,
    val hasAlternatives: Boolean,
) {
    /**
     * An entry counts as rest only by its REST type.
     */
    val isRest = type == Exercise.Type.REST

    companion object {
        /**
         * 5000 ms.
         */
        val fiveSecondsMillis = 5.seconds.inWholeMilliseconds
    }
}
