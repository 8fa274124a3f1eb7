/*
 * Writes the first-workout-scheduled flag to preferences exactly as given by the caller, true or
 * false.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetIsFirstWorkoutScheduledInteractor(
    private val prefsManager: PrefsManager,
) {

    suspend operator fun invoke(value: Boolean) = prefsManager.isFirstWorkoutScheduled.set(value)
}
