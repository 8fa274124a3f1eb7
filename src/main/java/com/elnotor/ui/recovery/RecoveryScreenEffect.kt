/*
 * One-off recovery screen events, kept apart from its persistent state.
 */
package com.elnotor.ui.recovery

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class RecoveryScreenEffect : MviEffect {
    object NoInternetConnectionError : RecoveryScreenEffect()
}
