/*
 * Reports the challenges feature as on only when the remote config variant of its flag is exactly
 * "v2".
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

@StabilityInferred(parameters = 0)
class IsChallengesEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(): Boolean {
        val flag = FeatureFlag.CHALLENGES
        // Any other variant string gives false.
        return remoteConfig.getVariant(flag) == "v2"
    }
}
