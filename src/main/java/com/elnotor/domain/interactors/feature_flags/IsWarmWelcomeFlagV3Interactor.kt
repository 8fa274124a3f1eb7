/*
 * Reports whether the remote warm welcome flag is "v3" or "v4", so a V4 value also counts as V3.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsWarmWelcomeFlagV3Interactor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend fun isWarmWelcomeFlagV3(): Boolean {
        // The flag is fetched a second time only when the first comparison fails.
        return remoteConfig.getString(FeatureFlag.WARM_WELCOME) == "v3" ||
                remoteConfig.getString(FeatureFlag.WARM_WELCOME) == "v4"
    }
}
