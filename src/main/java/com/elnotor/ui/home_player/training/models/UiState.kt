/*
 * Holds the player screen's whole state as one immutable value, which is changed by copying.
 */
package com.elnotor.ui.home_player.training.models

import android.os.SystemClock
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import tech.torravel.fitapps_arch.mvi.MviState

/**
 * Every construction that relies on the defaults reads SystemClock.elapsedRealtime() again, and
 * that clock keeps counting through deep sleep.
 */
data class UiState(
    val playerUiState: PlayerUiState = PlayerUiState(),
    val progressBarUiState: WorkoutPlayerProgressBarUiState = initialProgressBarState,
    val workoutTimerBase: Long = SystemClock.elapsedRealtime(),
    val isLoading: Boolean = false,
    val navigateActionOccurredRecently: Boolean = false,
) : MviState
