/*
 * Writes the given flag into PrefsManager's firstWorkoutReminderShown entry through the data-store
 * set extension, suspending while it writes.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class SetShownStateForFirstWorkoutReminderInteractor(private val prefsManager: PrefsManager) {

    suspend operator fun invoke(value: Boolean) = prefsManager.firstWorkoutReminderShown.set(value)
}
