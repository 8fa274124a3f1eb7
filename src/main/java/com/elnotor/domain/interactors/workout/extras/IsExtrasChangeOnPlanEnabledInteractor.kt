/*
 * Reports whether the remote CHALLENGES flag value is exactly "v4"; "v3" or any other value gives
 * false.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsExtrasChangeOnPlanEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(): Boolean {
        val valueV4 = "v4"
        return remoteConfig.getFlagValue(FeatureFlag.CHALLENGES) == valueV4
    }
}
