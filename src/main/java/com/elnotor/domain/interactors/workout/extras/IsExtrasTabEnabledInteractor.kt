/*
 * Reports whether the remote CHALLENGES flag is exactly "v3", so a "v4" value turns extras on but
 * not this tab.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsExtrasTabEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {

    suspend operator fun invoke(): Boolean {
        val valueV3 = "v3"
        return remoteConfig.getFlagValue(FeatureFlag.CHALLENGES) == valueV3
    }
}
