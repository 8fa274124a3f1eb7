package com.elnotor.domain.interactors.deeplink

import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Only holds the prefs manager, which the personal settings deep link uses to set the pending
 * flag.
 */
class SetPendingPersonalDetailsInteractor(
    val prefsManager: PrefsManager
)
