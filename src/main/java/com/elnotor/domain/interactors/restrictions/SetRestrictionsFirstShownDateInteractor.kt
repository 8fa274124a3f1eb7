/*
 * Stores today as the card's first-shown date only when none is stored yet. Later calls keep the
 * earliest date, which the visibility check counts its 14 days from.
 */
package com.elnotor.domain.interactors.restrictions

import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager
import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class SetRestrictionsFirstShownDateInteractor (private val prefsManager: HealthRestrictionsPrefsManager) {
    suspend operator fun invoke() {
        val currentDate = LocalDate.now()
        if (prefsManager.restrictionsCardFirstShownDate.get() == null) {
            prefsManager.restrictionsCardFirstShownDate.set(currentDate)
        }
    }
}
