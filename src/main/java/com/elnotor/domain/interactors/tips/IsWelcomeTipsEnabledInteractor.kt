/*
 * Reports whether welcome tips are switched on by checking the app tutorial remote feature flag.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsWelcomeTipsEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    /**
     * Lets callers invoke the instance directly, with the same result.
     */
    suspend operator fun invoke(): Boolean = isWelcomeTipsEnabled()

    suspend fun isWelcomeTipsEnabled(): Boolean = remoteConfig.isEnabled(FeatureFlag.APP_TUTORIAL)
}
