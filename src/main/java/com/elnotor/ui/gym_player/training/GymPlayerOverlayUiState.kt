/*
 * Models which overlay, if any, covers the training view as a sealed set, so a when over it stays
 * exhaustive; None means no overlay is shown.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.entry.OptionalBlockInfo
import com.elnotor.ui.workout.preview.adapter.ExerciseItem

sealed interface GymPlayerOverlayUiState {
    data object None : GymPlayerOverlayUiState
    data class CoolDownSubmit(val optionalBlockInfo: OptionalBlockInfo): GymPlayerOverlayUiState
    data object TrainingBlockBegins : GymPlayerOverlayUiState
    data class UnloggedExercisesWarning(
        val exercises: List<ExerciseItem>,
        val skippable: Boolean
    ) : GymPlayerOverlayUiState
}
