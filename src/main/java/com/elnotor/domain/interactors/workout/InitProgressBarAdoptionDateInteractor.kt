/*
 * Stores the progress bar adoption date only once: it is written as an epoch-day count when the
 * preference holds no value yet, so later calls keep the first date.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.getValue
import tech.torravel.fitapps_core_android.data_store.write

class InitProgressBarAdoptionDateInteractor(
    private val prefsManager: PrefsManager,
) {

    suspend operator fun invoke(adoptionDate: LocalDate) {
        with(prefsManager.updatedProgressBarAdoptionDate) {
            if (getValue() != null) return
            write(adoptionDate.toEpochDay())
        }
    }
}
