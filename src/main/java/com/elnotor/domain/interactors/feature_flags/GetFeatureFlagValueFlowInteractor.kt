/*
 * Gives a cold flow of one flag's value in which a non-null debug override wins over the remote
 * value, which falls back through orEmpty().
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetFeatureFlagValueFlowInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: DebugPreferencesManager,
) {
    operator fun invoke(key: String) = flow {
        // The remote map is read once per collection, while debug changes keep emitting.
        val fieldsMap = remoteConfig.getAllFlags()
        val debugFlow = prefsManager.observeFlagValue(key)
        emitAll(debugFlow.map { it ?: fieldsMap[key].orEmpty() })
    }
}
