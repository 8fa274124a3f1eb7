/*
 * Holds one workout exercise as a serializable value: its media links, timing, pace, load and
 * symmetry data, plus derived durations and a rest check. The nested enums turn API keys into
 * Symmetry and Type values, and fall back to a default when a key is unknown. The companion
 * provides a fixed sample instance.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable
import java.time.Duration
import kotlin.math.roundToInt

data class Exercise(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val gifUrl: String?,
    val videoUrl: String,
    val audioUrl: String?,
    val audioTipsUrl: String?,
    val basePace: Float,
    val timeInMillis: Long = 0,
    val type: Type,
    val repetition: Int?,
    val weightInKg: Float?,
    val roundsLoadRecommendations: List<ExerciseRoundLoad> = emptyList(),
    val exerciseVideo: ExerciseVideo? = null,
    val introAudio: ExerciseAudio? = null,
    val tipsAudio: ExerciseAudio? = null,
    val pace: Float? = null,
    val mets: Float? = null,
    val relatedExercises: List<Int>? = null,
    val recommendedExerciseId: Int,
    val position: Int,
    val targetArea: String? = null,
    val symmetry: Symmetry,
    val symmetricalExerciseId: Int?,
    val equipmentIds: List<Int>?
) : Serializable {

    /**
     * Uses repetition when it is set, otherwise the whole seconds of timeInMillis, then scales by
     * basePace and rounds. For example, 12 reps at basePace 2.5 gives 30.
     */
    private fun getDurationForRepetitionsType(): Int {
        val reps = repetition
            ?: Duration.ofMillis(timeInMillis).seconds.toInt()
        return (reps * basePace).roundToInt()
    }

    /**
     * Built from whole seconds, so any sub-second remainder is dropped: 20_500 ms becomes 20 s and
     * then 20_000 ms.
     */
    val durationInMillis: Long
        get() = durationInSeconds * 1_000L

    val durationInSeconds: Int
        get() = Duration.ofMillis(timeInMillis).seconds.toInt()

    fun isRest() = type == Type.REST

    enum class Symmetry(val apiKey: String) {
        UNKNOWN(""),
        RIGHT("right"),
        LEFT("left"),
        SYMMETRICAL("symmetrical");

        companion object {
            /**
             * Compares against each entry's apiKey, and a null or unmatched key returns UNKNOWN.
             */
            fun fromApiKey(apiKey: String?): Symmetry {
                return values().find { it.apiKey == apiKey } ?: UNKNOWN
            }
        }
    }

    enum class Type(val apiKey: Int) {
        TIME(1),
        REPETITIONS(2),
        WEIGHT(3),
        REST(4);

        companion object {
            private val DEFAULT_TYPE = TIME

            /**
             * A null or unmatched key falls back to TIME.
             */
            fun fromApiKey(apiKey: Int?): Type {
                return values().find { apiKey != null && it.apiKey == apiKey } ?: DEFAULT_TYPE
            }
        }
    }

    companion object {
        /**
         * A fixed sample with type WEIGHT, 12 repetitions and 20 seconds of time.
         */
        val Preview = Exercise(
            id = 2198,
            name = "name tto long name name long name",
            imgUrl = "imgUrl",
            gifUrl = "https://media.example/videos/preview/exercise-preview.gif\"",
            videoUrl = "https://media.example/videos/preview/exercise-preview.mp4",
            audioUrl = "audioUrl",
            audioTipsUrl = null,
            basePace = 1f,
            timeInMillis = 20_000L,
            type = Type.WEIGHT,
            repetition = 12,
            weightInKg = null,
            recommendedExerciseId = 0,
            position = 0,
            targetArea = "",
            symmetry = Symmetry.SYMMETRICAL,
            symmetricalExerciseId = 0,
            equipmentIds = listOf()
        )
    }
}
