package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetStopShowExerciseDetailsZoomTipInteractor(
    private val prefsManager: PrefsManager,
) {
    /** Once the user has zoomed, the exercise details zoom tip is not shown again. */
    suspend operator fun invoke() {
        prefsManager.needShowExerciseDetailsZoomTip.set(false)
    }
}
