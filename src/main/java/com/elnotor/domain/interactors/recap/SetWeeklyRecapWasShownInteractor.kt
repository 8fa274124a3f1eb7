package com.elnotor.domain.interactors.recap

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.write

class SetWeeklyRecapWasShownInteractor(
    private val prefsManager: PrefsManager
) {

    /**
     * [week] is zero-based, as IsWeeklyRecapAlreadyShownInteractor reads it: any week other than
     * 0 to 2 writes the fourth flag.
     */
    suspend operator fun invoke(week: Int, shown: Boolean) {
        when (week) {
            0 -> prefsManager.isFirstWeeklyRecapShown().write(shown)
            1 -> prefsManager.isSecondWeeklyRecapShown().write(shown)
            2 -> prefsManager.isThirdWeeklyRecapShown().write(shown)
            else -> prefsManager.isFourthWeeklyRecapShown().write(shown)
        }
    }
}
