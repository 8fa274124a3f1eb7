/*
 * Serves feature flag values from a JSON map cached in preferences and refreshed from remote
 * config. A refresh happens when there is no cache, when a debug fetch is requested, when this
 * instance has not yet obtained a non-empty map, or when the last sync is at least a day old.
 * fetchRemoteValues and getFeatureFlagsMap both go through getActualFeatureFlagsMap under one
 * mutex, so reads and refreshes never overlap. getFeatureFlagValue checks debug overrides first,
 * then this map, then the flag's default.
 */
package com.elnotor.data.remote_config

import com.elnotor.core_analytics.extensions.setUserProperty
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.serialization.AppJson
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class FeatureFlagsRemoteConfigImpl(
    private val prefsManager: PrefsManager,
    private val userPrefsManager: UserPrefsManager,
    private val debugPrefsManager: DebugPreferencesManager,
    private val analyticsTracker: AnalyticsTracker
) : BaseRemoteConfig(), FeatureFlagsRemoteConfig {

    private val fetchMutex = Mutex()
    /**
     * Stays false until a non-empty map is returned, so the first read on each instance forces a
     * remote fetch even when the cache is fresh.
     */
    private var remoteValuesFetched = false

    override suspend fun fetchRemoteValues(isDebug: Boolean) {
        // With isDebug true, a remote fetch happens regardless of cache age, and the resulting map
        // is discarded.
        fetchMutex.withLock {
            getActualFeatureFlagsMap(isDebug)
        }
    }

    override suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String {
        // A value overridden in debug preferences wins over everything else
        val debugFlag = debugPrefsManager.observeDebugFlag(featureFlag.key).first()
        // Any non-null override returns at once.
        debugFlag?.let { return it }

        // The user's female flow, or the debug menu's female switch, selects the female default.
        var isFemale = userPrefsManager.femaleFlow.get()
        if(!isFemale) {
            isFemale = debugPrefsManager.femaleFlowDebug.get()
        }

        // This goes through the mutex-guarded path, so a plain value lookup can trigger a remote
        // fetch.
        return getFeatureFlagsMap()[featureFlag.key] ?: featureFlag.getDefault(isFemale)
    }

    override suspend fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        // Any value other than "v1", defaults included, counts as enabled: "v2" gives true.
        return getFeatureFlagValue(featureFlag) != "v1"
    }

    override suspend fun getFeatureFlagsMap(): Map<String, String> {
        return fetchMutex.withLock {
            getActualFeatureFlagsMap(isDebug = false)
        }
    }

    private suspend fun getActualFeatureFlagsMap(isDebug: Boolean): Map<String, String> {
        val cachedMap = getCachedFeatureFlagsMap()
        if (cachedMap == null || isDebug || isSyncRequired()) {
            val remoteMap = getRemoteFeatureFlagsMap(cachedMap)
            // A null (unparsable) or empty remote result falls back to the cache: with cache
            // {"a":"v2"} and an empty remote map, {"a":"v2"} is returned and remoteValuesFetched
            // stays false.
            if (remoteMap.isNullOrEmpty()) {
                return cachedMap ?: emptyMap()
            }

            remoteValuesFetched = true
            return remoteMap
        }

        if (cachedMap.isNotEmpty()) {
            remoteValuesFetched = true
        }

        return cachedMap
    }

    private suspend fun getCachedFeatureFlagsMap(): Map<String, String>? {
        val cachedFeatureFlags = prefsManager.featureFlagsJson().get()
            ?: return null

        // A stored JSON null decodes to null, which the caller treats the same as having no cache.
        return Json.decodeFromString<Map<String, String>?>(cachedFeatureFlags)
    }

    private suspend fun getRemoteFeatureFlagsMap(cachedMap: Map<String, String>?): Map<String, String>? {
        var rawValue = ""
        // The remote value is read again until it parses, at most 4 times
        repeat(4) {
            rawValue = getFirebaseValue(
                FEATURE_FLAGS_KEY, userPrefsManager.femaleFlow.get()
            ).asString()
            val remoteMap = runCatching { AppJson.decodeFromString<Map<String, String>>(rawValue) }.getOrNull()
            if (remoteMap != null) {
                // An empty remote map never overwrites a non-empty cache; it is returned unsaved,
                // so the caller keeps the cache.
                if (remoteMap.isEmpty() && !cachedMap.isNullOrEmpty()) {
                    return remoteMap
                }
                // The raw string is stored as fetched, and the sync time is reset, which postpones
                // the next sync by a day.
                prefsManager.featureFlagsJson().set(rawValue)
                prefsManager.featureFlagsSyncTime().set(LocalDateTime.now())

                if (remoteMap != cachedMap) {
                    analyticsTracker.setUserProperty(FEATURE_FLAGS_KEY, remoteMap)
                }

                return remoteMap
            }
        }

        // Reached only after all 4 reads fail to parse; it logs the last raw value.
        GlobalExceptionLogger.log(RuntimeException("Remote config is not parsed correctly. $rawValue"))

        return null
    }

    private suspend fun isSyncRequired(): Boolean {
        if (!remoteValuesFetched) {
            return true
        }

        val lastFetch = prefsManager.featureFlagsSyncTime().get() ?: return true
        // DAYS.between counts whole days: 23 hours since the last sync gives 0 and no sync, while
        // 24 hours gives 1.
        return ChronoUnit.DAYS.between(lastFetch, LocalDateTime.now()) >= 1
    }

    companion object {
        private const val FEATURE_FLAGS_KEY = "feature_flags"
    }
}
