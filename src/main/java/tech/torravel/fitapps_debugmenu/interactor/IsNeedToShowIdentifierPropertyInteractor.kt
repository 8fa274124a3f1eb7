/*
 * Reads the show-identifiers flag from DebugPrefsManager on each get call, returning its current
 * value without storing it here.
 */
package tech.torravel.fitapps_debugmenu.interactor

import tech.torravel.fitapps_arch.interactor.property.ReadOnlyPropertyInteractor
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

class IsNeedToShowIdentifierPropertyInteractor(
    private val debugPrefsManager: DebugPrefsManager,
) : ReadOnlyPropertyInteractor<Boolean> {

    override fun get(): Boolean = debugPrefsManager.isNeedToShowIdentifiers
}
