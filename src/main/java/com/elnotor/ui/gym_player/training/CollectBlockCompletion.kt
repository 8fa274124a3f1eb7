/*
 * Watches the player view model's stream of exercise blocks and completed exercise ids and
 * rebuilds the pre/post training screen state on each emission. It picks the block whose id
 * matches the fragment's block argument, marks each exercise as done or not, and writes the result
 * to the pre/post view model's saved state under "state_key". An emission with no blocks, or with
 * no matching block, leaves the saved state as it was. The function suspends for as long as the
 * flow is collected.
 */
package com.elnotor.ui.gym_player.training

import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState
import com.elnotor.ui.gym_player.pre_post_training.PrePostTrainingUiState

internal suspend fun collectBlockCompletion(fragment: GymPlayerExerciseFragment) {
    fragment.gymPlayerViewModel.blocksAndCompletedExerciseIds
        .collect { (exerciseBlocks, completedExercises) ->
            if (exerciseBlocks.isNotEmpty()) {
                val currentBlock = exerciseBlocks.find {
                    // The fragment's args must be ArgPrePostTraining, or this cast throws
                    // ClassCastException.
                    it.blockId == (fragment.args as ArgPrePostTraining).workoutBlockId
                }

                if (currentBlock != null) {
                    with(fragment.prePostViewModel) {
                        alternatives = currentBlock.alternatives

                        val exercises = currentBlock.exercises
                        val exercisesState = exercises.map {
                            PrePostTrainingExerciseState(
                                exercise = it,
                                isCompleted = it.id in completedExercises
                            )
                        }
                        // Once every exercise is done, this falls back to the first one. The block
                        // must have at least one exercise, or first() throws.
                        val firstIncompletedExercise =
                            exercisesState.find { !it.isCompleted }?.exercise ?: exercises.first()

                        // This is an identity check against the block's last exercise. With three
                        // exercises where the first two are done, the third is shown and this is
                        // true. With all three done, the fallback is the first exercise, so this
                        // is false.
                        val isFinishTraining = firstIncompletedExercise === exercises.last()
                        val isAllCompleted = exercisesState.all { it.isCompleted }
                        val completedCount = exercisesState.count { it.isCompleted }
                        // Sorting descending on a Boolean puts completed exercises first, and the
                        // stable sort keeps block order within each group. For example, [A done, B
                        // not, C done] becomes [A, C, B].
                        val sortedState =
                            exercisesState.sortedByDescending { it.isCompleted }
                        val state = PrePostTrainingUiState(
                            exercise = firstIncompletedExercise,
                            canChangeExercise = isChangeExerciseAvailable(
                                firstIncompletedExercise
                            ),
                            exercises = sortedState,
                            isFinishButtonEnabled = isAllCompleted,
                            isBackButtonEnabled = isAllCompleted,
                            isResumeState = completedCount > 0 && !isAllCompleted,
                            isSkipButtonEnabled = true,
                            isFinishTraining = isFinishTraining,
                            blockType = workoutBlockType,
                        )
                        savedStateHandle["state_key"] = state
                    }
                }
            }
        }
}
