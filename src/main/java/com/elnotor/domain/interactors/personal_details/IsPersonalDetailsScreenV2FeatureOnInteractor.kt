/*
 * Reports the second personal details screen as on only when both the remote config flag and the
 * local feature toggle are enabled. The remote flag is checked first, and a false result skips the
 * toggle lookup.
 */
package com.elnotor.domain.interactors.personal_details

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.feature_toggle.FeatureToggle
import com.elnotor.domain.feature_toggle.FeatureTogglesManager

class IsPersonalDetailsScreenV2FeatureOnInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val featureTogglesManager: FeatureTogglesManager
) {
    suspend operator fun invoke(): Boolean {
        val isConfigFlagEnabled = remoteConfig.isEnabled(FeatureFlag.PERSONAL_DETAILS_SCREEN)
        if (!isConfigFlagEnabled) return false

        return featureTogglesManager.isEnabled(FeatureToggle.PERSONAL_DETAILS_SCREEN)
    }
}
