/*
 * Lists the keys of every flag in the remote config and does not consult any local overrides.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class GetFeatureFlagsKeysInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend fun getFlagKeys(): Set<String> {
        return remoteConfig.getAllFlags().keys
    }
}
