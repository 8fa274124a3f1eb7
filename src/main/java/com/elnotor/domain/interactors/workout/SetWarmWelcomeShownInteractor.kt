/*
 * Holds a PrefsManager dependency; the class declares no methods.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWarmWelcomeShownInteractor(
    private val prefsManager: PrefsManager,
) {

}
