/*
 * Declares an injectable class whose only dependency is the domain PrefsManager.
 */
package com.elnotor.domain.interactors.support_ukraine

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject

class SetSupportUkraineClosedInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
)
