/*
 * Inputs to the start screen's MVI flow. It mixes user actions (login click, permission result),
 * loaded results (user, onboarding flow, error) and internal steps.
 */
package com.elnotor.ui.onboarding.start

import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.TestaniaFlow
import tech.torravel.fitapps_arch.mvi.MviEvent
import tech.torravel.fitapps_core.data.AppError

sealed class StartScreenEvent : MviEvent {
    data class OnNotificationPermissionResult(val granted: Boolean) : StartScreenEvent()

    data object Prepare : StartScreenEvent()

    data object Start : StartScreenEvent()

    data class LoadUser(val deepLinkToken: String) : StartScreenEvent()
    data class UserLoaded(val user: User) : StartScreenEvent()

    data object OnLoginClick : StartScreenEvent()
    data object Ready : StartScreenEvent()
    data object StartLogin : StartScreenEvent()
    /**
     * Because nextEvent is itself a StartScreenEvent, events can be chained or nested.
     */
    data class GetFirebaseToken(val nextEvent: StartScreenEvent) : StartScreenEvent()

    data class TrackScreenLoad(val screenId: String) : StartScreenEvent()

    data object LoadOnBoardingFlow : StartScreenEvent()

    data class OnBoardingFlowLoaded(val flow: TestaniaFlow) : StartScreenEvent()

    data object CreateRetenoContact : StartScreenEvent()

    data class Error(
        val appError: AppError,
    ) : StartScreenEvent()

    /**
     * Carries a whole StartScreenState instead of an identifier, so the event holds the full
     * state.
     */
    data class Retry(val previousState: StartScreenState) : StartScreenEvent()
}
