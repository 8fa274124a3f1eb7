/*
 * Decides whether to show the new home player from a remote feature flag.
 */
package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class ShouldShowNewHomePlayerInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    suspend operator fun invoke(): Boolean = remoteConfig.isNewHomePlayerEnabled()

    suspend fun FeatureFlagsRemoteConfig.isNewHomePlayerEnabled(): Boolean {
        val type = getFlagValue(FeatureFlag.UPDATED_HOME_WORKOUT_PLAYER)
        // Only the exact string "v3" enables it; any other flag value gives false.
        return type == "v3"
    }
}
