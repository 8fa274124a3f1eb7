package com.elnotor.ui.recovery

import tech.torravel.fitapps_arch.mvi.UiEffect

/**
 * One-shot events, kept apart from state so they are never replayed.
 */
sealed class RecoveryScreenEffect : UiEffect {
    object NoInternetConnectionError : RecoveryScreenEffect()
}
