/*
 * Declares the closed set of results sent back to the screen: opening exercise details, an
 * exercise change, the exercise list or a report, closing, finishing the block, and applying
 * exercise states. Because it is sealed, a when over it can be exhaustive.
 */
package com.elnotor.ui.gym_player.pre_post_training

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.ui.gym_player.models.PrePostTrainingExerciseState

sealed interface PrePostTrainingUiEffect {

    /**
     * Carries the permission flag with the exercise, so the receiver needs no other state to
     * decide whether changing is offered.
     */
    data class OpenExerciseDetails(
        val exercise: Exercise,
        val allowChangeExercise: Boolean
    ) : PrePostTrainingUiEffect

    data object CloseScreen : PrePostTrainingUiEffect

    data class ApplyStateChanges(
        val state: List<PrePostTrainingExerciseState>,
        val blockType: BlockType
    ) : PrePostTrainingUiEffect

    data object OnFinishBlock : PrePostTrainingUiEffect

    data class OpenChangeExercise(val exercise: Exercise) : PrePostTrainingUiEffect

    data object OpenExercisesList: PrePostTrainingUiEffect

    data class OpenReportWorkout(
        val args: WorkoutArgs,
        val exerciseId: Int,
        val source: WorkoutStartedFrom
    ) : PrePostTrainingUiEffect
}
