/*
 * Decides whether to show the first workout flow by checking three sources in order: a debug
 * preference that forces onboarding before the plan, whether the flow was already completed, and
 * the remote config flag. The first check that settles the answer returns, so later sources are
 * not queried.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core_android.data_store.get

@StabilityInferred(parameters = 0)
class IsFirstWorkoutFlowEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: DebugPreferencesManager,
    private val getFirstWorkoutCompletedFlowInteractor: GetFirstWorkoutCompletedFlowInteractor,
) {
    // A user cannot re-enter the flow after completing it once, unless the debug flag is enabled
    suspend operator fun invoke(): Boolean {
        val onboardingBeforePlanForced = prefsManager.getForceOnboardingBeforePlan().get()
        if (onboardingBeforePlanForced) return true

        // Takes only the first value the combined flow emits, so this suspends until that value
        // arrives.
        val isFlowAlreadyCompleted = getFirstWorkoutCompletedFlowInteractor.combineUserAndWorkoutFlows().first()
        if (isFlowAlreadyCompleted) return false

        return remoteConfig.isEnabled(FeatureFlag.FLAG_FIRST_WORKOUT)
    }
}
