/*
 * Collapses the header buttons whose education period has ended, judged on the
 * SystemClock.elapsedRealtime clock. The header buttons come from the constructor snapshot rather
 * than from the incoming state, so that snapshot replaces the state's current header buttons. Only
 * playerUiState.headerButtonsState is replaced; the rest of the state is copied through.
 */
package com.elnotor.ui.home_player.training

import android.os.SystemClock
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.ui.home_player.training.models.UiState

internal class NewHomePlayerTrainingViewModelTryToOffDetailsModeOnHeaderButtons11(
    private val model: NewHomePlayerTrainingViewModel,
    private val headerButtonsState: PlayerHeaderButtonsState
) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        val playerHeaderButtonsState = headerButtonsState
        val infoState = playerHeaderButtonsState.info
        // With educationStartTime t0 and duration D, the button is kept as it is at t0 + D - 1 and
        // collapsed from t0 + D onward.
        val infoElapsed = SystemClock.elapsedRealtime() - infoState.educationStartTime
        val isInfoEducationRunning = infoElapsed < PlayerHeaderButtonsState.educationDuration
        // A button keeps its state while its education is running or has not started yet
        var newInfoState: PlayerHeaderButtonsState.InfoState? = if (isInfoEducationRunning || infoState.educationStartTime == -1L) infoState else null
        if (newInfoState == null) {
            newInfoState = infoState.copy(isCollapsed = true)
        }
        val changeExercise = playerHeaderButtonsState.changeExercise
        val changeExerciseElapsed = SystemClock.elapsedRealtime() - changeExercise.educationStartTime
        val isChangeExerciseEducationRunning = changeExerciseElapsed < PlayerHeaderButtonsState.educationDuration
        var newChangeExercise: PlayerHeaderButtonsState.ChangeExerciseState? = if (isChangeExerciseEducationRunning || changeExercise.educationStartTime == -1L) changeExercise else null
        if (newChangeExercise == null) {
            // Unlike the info button, this button also has its tutorial hidden when it is
            // collapsed.
            newChangeExercise = changeExercise.copy(isTutorialVisible = false, isCollapsed = true)
        }
        val newHeaderButtonsState = playerHeaderButtonsState.copy(info = newInfoState, changeExercise = newChangeExercise)
        val playerUiState = state.playerUiState
        return state.copy(playerUiState = playerUiState.copy(headerButtonsState = newHeaderButtonsState))
    }
}
