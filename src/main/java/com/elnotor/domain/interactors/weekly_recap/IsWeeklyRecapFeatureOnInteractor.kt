/*
 * Emits a single value, computed on each collection: true only when both the progress section and
 * weekly recap 2.0 remote flags are enabled.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import kotlinx.coroutines.flow.flow

class IsWeeklyRecapFeatureOnInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    operator fun invoke() = flow {
        emit(
            remoteConfig.isFeatureEnabled(FeatureFlag.PROGRESS_SECTION) &&
                    remoteConfig.isFeatureEnabled(FeatureFlag.WEEKLY_RECAP_2_0)
        )
    }
}
