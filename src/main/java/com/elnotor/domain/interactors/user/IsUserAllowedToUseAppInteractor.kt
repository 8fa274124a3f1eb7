/*
 * Turns the user flow into a stream of the app-use permission flag for the debug-menu base
 * interactor.
 */
package com.elnotor.domain.interactors.user

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.interactor.BaseIsUserAllowedToUseAppInteractor

class IsUserAllowedToUseAppInteractor(
    private val getUserFlowInteractor: GetUserFlowInteractor,
    debugPrefsManager: DebugPrefsManager,
) : BaseIsUserAllowedToUseAppInteractor(debugPrefsManager) {

    /**
     * Skips null users and collapses repeats, so true, true, false emits true, false.
     */
    override fun c() = getUserFlowInteractor().filterNotNull().map { it.isAllowedToUseApp }.distinctUntilChanged()
}
