/*
 * Starts the exercise at a given flat index across all blocks by building and applying one state
 * change. It looks up that exercise and the one after it, derives the player info and the
 * what's-next preview, then hands everything to StartExerciseStateChange.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal suspend fun MviViewModel<UiState, Event, UiEffect>.StateTransactionScope.startExerciseAction(
    model: NewHomePlayerTrainingViewModel,
    exercises: Map<WorkoutBlock, List<Exercise>>,
    exerciseIndex: Int
) {
    // The index must point at an existing exercise, otherwise requireNotNull throws
    // IllegalArgumentException.
    val (exercise, block) = requireNotNull(
        model.findExerciseAtIndex(
            exercises,
            exerciseIndex
        )
    )

    // Past the last exercise both values become null, which later selects EndOfWorkout.
    val (nextExercise, nextBlock) = model.findExerciseAtIndex(exercises, exerciseIndex + 1)
        ?: (null to null)

    val playerExerciseInfo =
        model.obtainPlayerExerciseInfo(
            exercise,
            block,
            exerciseIndex
        )

    // A rest next only carries its index, while a regular exercise also carries its name, media
    // and whether it is symmetric within its block.
    val whatsNextInfo = when {
        nextExercise == null -> WhatsNextInfo.EndOfWorkout
        nextExercise.isRest() -> WhatsNextInfo.Rest(exerciseIndex + 1)
        else -> WhatsNextInfo.Exercise(
            index = exerciseIndex + 1,
            exerciseName = nextExercise.name,
            exerciseMediaUrl = nextExercise.imgUrl,
            exerciseVideoUrl = nextExercise.exerciseVideo?.url,
            isSymmetric = model.isSymmetricExerciseInBlock(
                nextExercise,
                nextBlock!!
            ),
        )
    }

    changeState(
        StartExerciseStateChange(
            model,
            playerExerciseInfo,
            exercises,
            exerciseIndex,
            whatsNextInfo
        )
    )
}
