/*
 * Gives a map from zero-based recap weeks 0 to 3 to whether each recap was already shown. It does
 * this only when the WEEKLY_RECAP remote flag is on and the obese beginners plan flow applies, and
 * otherwise it returns null. Callers can therefore tell a disabled feature apart from a map where
 * every value is false.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.workout.ShouldShowObeseBeginnersPlanInteractor

class WasWeeklyRecapShownInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val isObeseFlowInteractor: ShouldShowObeseBeginnersPlanInteractor,
    private val isWeeklyRecapAlreadyShownInteractor: IsWeeklyRecapAlreadyShownInteractor
) {

    suspend operator fun invoke(): Map<Int, Boolean>? {
        val shouldShowObeseBeginnersFlow = isObeseFlowInteractor()
        // Both checks run before either is tested, unlike ShouldShowRecapCongratsInteractor, which
        // skips the remote flag when the flow check fails.
        val isFeatureEnabledWithRemoteConfig = remoteConfig.isFeatureEnabled(FeatureFlag.WEEKLY_RECAP)

        if (!isFeatureEnabledWithRemoteConfig || !shouldShowObeseBeginnersFlow) {
            return null
        }

        // Each of the four reads blocks the caller. Key 3 reaches the fourth flag through the else
        // branch of isAlreadyShown.
        return mapOf(
            0 to isWeeklyRecapAlreadyShownInteractor.isAlreadyShown(0),
            1 to isWeeklyRecapAlreadyShownInteractor.isAlreadyShown(1),
            2 to isWeeklyRecapAlreadyShownInteractor.isAlreadyShown(2),
            3 to isWeeklyRecapAlreadyShownInteractor.isAlreadyShown(3)
        )
    }

}
