/*
 * Supplies the NavHost exit transition as a function object. For each animation it takes the entry
 * being left, lets NavigationComponentContent.resolveTransition choose between that destination's
 * own transitions and the shared set, and builds the exit transition from the chosen set through
 * ExitTransitionScopeLambda.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class ExitTransitionLambda(
    private val transitions: NavTransitions,
    private val builder: AnimatedNavGraphBuilder,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The entry being navigated from is the screen that exits, so its resolved transitions
        // animate its own departure.
        val entry: NavBackStackEntry = scope.initialState
        return NavigationComponentContent.resolveTransition(
            entry = entry,
            transitions = transitions,
            builder = builder,
            transition = ExitTransitionScopeLambda(scope),
        )
    }
}
