/*
 * Serves feature-flag values from a JSON map cached as a string in PrefsManager and refreshed from
 * remote config. Both public lookups lock the mutex and go through getActualFeatureFlagsMap, which
 * reads the cache and fetches remotely when the cache is missing, a fetch is forced, or a sync is
 * due. A successful fetch saves the raw string and the sync time, and tracks an analytics event
 * when the map changed. An empty or failed fetch falls back to the cache, then to an empty map.
 */
package com.elnotor.data.remote_config

import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.remote_config.model.FeatureFlag
import com.elnotor.util.extention.trackEvent
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Singleton
class FeatureFlagsRemoteConfig(
    private val prefsManager: PrefsManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseRemoteConfig() {

    /**
     * Set whenever a non-empty map is returned, whether cached or fetched; once true,
     * isSyncRequired stops checking the sync age for this instance.
     */
    private var remoteFetched = false
    /**
     * Kotlin's Mutex is not reentrant, so getActualFeatureFlagsMap takes no lock itself; calling a
     * locking method from inside one would suspend forever.
     */
    private val mutex = Mutex()

    suspend fun fetchRemoteValues(forceFetch: Boolean) {
        mutex.withLock {
            getActualFeatureFlagsMap(forceFetch)
        }
    }

    suspend fun getActualFeatureFlagsMap(forceFetch: Boolean): Map<String, String> {
        val featureFlagsPair = getCachedFeatureFlagsMap()

        var resultFeatureFlagsMap = featureFlagsPair

        if (featureFlagsPair == null || forceFetch || isSyncRequired()) {
            val remoteFeatureFlagsMap = getRemoteFeatureFlagsMap(featureFlagsPair)
            resultFeatureFlagsMap = remoteFeatureFlagsMap
        }

        // If four remote attempts yield null and there is no cache, the result is an empty map and
        // remoteFetched stays false, so a later call will try again.
        return if (resultFeatureFlagsMap.isNullOrEmpty()) {
            featureFlagsPair ?: emptyMap()
        } else {
            remoteFetched = true
            resultFeatureFlagsMap
        }
    }

    private suspend fun getCachedFeatureFlagsMap(): Map<String, String>? {
        val featureFlagsPair = prefsManager.featureFlagsValue.get()?.let {
            gson.value.fromJson(it, Map::class.java) as Map<String, String>?
        }
        return featureFlagsPair
    }

    suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String {
        // A locally stored override takes precedence over the remote value
        return prefsManager.dataStoreValue(
            PrefsManager.createDebugOverrideKey(
                featureFlag.key
            )
        ).flow.first() ?: getFeatureFlagsMap()[featureFlag.key] ?: featureFlag.defaultValue
    }

    suspend fun getFeatureFlagsMap(): Map<String, String> {
        mutex.withLock {
            return getActualFeatureFlagsMap(false)
        }
    }

    private suspend fun getRemoteFeatureFlagsMap(
                featureFlagsPair: Map<String, String>?
    ): Map<String, String>? {
        var attempts = 0
        var resultMap: Map<String, String>? = null
        var resultString = ""

        // Up to four attempts; the loop ends at the first non-null parse.
        while (attempts < 4 && resultMap == null) {
            resultString = fetchFirebaseValue(KEY_FEATURE_FLAGS).asString()
            resultMap = gson.value.fromJson(resultString, Map::class.java) as Map<String, String>?
            attempts++
        }
        if (resultMap == null) {
            GlobalExceptionLogger.recordException(RuntimeException("Remote config is not parsed correctly. $resultString"))
            return null
        }

        // The raw string is stored, so getCachedFeatureFlagsMap parses it again on every read.
        prefsManager.featureFlagsValue.set(resultString)
        prefsManager.featureFlagsSyncDateTimeValue.set(LocalDateTime.now())

        // Map equality compares entries, so the event fires on the first fetch (no cache) or when
        // any key or value differs.
        if (resultMap != featureFlagsPair) {
            analyticsTracker.trackEvent(
                eventName = KEY_FEATURE_FLAGS,
                builder = resultMap
            )
        }

        return resultMap
    }

    private suspend fun isSyncRequired(): Boolean {
        return when {
            remoteFetched -> false
            else -> prefsManager.featureFlagsSyncDateTimeValue.get()?.let {
                // A sync two days ago gives 2 >= 2 and triggers a refresh; a missing sync time
                // also returns true.
                ChronoUnit.DAYS.between(it, LocalDateTime.now()) >= DAYS_TO_UPDATE_FEATURE_FLAGS
            } ?: true
        }
    }

    companion object {

        private const val KEY_FEATURE_FLAGS = "feature_flags"
        private const val DAYS_TO_UPDATE_FEATURE_FLAGS = 2
    }
}

// A feature counts as enabled unless its remote value is "v1".
suspend fun FeatureFlagsRemoteConfig.isFeatureEnabled(featureFlag: FeatureFlag) : Boolean {
    val featureFlagConfig = getFeatureFlagValue(featureFlag)
    return  featureFlagConfig != "v1"
}

suspend fun FeatureFlagsRemoteConfig.areFeaturesEnabled(vararg featureFlags: FeatureFlag): Boolean {
    // Stops at the first disabled flag; with no flags passed it returns true.
    return featureFlags.all { isFeatureEnabled(it) }
}
