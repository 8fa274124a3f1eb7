package com.elnotor.data.remote_config

import com.elnotor.data.remote_config.model.FeatureFlag

// A feature counts as enabled unless its remote value is "v1".
suspend fun FeatureFlagsRemoteConfig.isFeatureEnabled(featureFlag: FeatureFlag) : Boolean {
    val featureFlagConfig = getFeatureFlagValue(featureFlag)
    return  featureFlagConfig != "v1"
}

/**
 * Returns true for an empty argument list, and stops checking at the first disabled flag.
 */
suspend fun FeatureFlagsRemoteConfig.areFeaturesEnabled(vararg featureFlags: FeatureFlag): Boolean {
    return featureFlags.all { isFeatureEnabled(it) }
}
