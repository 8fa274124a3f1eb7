/*
 * Returns the user to the active exercise by emitting ReturnToActiveExercise. The player args are
 * built only when the rest state's active exercise is not already reported and is found in the
 * loaded blocks; otherwise the args are null.
 */
package com.elnotor.ui.gym_player

import com.elnotor.ui.gym_player.training.GymPlayerArgs
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

class ReturnActivePlayerEffect(
    val viewModel: GymPlayerViewModel
) {
    suspend operator fun invoke() {
        val restState = viewModel.restStateFlow.value
        val activeExerciseId = restState.activeExerciseId
        var gymPlayerArgs: GymPlayerArgs? = null
        // For example, active id 7 with reported id 7 emits null args without waiting on any flow.
        if (activeExerciseId != null && activeExerciseId != viewModel.reportedExerciseId.value) {
            val baseArgs = viewModel.workoutArgsFlow.filterNotNull().first()
            val blocks = viewModel.workoutBlocksState.first { it.isNotEmpty() }
            val block =
                blocks.firstOrNull { b -> b.exercises.any { it.id == activeExerciseId } }

            val exercise = block?.exercises?.firstOrNull { it.id == activeExerciseId }

            if (block != null && exercise != null) {
                // Marking it reported means a repeat call with the same active id emits null.
                viewModel.reportedExerciseId.value = exercise.id
                gymPlayerArgs =
                    viewModel.createPlayerArgs(exercise, block, baseArgs, false)
            }
        }
        viewModel.uiEffectsFlow.emitValue(UiEffect.ReturnToActiveExercise(gymPlayerArgs))
    }
}
