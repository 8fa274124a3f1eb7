package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/** Forgets the stored NPS state, so counting starts again from no active days. */
class DeleteLocalNpsDataInteractor(private val prefsManager: NpsPrefsManager) {

    suspend operator fun invoke() = prefsManager.clearAll()
}
