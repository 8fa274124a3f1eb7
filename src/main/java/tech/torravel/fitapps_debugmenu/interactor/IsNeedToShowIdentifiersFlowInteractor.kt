/*
 * Exposes the show-identifiers preference as a Flow by returning DebugPrefsManager's stream
 * unchanged, for callers that collect values over time instead of reading one.
 */
package tech.torravel.fitapps_debugmenu.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams

class IsNeedToShowIdentifiersFlowInteractor(
    private val debugPrefsManager: DebugPrefsManager,
) : InteractorFlowWithoutParams<Boolean>() {
    override fun execute(): Flow<Boolean> = debugPrefsManager.getNeedToShowIdentifiersFlow()
}
