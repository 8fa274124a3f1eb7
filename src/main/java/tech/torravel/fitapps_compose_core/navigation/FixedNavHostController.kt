/*
 * Subclasses NavHostController and overrides only the three-argument popBackStack, so everything
 * else comes from the base class.
 */
package tech.torravel.fitapps_compose_core.navigation

import android.content.Context
import androidx.navigation.NavHostController

/**
 * Nav host controller that never pops the graph's start destination inclusively.
 **/
class FixedNavHostController(context: Context) : NavHostController(context) {
    /**
     * For example, popping the start destination with inclusive = true runs as inclusive = false
     * and leaves it on the stack. If findDestination returns null, null differs from the start id,
     * so the caller's inclusive is kept.
     */
    override fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean {
        return super.popBackStack(
            destinationId,
            inclusive = findDestination(destinationId)?.id != graph.startDestinationId && inclusive,
            saveState = saveState
        )
    }
}
