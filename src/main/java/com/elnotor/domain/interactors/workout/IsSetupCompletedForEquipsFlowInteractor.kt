/*
 * Returns the stored preference that records whether setup was completed for the Equips workout
 * plan, read once through the imported data store get extension.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

@StabilityInferred(parameters = 0)
class IsSetupCompletedForEquipsFlowInteractor(
    private val prefsManager: PrefsManager
) {

    suspend operator fun invoke(): Boolean = prefsManager.setupCompletedForEquipsWorkoutPlan.get()
}
