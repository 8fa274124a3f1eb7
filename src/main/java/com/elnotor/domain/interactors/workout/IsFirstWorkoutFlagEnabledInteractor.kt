/*
 * Decides whether the first workout flag counts as on: a debug preference that forces onboarding
 * before the plan wins, and otherwise the remote config flag decides.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import tech.torravel.fitapps_core_android.data_store.get

@StabilityInferred(parameters = 0)
class IsFirstWorkoutFlagEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: DebugPreferencesManager
) {
    suspend operator fun invoke(): Boolean {
        val forceOnboardingBeforePlan = prefsManager.getForceOnboardingBeforePlan().get()
        // The short-circuit skips the remote config call when the debug preference is set.
        return forceOnboardingBeforePlan || remoteConfig.isEnabled(FeatureFlag.FLAG_FIRST_WORKOUT)
    }
}
