/*
 * Marks the completed Ob checklist as shown by storing true in its preference; invoke simply calls
 * setWasShown.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetWasShownCompletedObChecklistInteractor(
    private val prefsManager: PrefsManager,
) {
    /**
     * Repeated calls leave the stored value true.
     */
    suspend fun setWasShown() = prefsManager.wasShownCompletedObChecklist().set(true)

    suspend operator fun invoke() = setWasShown()
}
