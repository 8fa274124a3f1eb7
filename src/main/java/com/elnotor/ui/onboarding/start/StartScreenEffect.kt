/*
 * One-off effects the start screen emits for the UI to perform, not state to render.
 */
package com.elnotor.ui.onboarding.start

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class StartScreenEffect : MviEffect {
    object RequestNotificationPermission : StartScreenEffect()
    data class OpenLoginScreen(val loginWithTemporaryPass: Boolean) : StartScreenEffect()
}
