/*
 * Keeps a domain PrefsManager, received through its constructor, as its only state.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class WasOpenedPlanSettingsInteractor(
    private val prefsManager: PrefsManager
)
