/*
 * Handles a user emitted while isSplitFlowEnded is false. It sets analytics properties, marks the
 * split flow ended, refreshes feature flags and test variants, and tracks sign-up with the unlock
 * config and notification permission. For paying users who are not female and are not due the
 * guides flow, it goes to main. Other paying users jump to the first unlock screen, if there is
 * one.
 */
package com.elnotor.ui.onboarding

import android.Manifest
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.util.common.SdkVersion
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlowCollector(
    private val activity: OnBoardingActivity,
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        currentCoroutineContext().ensureActive()
        val user = value
        // isSplitFlowEnded is set to true below, so any later users are ignored while it stays
        // true.
        if (activity.isSplitFlowEnded) return

        activity.analyticsTracker.setUserProperties(mapOf("platform" to user.platform.apiKey))
        val fullPriceConfig = activity.onBoardingViewModel.unlockRemoteConfig.getUnlockFreemiumConfig()
        activity.isSplitFlowEnded = true
        activity.fetchFeatureFlagsInteractor(false)
        activity.resolveEdutainmentTestVariantsInteractor()

        // Below Android 13 (Tiramisu) there is no runtime permission for posting notifications, so
        // they count as allowed.
        val isNotificationsAllowed = !SdkVersion.isAtLeastTiramisu() ||
            activity.permissionsManager.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        // track sign up once we have all flow values
        activity.trackSignUpEvent(user, fullPriceConfig, isNotificationsAllowed)

        // Skip flow
        if (!activity.userDataViewModel.userState.value.isFreeOfCharge) {
            // Here we check if user is going through guides purchase
            val minutesFromProfileInit =
                Duration.between(user.createdAt, LocalDateTime.now(ZoneOffset.UTC)).toMinutes()
            val userDataViewModel = activity.userDataViewModel
            // For example, with an initialized view model and a profile created 45 minutes ago,
            // the 30-minute window is exceeded and guides are not shown.
            val isGuidesFlowToShow = activity.onBoardingViewModel.testaniaFlow.getScreenByType(OnBoardingScreen.GUIDES) != null &&
                    !user.guidesPurchased && (!(userDataViewModel.isInitialized) ||
                    (userDataViewModel.isInitialized && minutesFromProfileInit <= MAX_PROFILE_INITIALIZED_PERIOD_MIN))

            if ((user.gender != Gender.FEMALE && !isGuidesFlowToShow)) {
                activity.navigateToMain()
                return
            }

            // Skip to unlock screen if it exists
            activity.onBoardingViewModel.testaniaFlow.screens?.indexOfFirst { it.isUnlock() }?.takeIf { it >= 0 }
                ?.let { activity.onBoardingViewModel.flowScreenPassed(it) }
        }
    }

    private companion object {
        /**
         * This is the window, in minutes after the user's createdAt, during which the guides flow
         * is still offered.
         */
        const val MAX_PROFILE_INITIALIZED_PERIOD_MIN = 30
    }
}
