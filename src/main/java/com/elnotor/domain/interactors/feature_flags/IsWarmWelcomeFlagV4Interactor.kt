/*
 * Reports whether the remote warm welcome flag is exactly "v4"; the V3 check also accepts this
 * value, so both can be true at once.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsWarmWelcomeFlagV4Interactor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend fun isWarmWelcomeFlagV4(): Boolean {
        return remoteConfig.getString(FeatureFlag.WARM_WELCOME) == "v4"
    }
}
