/*
 * Decides whether to show the intro exercise flow, gated by the SPECIAL_OB remote flag and two
 * stored booleans. It returns true only while GetWorkoutsCompletedCountInteractor, called with 1,
 * reports zero. A nonzero count stores the skip flag, so later calls stop at the early check
 * without querying the count again.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class ShouldShowIntroExerciseFlowInteractor(
    private val prefsManager: PrefsManager,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
) {
    suspend operator fun invoke(): Boolean {
        if (!remoteConfig.isFeatureEnabled(FeatureFlag.SPECIAL_OB)) return false

        // A null stored value counts as unset, so only an explicit true exits here, for both this
        // check and the next.
        if (prefsManager.shouldSkipIntroExerciseFlowValue.get() == true) return false
        if (prefsManager.introExerciseFlowPassedValue.get() == true) return false

        val programCompletionTimes = getWorkoutsCompletedCountInteractor(1)
        val noProgramCompleted = programCompletionTimes == 0

        // Users who already completed a workout never get the intro flow
        if (noProgramCompleted.not()) prefsManager.shouldSkipIntroExerciseFlowValue.set(true)

        return noProgramCompleted
    }
}
