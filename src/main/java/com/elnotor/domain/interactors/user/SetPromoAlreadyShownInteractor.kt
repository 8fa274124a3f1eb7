package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Declares no members beyond the prefs manager it receives.
 */
class SetPromoAlreadyShownInteractor(
    private val prefsManager: PrefsManager
)
