package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

/**
 * Whether the main workout of the plan has been set up.
 */
class GetMainWorkoutSetupCompletedFlowInteractor @Inject constructor(
    private val prefsManager: PrefsManager
) {

    suspend operator fun invoke(): Boolean = prefsManager.setupCompletedForMainWorkoutPlan.get()
}
