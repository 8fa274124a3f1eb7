package com.elnotor.ui.progress_section.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * One row of an exercise's sets in the workout details: a title on the left and a subtitle on the
 * right.
 */
@Immutable
sealed interface ExerciseSetUiModel {

    @Composable
    fun title(): String?

    @Composable
    fun subtitle(): String?

    /**
     * A set of [repetitions], with the [weight] in [weightUnits] when one was logged.
     */
    data class RepetitionExerciseSet(
        val repetitions: Int,
        val weight: Int?,
        val weightUnits: String?,
    ) : ExerciseSetUiModel {

        @Composable
        override fun title(): String = stringResource(R.string.gym_player_reps_count, repetitions)

        @Composable
        override fun subtitle(): String? = weight?.let { listOfNotNull(it.toString(), weightUnits).joinToString(" ") }
    }

    /**
     * [sets] equal sets of [time] seconds each.
     */
    data class TimeExerciseSet(
        val time: Int,
        val sets: Int,
    ) : ExerciseSetUiModel {

        @Composable
        override fun title(): String = stringResource(R.string.workout_time_seconds, time.toString())

        @Composable
        override fun subtitle(): String? = if (sets > 1) "×$sets" else null
    }
}
