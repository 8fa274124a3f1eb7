package com.elnotor.domain.interactors.user

import javax.inject.Inject
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

/**
 * The debug menu's "force paid" switch as DebugPrefsManager stores it. Callers use it only to
 * decide whether to report load errors; it grants no feature.
 */
class IsUserForcePaidInDebugMenuInteractor @Inject constructor(
    private val debugPrefsManager: DebugPrefsManager,
) {
    operator fun invoke(): Boolean = debugPrefsManager.isUserForcePaid

    fun get(): Boolean = invoke()
}
