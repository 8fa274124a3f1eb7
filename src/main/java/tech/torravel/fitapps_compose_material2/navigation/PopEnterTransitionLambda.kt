/*
 * Supplies the NavHost pop enter transition as a function object. For each back navigation it
 * takes the target entry, lets NavigationComponentContent.resolveTransition choose between that
 * destination's own transitions and the shared set, and builds the pop enter transition through
 * PopEnterTransitionScopeLambda.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class PopEnterTransitionLambda(
    private val transitions: NavTransitions,
    private val builder: AnimatedNavGraphBuilder,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Unlike plain enter, the target entry decides here. On a pop, that is the entry being
        // returned to, which then animates back in with its own resolved transitions.
        val entry: NavBackStackEntry = scope.targetState
        return NavigationComponentContent.resolveTransition(
            entry = entry,
            transitions = transitions,
            builder = builder,
            transition = PopEnterTransitionScopeLambda(scope),
        )
    }
}
