package com.elnotor.domain.progress_section.interactors

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsProgressSectionTabEnableInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    /**
     * The progress tab replaces the settings tab when its feature flag is on.
     */
    suspend operator fun invoke(): Boolean = remoteConfig.isFeatureEnabled(FeatureFlag.PROGRESS_SECTION)
}
