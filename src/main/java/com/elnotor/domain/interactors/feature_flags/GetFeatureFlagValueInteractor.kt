/*
 * Resolves one flag's value as a string by checking the local debug override first and then the
 * full map of remote flags.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager

class GetFeatureFlagValueInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: DebugPreferencesManager
) {
    /**
     * Never returns null: a key that neither source holds yields an empty string.
     */
    suspend fun getFlagValue(flagKey: String): String {
        // A locally overridden value takes precedence over the remote one
        return prefsManager.getLocalFlagValue(flagKey) ?:
            remoteConfig.getAllFlags()[flagKey] ?: ""
    }
}
