/*
 * Fetches remote feature flags and then refreshes the locally kept extras flags, reporting success
 * as a Boolean.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.domain.interactors.workout.extras.UpdateExtrasFlagsLocallyInteractor

class FetchFeatureFlagsInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val updateExtrasFlagsLocallyInteractor: UpdateExtrasFlagsLocallyInteractor,
) {
    suspend operator fun invoke(force: Boolean): Boolean {
        return try {
            remoteConfig.fetchRemoteConfig(force)
            updateExtrasFlagsLocallyInteractor()
            true
        } catch (ex: Exception) {
            // Any Exception from either step returns false; a throwing fetch skips the local
            // update.
            false
        }
    }
}
