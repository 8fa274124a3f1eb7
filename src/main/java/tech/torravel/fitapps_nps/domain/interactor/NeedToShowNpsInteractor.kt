package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/**
 * Each qualifying day is shown at most once: isNpsShown is set before returning true, and nothing
 * here clears it.
 */
class NeedToShowNpsInteractor(private val prefsManager: NpsPrefsManager) {

    suspend fun shouldShowNps(): Boolean {
        val needToShow = listOf(3, 7, 14, 30).contains(prefsManager.activeDaysCount.get())
        if (!needToShow) return false
        val shown = prefsManager.isNpsShown.get()
        return if (!shown) {
            prefsManager.isNpsShown.set(true)
            true
        } else {
            false
        }
    }
}
