/*
 * Resolves feature flag values in layers: a local override observed from configEnvironment, then a
 * JSON map of flags stored in preferences and refreshed from remote config, then the flag's own
 * default. Public reads and explicit fetches both pass through fetchMutex into
 * getActualFeatureFlagsMap. That method returns the stored map unless it is missing, a fetch is
 * forced, or isSyncRequired finds it stale. A parsed remote map is written back to preferences
 * with its sync time and the activate() result. The FromCache variants read only the stored map.
 */
package com.elnotor.data.config

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.data.config.prefs.RemoteConfigPreferences
import com.elnotor.data.environment.ConfigEnvironmentImpl
import com.elnotor.serialization.AppJson
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Singleton
class FeatureFlagsRemoteConfigImpl internal constructor(
    private val analyticsTracker: AnalyticsTracker,
    override val configEnvironment: ConfigEnvironmentImpl,
    private val preferences: RemoteConfigPreferences
) : BaseRemoteConfig(), FeatureFlagsRemoteConfig {

    /**
     * Starts false on each instance, so the first map request after creation always attempts a
     * remote read. It is set only once a non-empty remote map has been returned.
     */
    private var remoteFetched: Boolean = false

    /**
     * Serialises remote reads and preference writes across concurrent callers; a Mutex is not
     * reentrant, so the private helpers must not lock it again.
     */
    private val fetchMutex = Mutex()

    override suspend fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        // Any value other than ENABLED_OLD_FEATURE counts as enabled, including overrides and
        // defaults.
        return getFeatureFlagValue(featureFlag) != ENABLED_OLD_FEATURE
    }

    override suspend fun fetchRemoteValues(forceFetch: Boolean) {
        fetchMutex.withLock {
            getActualFeatureFlagsMap(forceFetch)
        }
    }

    override suspend fun getFeatureFlagValue(featureFlag: FeatureFlag): String {
        val key = featureFlag.key
        val localFlagValue = configEnvironment.observeValue(key).first()
        return if (localFlagValue != null) {
            localFlagValue
        } else {
            // fetch() runs only when activate() returns false, and the combined result chooses the
            // default.
            val isFemaleFlow = configEnvironment.activate() || configEnvironment.fetch()
            getFeatureFlagsMap()[key]
                ?: featureFlag.getDefault(isFemaleFlow)
        }
    }

    override suspend fun isFeatureEnabledFromCache(featureFlag: FeatureFlag): Boolean {
        return getFeatureFlagValueFromCache(featureFlag) != ENABLED_OLD_FEATURE
    }

    override suspend fun getFeatureFlagsMap(): Map<String, String> {
        return fetchMutex.withLock {
            getActualFeatureFlagsMap(forceFetch = false)
        }
    }

    private suspend fun getActualFeatureFlagsMap(forceFetch: Boolean): Map<String, String> {
        var cachedMap = getCachedFeatureFlagsMap()
        // Short-circuit order means isSyncRequired runs only when a stored map exists and no fetch
        // is forced.
        if (cachedMap == null || forceFetch || isSyncRequired(configEnvironment.activate())) {
            val remoteMap = getRemoteFeatureFlagsMap(cachedMap)
            // An empty or unparsed remote result leaves this call's returned map and remoteFetched
            // unchanged.
            if (!remoteMap.isNullOrEmpty()) {
                cachedMap = remoteMap
                remoteFetched = true
            }
        }
        return cachedMap ?: emptyMap()
    }

    private suspend fun getCachedFeatureFlagsMap(): Map<String, String>? {
        // Returns null when nothing is stored or the stored JSON is null; malformed JSON throws to
        // the caller.
        val flagsJson = preferences.featureFlags.get() ?: return null
        return Json.decodeFromString(
            MapSerializer(String.serializer(), String.serializer()).nullable,
            flagsJson,
        )
    }

    private suspend fun getFeatureFlagValueFromCache(featureFlag: FeatureFlag): String {
        val key = featureFlag.key
        val localFlagValue = configEnvironment.observeValue(key).first()
        return if (localFlagValue != null) {
            localFlagValue
        } else {
            val isFemaleFlow = configEnvironment.activate() || configEnvironment.fetch()
            getCachedFeatureFlagsMap()?.get(key)
                ?: featureFlag.getDefault(isFemaleFlow)
        }
    }

    private suspend fun getRemoteFeatureFlagsMap(cachedMap: Map<String, String>?): Map<String, String>? {
        var result: Map<String, String>? = null
        var flagJson = ""
        // Up to four attempts to read and parse the remote flags
        for (attempt in 0 until 4) {
            val isFemaleFlow = configEnvironment.activate()
            flagJson = getFirebaseValue(
                key = FEATURE_FLAGS,
                isFemale = isFemaleFlow,
            ).asString()
            result = runCatching {
                flagJson.decodeFlagsMap()
            }.getOrNull()
            if (result != null) break
        }
        // Only a parsed result is persisted; after four failures the last raw string is logged
        // instead.
        if (result == null) {
            GlobalExceptionLogger.log(RuntimeException("Remote config is not parsed correctly. $flagJson"))
        } else {
            preferences.featureFlags.set(flagJson)
            preferences.syncDateTime.set(LocalDateTime.now())
            // isSyncRequired compares against this value, so a later change in activate() forces a
            // new remote read.
            preferences.femaleGender.set(configEnvironment.activate())
            if (result != cachedMap) {
                analyticsTracker.trackContinueClick(FEATURE_FLAGS, result)
            }
        }
        return result
    }

    private suspend fun isSyncRequired(isFemaleFlow: Boolean): Boolean {
        if (!remoteFetched) {
            return true
        }
        if (preferences.femaleGender.get() != isFemaleFlow) {
            return true
        }
        val lastSyncDate = preferences.syncDateTime.get() ?: return true
        // Counts whole days: a sync at 09:00 yesterday, checked at 08:59 today, gives 0 and no
        // sync.
        return lastSyncDate.until(LocalDateTime.now(), ChronoUnit.DAYS) >= 1
    }

    private fun String.decodeFlagsMap(): Map<String, String> {
        // Input that is not a JSON object of string values throws, and the loop's runCatching
        // turns it into null.
        return AppJson.decodeFromString(
            deserializer = MapSerializer(String.serializer(), String.serializer()),
            string = this,
        )
    }

    private companion object {
        const val FEATURE_FLAGS: String = "feature_flags"
        const val ENABLED_OLD_FEATURE: String = "v1"
    }
}
