package com.elnotor.domain.interactors.deeplink

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

/**
 * Reads the pending personal details flag that the personal settings deep link sets.
 */
class GetPendingPersonalDetailsInteractor(
    val prefsManager: PrefsManager
) {
    /** Whether a personal settings deep link is still waiting for the settings screen. */
    suspend operator fun invoke(): Boolean = prefsManager.pendingPersonalDetails.get()
}
