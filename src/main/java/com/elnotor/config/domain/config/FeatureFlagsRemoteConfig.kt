package com.elnotor.config.domain.config

import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.data.config.ConfigEnvironment

/**
 * The remote feature flags. A flag's value is a version string such as "v1"; a local override
 * from [configEnvironment] wins over the remote value, and the flag's default applies when neither
 * exists.
 */
interface FeatureFlagsRemoteConfig {
    val configEnvironment: ConfigEnvironment

    /**
     * True for any value other than "v1".
     */
    suspend fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean

    /**
     * Like [isFeatureEnabled], but reads only stored values and never fetches.
     */
    suspend fun isFeatureEnabledFromCache(featureFlag: FeatureFlag): Boolean

    suspend fun fetchRemoteValues(forceFetch: Boolean)

    suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String

    suspend fun getFeatureFlagsMap(): Map<String, String>

    suspend fun isEnabled(featureFlag: FeatureFlag): Boolean = isFeatureEnabled(featureFlag)

    suspend fun getVariant(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)

    suspend fun getFlagValue(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)

    suspend fun getString(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)

    suspend fun getAllFlags(): Map<String, String> = getFeatureFlagsMap()

    suspend fun getValue(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)

    suspend fun getStringValue(featureFlag: FeatureFlag): String = getFeatureFlagValue(featureFlag)

    suspend fun getBoolean(featureFlag: FeatureFlag): Boolean = isFeatureEnabled(featureFlag)

    suspend operator fun get(featureFlag: FeatureFlag): Boolean = isFeatureEnabled(featureFlag)

    suspend fun fetchRemoteConfig(forceFetch: Boolean) = fetchRemoteValues(forceFetch)

    /** True when every given flag is enabled (also for none); stops at the first disabled one. */
    suspend fun areFeaturesEnabled(vararg featureFlags: FeatureFlag): Boolean = featureFlags.all { isFeatureEnabled(it) }
}
