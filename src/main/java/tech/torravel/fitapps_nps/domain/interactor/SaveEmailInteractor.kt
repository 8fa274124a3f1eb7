package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/** Stores the email the user left with the feedback. */
class SaveEmailInteractor(private val prefsManager: NpsPrefsManager) {

    suspend fun execute(email: String) = prefsManager.email.set(email)

    suspend operator fun invoke(email: String) = execute(email)
}
