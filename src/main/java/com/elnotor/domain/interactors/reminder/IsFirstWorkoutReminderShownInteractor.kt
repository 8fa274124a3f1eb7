/*
 * Returns PrefsManager's firstWorkoutReminderShown entry without calling get on it, so reading it
 * is left to the caller.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.prefsmanagers.PrefsManager

class IsFirstWorkoutReminderShownInteractor(private val prefsManager: PrefsManager) {

    operator fun invoke() = prefsManager.firstWorkoutReminderShown
}
