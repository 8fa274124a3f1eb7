/*
 * Keeps the training view model's alternatives in sync with the workout blocks. On each non-empty
 * emission, the block matching this fragment's block id supplies the alternatives. The UI state is
 * then rebuilt from the current exercise, sets and set index and saved under "state_key".
 */
package com.elnotor.ui.gym_player.training

private suspend fun GymPlayerExerciseFragment.CollectWorkoutBlocks() {
    gymPlayerViewModel.workoutBlocks.collect { blocks ->
        if (blocks.isNotEmpty()) {
            val block = blocks
                .find { it.blockId == (args as ArgTraining).workoutBlockId }
            if (block != null) {
                val viewModel = trainingViewModel
                viewModel.exercisesByTargetArea = block.alternatives
                val value = viewModel.uiState.value
                val state = viewModel.buildUiState(viewModel.currentExercise, value.sets, value.currentSetIndex)
                viewModel.stateStore.save(state, "state_key")
            }
        }
    }
}
