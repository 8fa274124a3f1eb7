/*
 * Lists every state of the start screen as a sealed set, so a when over StartScreenState can cover
 * all cases without an else branch.
 */
package com.elnotor.ui.onboarding.start

import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.TestaniaFlow
import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_core.data.AppError

sealed class StartScreenState : MviState {
    object Initial : StartScreenState()
    data class UserLoading(val deepLinkToken: String) : StartScreenState()
    data class UserLoaded(val user: User) : StartScreenState()
    object Start : StartScreenState()
    object Preparing : StartScreenState()
    object OnboardingFlowLoading : StartScreenState()
    data class OnboardingFlowLoaded(val flow: TestaniaFlow) : StartScreenState()
    object Ready : StartScreenState()
    /**
     * Holds the event to dispatch once the push token step ends.
     */
    data class FirebasePushTokenGetting(val nextEvent: StartScreenEvent) : StartScreenState()
    object RetenoContactCreating : StartScreenState()
    /**
     * Keeps the state that failed, so the screen can return to it or retry from it.
     */
    data class Error(
        val appError: AppError,
        val previousState: StartScreenState,
    ) : StartScreenState()
}
