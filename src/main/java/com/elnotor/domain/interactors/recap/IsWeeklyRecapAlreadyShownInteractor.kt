/*
 * Reports whether the recap for a zero-based week slot was already shown, using a blocking read.
 * Slots 0 to 2 have their own flags, any other value reads the fourth, and a flag never written
 * counts as false.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

class IsWeeklyRecapAlreadyShownInteractor(
    private val prefsManager: PrefsManager
) {

    fun isAlreadyShown(type: Int): Boolean {
        return when (type) {
            0 -> prefsManager.isFirstWeeklyRecapShown().readBlocking()
            1 -> prefsManager.isSecondWeeklyRecapShown().readBlocking()
            2 -> prefsManager.isThirdWeeklyRecapShown().readBlocking()
            else -> prefsManager.isFourthWeeklyRecapShown().readBlocking()
        }
    }

}

/** A flag never written reads as not shown. */
private fun DataStoreValue<Boolean?>.readBlocking(): Boolean = getBlocking() ?: false
