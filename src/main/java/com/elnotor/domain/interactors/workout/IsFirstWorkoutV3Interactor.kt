package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 0)
class IsFirstWorkoutV3Interactor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getFirstWorkoutCompletedFlowInteractor: GetFirstWorkoutCompletedFlowInteractor,
) {
    // Checks whether the first workout flag is set to the "v3" variant
    // Returns false, if the user has completed the Flow
    suspend operator fun invoke(): Boolean {
        // No debug override applies here, so a completed flow always gives false, whatever the
        // variant.
        val isFlowAlreadyCompleted = getFirstWorkoutCompletedFlowInteractor.combineUserAndWorkoutFlows().first()
        if (isFlowAlreadyCompleted) return false

        val flag = FeatureFlag.FLAG_FIRST_WORKOUT
        // Only the exact variant "v3" matches. "v2" or any other value gives false.
        return remoteConfig.getVariant(flag) == "v3"
    }
}
