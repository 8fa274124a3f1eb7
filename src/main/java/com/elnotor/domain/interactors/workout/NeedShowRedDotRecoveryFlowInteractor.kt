/*
 * Emits whether the recovery red dot should show. It combines two preference update streams, and
 * the RECOVERY feature flag decides how they are read.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NeedShowRedDotRecoveryFlowInteractor(
    private val prefsManager: PrefsManager,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {

    operator fun invoke(): Flow<Boolean> = needShowRedDotFlow()

    fun needShowRedDotFlow(): Flow<Boolean> = flow {
        // The flag is read once each time the flow is collected and stays fixed for that
        // collection.
        val recoveryFlag = remoteConfig.getFlagValue(FeatureFlag.RECOVERY)
        // combine emits only after both streams have produced a value, and distinctUntilChanged
        // drops repeated results.
        val needShowRedDotFlow = combine(
            prefsManager.isRecoveryBackButtonPressed().updates,
            prefsManager.isRecoveryRedDotClicked().updates,
            transform = { backButtonPressed, redDotClicked ->
                when (recoveryFlag) {
                    "v2" -> {
                        // v2 shows the dot until back is pressed and ignores clicks; any flag
                        // other than v2 or v3 gives false.
                        !backButtonPressed
                    }

                    "v3" -> {
                        // v3 shows the dot only when back has not been pressed and the dot has
                        // been clicked.
                        !backButtonPressed && redDotClicked
                    }

                    else -> false
                }
            }
        ).distinctUntilChanged()
        emitAll(needShowRedDotFlow)
    }
}
