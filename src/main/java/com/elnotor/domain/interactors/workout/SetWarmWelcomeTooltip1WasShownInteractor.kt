/*
 * Keeps a PrefsManager from its constructor but declares no methods that use it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWarmWelcomeTooltip1WasShownInteractor(
    private val prefsManager: PrefsManager,
)
