/*
 * Decides whether the streak screen follows a finished workout. The STREAK flag's "v3" variant
 * always shows it; otherwise it shows unless the current streak state is Active.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.workout.StreakState
import kotlinx.coroutines.flow.first

class ShouldShowStreakScreenAfterWorkoutInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor
) {
    suspend operator fun invoke(): Boolean {
        if (remoteConfig.getVariant(FeatureFlag.STREAK) == "v3") return true
        // Reads only the first value of the streak flow, a snapshot taken at call time.
        val streakInfo = getStreakInfoFlowInteractor(false).first()
        return streakInfo.state != StreakState.Active
    }
}
