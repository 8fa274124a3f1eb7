package tech.torravel.fitapps_debugmenu.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams

/**
 * A base class for interactors that return `Boolean` values, indicating whether the user has permission to use the app.
 *
 * This class overrides `execute()` and combines two Boolean values.
 */
abstract class BaseIsUserAllowedToUseAppInteractor : InteractorFlowWithoutParams<Boolean>() {

    final override fun execute(): Flow<Boolean> {
        val flow = combine(
            getIsUserCountryAllowed(),
            getIsDebugMenuTokenOverrideFlow(),
        ) { firstValue, secondValue -> firstValue || secondValue }
        return flow
    }

    /**
     * Provides a flow of Boolean values indicating whether the user's country is allowed to use the app.
     */
    abstract fun getIsUserCountryAllowed(): Flow<Boolean>

    /**
     * Provides a flow of Boolean values indicating whether the Debug Menu Auth token grants access.
     */
    abstract fun getIsDebugMenuTokenOverrideFlow(): Flow<Boolean>
}
