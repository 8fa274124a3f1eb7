package com.elnotor.data.environment

import com.elnotor.data.config.ConfigEnvironment
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.get

/**
 * The local side of the remote config, as FeatureFlagsRemoteConfigImpl reads it: a flag value set
 * in the debug menu wins over the remote one, and the two booleans pick the female variant of the
 * remote keys and defaults (activate: the user's own flow, fetch: the debug menu's switch).
 */
@Singleton
class ConfigEnvironmentImpl(
    private val userPrefsManager: UserPrefsManager,
    private val debugPrefsManager: DebugPreferencesManager,
) : ConfigEnvironment {

    override fun observeValue(key: String): Flow<String?> = debugPrefsManager.observeDebugFlag(key)

    override suspend fun fetch(): Boolean = debugPrefsManager.femaleFlowDebug.get()

    override suspend fun activate(): Boolean = userPrefsManager.femaleFlow.get()
}
