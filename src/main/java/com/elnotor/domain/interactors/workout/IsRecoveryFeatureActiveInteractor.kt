/*
 * Treats the recovery feature as active when the remote config variant of its flag is "v2" or
 * "v3".
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

@StabilityInferred(parameters = 0)
class IsRecoveryFeatureActiveInteractor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(): Boolean {
        val flag = FeatureFlag.RECOVERY
        // The variant is fetched once, so both comparisons use the same value.
        val flagValue = featureFlagsRemoteConfig.getVariant(flag)
        return flagValue == "v2" || flagValue == "v3"
    }
}
