/*
 * Wraps a PrefsManager dependency; the class has no body.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWasOpenedEquipsSettingsInteractor(
    private val prefsManager: PrefsManager,
)
