package com.elnotor.domain.repository

import com.elnotor.config.domain.model.FeatureFlag

interface FeatureFlagsRemoteConfig {
    suspend fun fetchRemoteValues(isDebug: Boolean)
    /**
     * The flag's variant, such as "v1"; a debug override wins, then the remote value, then the
     * flag's default.
     */
    suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String
    /**
     * True for any variant other than "v1".
     */
    suspend fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean
    suspend fun getFeatureFlagsMap(): Map<String, String>

    suspend fun getFeatureFlag(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)
    suspend fun isEnabled(featureFlag: FeatureFlag): Boolean = isFeatureEnabled(featureFlag)
    suspend fun getVariant(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)
}
