/*
 * Save half of a saver. It returns the controller's saveState() result, which may be null, and
 * ignores the SaverScope.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class NavControllerSaveFunction : Function2<SaverScope, NavHostController, Any?> {
    override fun invoke(scope: SaverScope, controller: NavHostController): Any? {
        return controller.saveState()
    }
}
