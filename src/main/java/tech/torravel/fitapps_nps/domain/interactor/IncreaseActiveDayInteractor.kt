/*
 * Counts distinct days of use in preferences and sets today as the last active day on every call.
 */
package tech.torravel.fitapps_nps.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

class IncreaseActiveDayInteractor(private val prefsManager: NpsPrefsManager) {
    /** Increases the value of active days of use */
    suspend operator fun invoke(type: NpsActiveDayIncreaseType) {
        val firstActiveDay = prefsManager.lastActiveDay.get()
        // LAST_ACTIVE_DAY and PERIOD always count as a new day; otherwise only a missing or
        // earlier stored date does.
        val isNewDay = type == NpsActiveDayIncreaseType.LAST_ACTIVE_DAY ||
                type == NpsActiveDayIncreaseType.PERIOD ||
                firstActiveDay == null || firstActiveDay < LocalDate.now()

        if (isNewDay) {
            prefsManager.activeDaysCount.set(prefsManager.activeDaysCount.get() + 1)
            prefsManager.isNpsShown.set(false)
            if (
                type == NpsActiveDayIncreaseType.PERIOD ||
                prefsManager.activeDaysCount.get() in listOf(3, 7, 14, 30)
            ) {
                prefsManager.periodCount.set(prefsManager.periodCount.get() + 1)
            }
        }

        // Written after the check, so the comparison above saw the previous date.
        prefsManager.lastActiveDay.set(LocalDate.now())
    }
}
