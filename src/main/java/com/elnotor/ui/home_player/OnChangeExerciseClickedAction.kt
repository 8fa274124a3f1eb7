/*
 * Opens the change-exercise screen for the exercise at a given playlist index and offers the
 * substitutes that its block lists for the exercise's target area. Nothing is sent when the index
 * matches no exercise, when the block has no substitute map, or when that map has no entry for the
 * area.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * Открытие экрана смены упражнения.
 */
internal class OnChangeExerciseClickedAction(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val exerciseIndex: Int,
) {
    suspend operator fun invoke(stateScope: MviViewModel<UiState, Event, UiEffect>.StateTransactionScope) {
        val (exercise, workoutBlock) = viewModel.findExerciseAtIndex(
            playlistsByBlock = viewModel.exercisesPlaylistsByBlocks.value,
            index = exerciseIndex,
        ) ?: return

        val muscleGroupSubstituteExercise = workoutBlock.muscleGroupSubstituteExercise ?: return
        val substituteExercises = muscleGroupSubstituteExercise[exercise.targetArea] ?: return

        // Suspends until workoutData holds a non-null value and then uses that first value.
        val workoutData = viewModel.workoutData.filterNotNull().first()
        // The effect carries the current exercise, its block index, the substitute list and the
        // workout's creation arguments.
        viewModel.sendMviEffect(stateScope, UiEffect.OpenChangeExercise(
            currentExercise = exercise,
            currentBlockIndex = workoutBlock.blockIndex,
            exercisesList = substituteExercises,
            workoutData = workoutData.programCreationArguments,
        ))
    }
}
