/*
 * Marks the recovery intro as opened; the named set() method can only write true, never clear it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetRecoveryIntroWasOpenedInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend fun set() = prefsManager.wasOpenedRecoveryIntro.set(true)
}
