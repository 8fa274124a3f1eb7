package com.elnotor.domain.interactors.deeplink

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Sets the pending personal details flag; the personal settings deep link also sets it through
 * the held prefs manager.
 */
class SetPendingPersonalDetailsInteractor(
    val prefsManager: PrefsManager
) {
    suspend operator fun invoke(pending: Boolean) {
        prefsManager.pendingPersonalDetails.set(pending)
    }
}
