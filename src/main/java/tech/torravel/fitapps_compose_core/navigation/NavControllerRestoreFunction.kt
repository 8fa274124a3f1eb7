/*
 * Restore half of a saver. Each call builds a new controller with createNavController(context) and
 * loads the saved Bundle into it through restoreState, so no earlier controller instance is
 * reused.
 */
package tech.torravel.fitapps_compose_core.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController

class NavControllerRestoreFunction(
    private val context: Context,
) : (Bundle) -> NavController {
    override fun invoke(it: Bundle): NavController {
        return createNavController(context).also { controller ->
            controller.restoreState(it)
        }
    }
}
