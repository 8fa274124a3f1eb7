/*
 * Returns the email stored in NPS preferences, or the argument if the stored one is missing.
 */
package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class GetEmailInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {
    suspend operator fun invoke(email: String): String {
        val inMemoryEmail = npsPrefsManager.email.get()

        // An empty stored string counts as missing.
        return if (inMemoryEmail.isNotEmpty()) {
            inMemoryEmail
        } else {
            email
        }
    }
}
