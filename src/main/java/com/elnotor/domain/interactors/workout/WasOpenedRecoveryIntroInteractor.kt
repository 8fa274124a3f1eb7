/*
 * Reports whether the recovery intro was opened, treating a null stored value as false.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class WasOpenedRecoveryIntroInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke() = prefsManager.wasOpenedRecoveryIntro.get() ?: false
}
