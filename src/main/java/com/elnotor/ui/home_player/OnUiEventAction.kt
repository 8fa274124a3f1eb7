/*
 * Opens the report screen for the exercise that is currently playing. It passes the workout's
 * creation arguments, that exercise's id and where the workout was started from.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * Открытие экрана отчёта для текущего упражнения.
 */
internal class OnUiEventAction(
    private val viewModel: NewHomePlayerTrainingViewModel,
) {
    suspend operator fun invoke(stateScope: MviViewModel<UiState, Event, UiEffect>.StateTransactionScope) {
        val workoutData = viewModel.workoutData.filterNotNull().first()
        val workoutArgs = workoutData.programCreationArguments
        // Runs only after workoutData has a non-null value. The current index is read from
        // exerciseIndex and converted with toInt before the lookup.
        val currentExercise = viewModel.getExerciseByIndex(viewModel.exerciseIndex.value.toInt())
        viewModel.sendMviEffect(
            stateScope,
            effect = UiEffect.OpenReportScreen(
                workoutData = workoutArgs,
                exerciseId = currentExercise.id,
                workoutSource = viewModel.workoutStartedFrom
            )
        )
    }
}
