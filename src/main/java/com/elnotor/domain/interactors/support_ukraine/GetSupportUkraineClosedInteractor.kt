/*
 * Reads the stored support-Ukraine-closed preference and treats a missing value as false, so
 * callers always get a Boolean.
 */
package com.elnotor.domain.interactors.support_ukraine

import com.elnotor.data.local.prefs.PrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.getValue

class GetSupportUkraineClosedInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(): Boolean = prefsManager.supportUkraineClosed.getValue() ?: false
}
