/*
 * Wraps one animation scope so that resolveTransition can apply it to whichever NavTransitions set
 * it chose and get that set's exit transition.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class ExitTransitionScopeLambda(
    private val scope: AnimatedContentTransitionScope<NavBackStackEntry>,
) : (NavTransitions) -> ExitTransition {

    override fun invoke(transitions: NavTransitions): ExitTransition {
        // The captured scope is passed on unchanged, so the result depends only on the chosen set
        // and this one animation.
        with(transitions) { return transitions.exitTransition(scope) }
    }
}
