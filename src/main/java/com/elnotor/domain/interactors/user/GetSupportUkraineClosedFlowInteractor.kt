/*
 * Declares an injectable class built with the domain PrefsManager as its one dependency.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject

class GetSupportUkraineClosedFlowInteractor @Inject constructor(
    private val prefsManager: PrefsManager,
)
