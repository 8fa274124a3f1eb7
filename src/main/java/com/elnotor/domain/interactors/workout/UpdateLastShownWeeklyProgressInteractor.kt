package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.write

/**
 * Stores the weekly progress last shown to the user.
 */
class UpdateLastShownWeeklyProgressInteractor @Inject constructor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke(progress: Int) {
        prefsManager.lastShownUserProgress.write(progress)
    }
}
