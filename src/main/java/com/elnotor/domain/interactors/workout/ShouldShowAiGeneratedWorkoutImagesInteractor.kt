package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.helpers.BuildConfigHelper
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import kotlinx.coroutines.flow.map

class ShouldShowAiGeneratedWorkoutImagesInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getUserFlowInteractor: GetUserFlowInteractor,
) {
    /**
     * A null user counts as matching. The flag is read again only when the user flow emits, not
     * when the flag changes.
     */
    operator fun invoke() = getUserFlowInteractor.invoke().map {
        // A user bound to another version code never gets AI images; otherwise the feature flag decides
        val appVersionCode = it?.appVersionCode
        (appVersionCode == null || appVersionCode == BuildConfigHelper.versionCode) &&
                remoteConfig.isEnabled(FeatureFlag.AI_PICTURES)
    }
}
