package com.elnotor.domain.repository

import com.elnotor.config.domain.model.FeatureFlag

interface FeatureFlagsRemoteConfig {
    suspend fun fetchAndActivate(): Boolean
    /**
     * The nullable result lets callers choose their own default for a flag.
     */
    suspend fun getFeatureFlag(featureFlag: FeatureFlag): Boolean?
    suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String?
    suspend fun setDebugEnabled(enabled: Boolean)
}
