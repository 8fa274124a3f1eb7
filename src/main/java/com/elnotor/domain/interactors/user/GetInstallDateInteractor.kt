package com.elnotor.domain.interactors.user

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Declares no members; it only holds the prefs manager it is given.
 */
@StabilityInferred(parameters = 0)
class GetInstallDateInteractor(
    private val prefsManager: PrefsManager
)
