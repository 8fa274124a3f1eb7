/*
 * A NavHostController whose pops never remove the graph's start destination, so the back stack
 * cannot be emptied this way.
 */
package tech.torravel.fitapps_core_compose.navigation

import android.content.Context
import androidx.navigation.NavHostController

internal class FixedNavHostController(context: Context) : NavHostController(context) {

    override fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        val destination = findDestination(destinationId)
        // The graph's start destination is never popped itself
        val isStartDestination = destination?.route == graph.startDestinationRoute
        // For example, popBackStack(startId, true) is passed on as popBackStack(startId, false),
        // while pops to other destinations keep their inclusive flag.
        return super.popBackStack(destinationId, if (isStartDestination) false else inclusive)
    }

}
