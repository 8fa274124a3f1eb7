package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set
import javax.inject.Inject

/**
 * New users start with the updated progress bar, so its "what's new" popup is never shown to them.
 */
class SkipUpdatedProgressBarPopupInteractor @Inject constructor(
    private val prefsManager: PrefsManager
) {
    suspend fun skip() {
        prefsManager.canShowUpdatedProgressBarPopup.set(false)
    }
}
