/*
 * Supplies the NavHost enter transition as a function object. For each animation it takes the
 * entry being left, lets NavigationComponentContent.resolveTransition choose between that
 * destination's own transitions and the shared set, and builds the enter transition from the
 * chosen set through EnterTransitionScopeLambda.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class EnterTransitionLambda(
    private val transitions: NavTransitions,
    private val builder: AnimatedNavGraphBuilder,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The entry being navigated from picks the transition set, so the incoming screen enters
        // with the settings resolved for the outgoing destination.
        val entry: NavBackStackEntry = scope.initialState
        return NavigationComponentContent.resolveTransition(
            entry = entry,
            transitions = transitions,
            builder = builder,
            transition = EnterTransitionScopeLambda(scope),
        )
    }
}
