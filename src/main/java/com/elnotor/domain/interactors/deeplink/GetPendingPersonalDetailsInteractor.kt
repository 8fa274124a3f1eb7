package com.elnotor.domain.interactors.deeplink

import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Only holds the prefs manager and declares no behaviour of its own.
 */
class GetPendingPersonalDetailsInteractor(
    val prefsManager: PrefsManager
)
