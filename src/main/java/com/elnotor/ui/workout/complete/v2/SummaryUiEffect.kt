/*
 * Navigation effects the workout summary can emit: close, share or open recovery.
 */
package com.elnotor.ui.workout.complete.v2

sealed interface SummaryUiEffect {

    data object CloseScreen : SummaryUiEffect

    data object ShareScreen : SummaryUiEffect

    data object RecoveryScreen : SummaryUiEffect
}
