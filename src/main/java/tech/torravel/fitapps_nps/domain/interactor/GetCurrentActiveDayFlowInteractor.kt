package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/** The number of active days, now and after each change. */
class GetCurrentActiveDayFlowInteractor(private val prefsManager: NpsPrefsManager) {

    fun execute(): Flow<Int> = prefsManager.activeDaysCount.updates

    operator fun invoke(): Flow<Int> = execute()
}
