/*
 * Opens the issue report screen for the workout being played. Invoked with a modification scope,
 * it suspends until workoutDataState has a non-null value. It then combines the workout arguments
 * with the current exercise id and how the workout was started, and sends one OpenReportScreen
 * effect.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.workout_report.SourceScreen
import com.elnotor.ui.workout_report.report.ReportWorkoutArguments
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal fun NewHomePlayerTrainingViewModel.ReportIssueEffectSender(
    viewModel: NewHomePlayerTrainingViewModel
) = object {
    suspend operator fun invoke(
        modificationScope: MviViewModel<UiState, Event, UiEffect>.ModificationScope
    ) {
        val workoutArgs = viewModel.workoutDataState.filterNotNull().first().workoutArgs
        // The source screen is fixed to NewHomePlayerExercise for every report sent from here.
        val args = ReportWorkoutArguments(
            workoutId = workoutArgs.workoutId,
            workoutName = workoutArgs.workoutName,
            workoutType = workoutArgs.workoutType,
            exerciseId = viewModel.getCurrentExercise().id,
            startedFrom = viewModel.workoutStartedFrom,
            sourceScreen = SourceScreen.NewHomePlayerExercise
        )
        viewModel.sendEffect(
            modificationScope,
            UiEffect.OpenReportScreen(args)
        )
    }
}
