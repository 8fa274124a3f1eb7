/*
 * Allows the recap congrats only when the obese beginners plan flow applies and the WEEKLY_RECAP
 * remote flag is on.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.ShouldShowObeseBeginnersPlanInteractor

class ShouldShowRecapCongratsInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val isObeseFlowInteractor: ShouldShowObeseBeginnersPlanInteractor
) {
    suspend operator fun invoke(): Boolean {
        // The flow check runs first, so the remote flag is not read when it fails.
        if (!isObeseFlowInteractor()) return false
        return remoteConfig.isFeatureEnabled(FeatureFlag.WEEKLY_RECAP)
    }
}
