/*
 * Decides whether to show the warm welcome by running checks in order. The debug override forces
 * it, and having both welcome flags off or an earlier showing suppresses it. Otherwise it shows
 * only before any workout has been completed. A user who already has a completed workout gets the
 * shown flag set, so later calls stop at that check.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class ShouldShowWarmWelcomeInteractor @Inject constructor(
    private val debugPreferencesManager: DebugPreferencesManager,
    private val prefsManager: PrefsManager,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig
) {

    suspend operator fun invoke(): Boolean {

        if (debugPreferencesManager.warmWelcomeAlwaysDebug.get()) return true

        // Either welcome flag enables the feature; it is off only when both are disabled.
        if (!remoteConfig.isEnabled(FeatureFlag.WARM_WELCOME) && !remoteConfig.isEnabled(FeatureFlag.WARM_WELCOME_2_0)) return false

        if (prefsManager.warmWelcomeShown.get()) return false

        val isFirstWorkout =
            getWorkoutsCompletedCountInteractor.getWorkoutsCompletedCount(maxCount = 1) == 0

        // Users who already completed a workout never get the welcome later
        if (!isFirstWorkout) prefsManager.warmWelcomeShown.set(true)

        return isFirstWorkout
    }
}
