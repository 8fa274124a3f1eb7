/*
 * Treats extras as enabled when the remote CHALLENGES flag is either "v3" or "v4". Any other
 * value, including a missing one, gives false.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsExtrasEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {

    suspend operator fun invoke(): Boolean {
        val extras = remoteConfig.getFlagValue(FeatureFlag.CHALLENGES)
        return extras == "v3" || extras == "v4"
    }
}
