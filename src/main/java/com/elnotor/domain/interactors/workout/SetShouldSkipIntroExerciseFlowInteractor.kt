/*
 * Writes the given Boolean straight to the preference for skipping the intro exercise flow, with
 * no flag or user checks, and returns the result of that set call.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class SetShouldSkipIntroExerciseFlowInteractor(
    private val prefsManager: PrefsManager,
) {

    suspend operator fun invoke(value: Boolean) = prefsManager.shouldSkipIntroExerciseFlowValue.set(value)
}
