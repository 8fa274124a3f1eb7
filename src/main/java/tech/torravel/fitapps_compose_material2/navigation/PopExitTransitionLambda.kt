/*
 * Supplies the NavHost pop exit transition as a function object. For each back navigation it takes
 * the target entry, lets NavigationComponentContent.resolveTransition choose between that
 * destination's own transitions and the shared set, and builds the pop exit transition through
 * PopExitTransitionScopeLambda.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class PopExitTransitionLambda(
    private val transitions: NavTransitions,
    private val builder: AnimatedNavGraphBuilder,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The target entry decides, which is the entry being returned to. The popped screen
        // therefore leaves with the transitions resolved for the screen beneath it, not its own.
        val entry: NavBackStackEntry = scope.targetState
        return NavigationComponentContent.resolveTransition(
            entry = entry,
            transitions = transitions,
            builder = builder,
            transition = PopExitTransitionScopeLambda(scope),
        )
    }
}
