package tech.torravel.fitapps_debugmenu.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class IsNeedToShowIdentifiersFlowInteractor :
    InteractorFlowWithoutParams<Boolean>() {
    override fun execute(): Flow<Boolean> {
        DebugUtils.getInstance(null)
        // No flow is available here; the call always fails.
        throw NullPointerException()
    }
}
