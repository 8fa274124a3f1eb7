/*
 * Decides whether to show the time-framed plan, gated by the TIME_FRAMED_PLAN remote flag. The
 * first answer computed while the flag is on is written to preferences, and every later call with
 * the flag on returns that stored answer.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.write

class ShouldShowTimeFramedPlanInteractor(
    private val prefsManager: PrefsManager,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
) {
    suspend operator fun invoke(): Boolean {
        if (!remoteConfig.isFeatureEnabled(FeatureFlag.TIME_FRAMED_PLAN)) return false

        val cachedValue = prefsManager.shouldShowTimeFramedPlanValue.read()
        // A stored false is returned as well, and only a null value leads to the count query.
        if (cachedValue != null) return cachedValue

        val programCompletionTimes = getWorkoutsCompletedCountInteractor(1)
        val hasZeroProgramsCompleted = programCompletionTimes == 0

        // If the count is 0, true is stored, so later calls still return true after the user
        // completes a workout.
        prefsManager.shouldShowTimeFramedPlanValue.write(hasZeroProgramsCompleted)
        return hasZeroProgramsCompleted
    }
}
