/*
 * Decides whether the WarmWelcome20 tips apply. A stored shown-marker or a user with completed
 * workouts rules them out first. Otherwise the flag check and the remote WARM_WELCOME_2_0 variant
 * must both agree.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_core_android.data_store.currentValue

class IsWarmWelcome20TipsEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val isWarmWelcome20FlagEnabledInteractor: IsWarmWelcome20FlagEnabledInteractor,
    private val prefsManager: PrefsManager,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(): Boolean {
        // Returns false before any user or remote lookup.
        if (prefsManager.warmWelcome20TipsWereShown().currentValue()) {
            return false
        }

        val user = userRepository.getCurrentUser()
        // A null user does not block the tips; only a known user with at least one completed
        // workout does.
        if (user != null && user.workoutsCompleted > 0) {
            return false
        }

        // Both values are always requested before they are combined
        val isFlagEnabled = isWarmWelcome20FlagEnabledInteractor()
        val variant = remoteConfig.getFeatureFlag(FeatureFlag.WARM_WELCOME_2_0)
        // Example: flag enabled with variant "v3" gives true. Any other variant, or a disabled
        // flag, gives false.
        return isFlagEnabled && variant == "v3"
    }
}
