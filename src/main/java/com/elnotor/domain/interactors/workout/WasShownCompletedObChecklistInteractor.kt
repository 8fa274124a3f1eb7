package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class WasShownCompletedObChecklistInteractor(
    private val prefsManager: PrefsManager
) {

    /** Whether the completed onboarding checklist was already shown. */
    suspend operator fun invoke(): Boolean = prefsManager.wasShownCompletedObChecklist().get()
}
