package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/** The number of survey periods reached, now and after each change. */
class GetPeriodInteractor(private val prefsManager: NpsPrefsManager) {

    fun execute(): Flow<Int> = prefsManager.periodCount.updates

    operator fun invoke(): Flow<Int> = execute()
}
