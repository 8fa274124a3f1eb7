/*
 * Builds a Compose NavHost from a host object and attaches enter, exit, pop enter and pop exit
 * transitions as function objects. The graph comes from the host's start route and graph content.
 * Each transition object picks a back stack entry and calls resolveTransition, which asks the
 * builder for a matching destination. If the builder finds one, that destination's transition set
 * is used, and otherwise the shared NavTransitions are used.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

internal class NavigationComponentContent<S : Any, A : Any>(
    private val host: ComposeNavigationHost<S, A>,
    private val transitions: NavTransitions,
    private val builder: AnimatedNavGraphBuilder,
) {

    @Composable
    fun Content() {
        val navController = rememberNavController()
        // The graph is keyed on the controller, so it is built once per controller rather than on
        // every recomposition. A new controller rebuilds it.
        val navGraph = remember(navController) {
            navController.createGraph(host.startDestinationRoute) {
                // The host fills the graph inside the createGraph builder, with its start route
                // already set.
                host.createGraphContent(this)
            }
        }

        // All four transitions share the same transitions and builder, so a destination's own set
        // overrides the shared one in every direction.
        NavHost(
            navController = navController,
            graph = navGraph,
            modifier = host.modifier,
            contentAlignment = Alignment.TopStart,
            enterTransition = EnterTransitionLambda(transitions, builder),
            exitTransition = ExitTransitionLambda(transitions, builder),
            popEnterTransition = PopEnterTransitionLambda(transitions, builder),
            popExitTransition = PopExitTransitionLambda(transitions, builder),
        )
    }

    companion object {

        // Uses the transitions of the destination known to the builder, else the shared ones.
        internal fun <T> resolveTransition(
            entry: NavBackStackEntry,
            transitions: NavTransitions,
            builder: AnimatedNavGraphBuilder,
            transition: NavTransitions.() -> T,
        ): T {
            // The entry's destination goes through findNotNull with builder.findDestination. A
            // null result means the builder has no matching destination.
            val assignedDestination = entry.destination.findNotNull<BaseAnimatedComposeNavigationDestination<*, *>> {
                builder.findDestination(it)
            }
            return if (assignedDestination != null) {
                // A found destination supplies its backwardNavTransitions, and the passed
                // transition function picks which of its four transitions to build from them.
                assignedDestination.backwardNavTransitions.transition()
            } else {
                transitions.transition()
            }
        }
    }
}
