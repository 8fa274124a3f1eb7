/*
 * Holds a PrefsManager but declares no members that use it.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class WasOpenedEquipsSettingsInteractor(
    private val prefsManager: PrefsManager
) {
}
