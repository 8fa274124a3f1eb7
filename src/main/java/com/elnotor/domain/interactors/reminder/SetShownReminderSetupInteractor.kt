/*
 * Stores a PrefsManager as a private property and has no class body.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetShownReminderSetupInteractor(
    private val prefsManager: PrefsManager
)
