/*
 * Records that plan settings were opened by setting their preference to true; nothing here resets
 * it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetWasOpenedPlanSettingsInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke() = prefsManager.wasOpenedPlanSettings.set(true)
}
