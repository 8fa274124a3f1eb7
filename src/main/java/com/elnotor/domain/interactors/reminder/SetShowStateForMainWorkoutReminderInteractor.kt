/*
 * Keeps a domain PrefsManager, received through its constructor, as its only state.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetShowStateForMainWorkoutReminderInteractor(
    private val prefsManager: PrefsManager
)
