package com.elnotor.ui.gym_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.gym_player.entry.OptionalBlockInfo

/**
 * Exactly one overlay state holds at a time; None stands for no overlay shown.
 */
sealed interface GymPlayerOverlayUiState {
    data object None : GymPlayerOverlayUiState
    data class CoolDownSubmit(val optionalBlockInfo: OptionalBlockInfo): GymPlayerOverlayUiState
    data object TrainingBlockBegins : GymPlayerOverlayUiState
    data class UnloggedExercisesWarning(
        val exercises: List<Exercise>,
        val skippable: Boolean
    ) : GymPlayerOverlayUiState
}
