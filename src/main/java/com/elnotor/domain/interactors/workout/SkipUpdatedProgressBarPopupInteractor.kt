package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject

/**
 * Holds only the prefs manager and declares no members of its own.
 */
class SkipUpdatedProgressBarPopupInteractor @Inject constructor(
    private val prefsManager: PrefsManager
)
