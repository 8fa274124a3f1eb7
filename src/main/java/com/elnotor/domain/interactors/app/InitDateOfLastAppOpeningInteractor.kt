package com.elnotor.domain.interactors.app

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import javax.inject.Inject

/**
 * Stores today as the day the app was last opened.
 */
class InitDateOfLastAppOpeningInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke() {
        prefsManager.dateOfLastOpening.set(LocalDate.now())
    }
}
