package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

/**
 * Whether the email step can be skipped: while [enabled], once either [email] or the stored email
 * is non-empty.
 */
class NeedToSkipEmailFlowInteractor(private val prefsManager: NpsPrefsManager) {

    operator fun invoke(email: String, enabled: Boolean): Flow<Boolean> =
        NeedToSkipEmailFlow(prefsManager.email.updates, email, enabled)
}
