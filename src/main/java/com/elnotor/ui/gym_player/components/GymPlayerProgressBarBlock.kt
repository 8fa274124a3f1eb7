/*
 * Describes what a gym player progress bar shows: one progress/max pair before or after training,
 * or per-exercise progress entries for the main part.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.runtime.internal.StabilityInferred

sealed interface GymPlayerProgressBarBlock {
    @StabilityInferred(parameters = 0)
    data class PrePostTraining(val progress: Int, val max: Int) : GymPlayerProgressBarBlock

    @StabilityInferred(parameters = 0)
    data class Main(val exercisesProgress: List<MainExerciseProgress>) : GymPlayerProgressBarBlock
}
