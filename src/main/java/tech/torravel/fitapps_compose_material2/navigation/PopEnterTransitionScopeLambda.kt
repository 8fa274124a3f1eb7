/*
 * Wraps one animation scope so that resolveTransition can apply it to whichever NavTransitions set
 * it chose and get that set's pop enter transition.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

@Suppress("FunctionName")
internal class PopEnterTransitionScopeLambda(
    private val scope: AnimatedContentTransitionScope<NavBackStackEntry>,
) : (NavTransitions) -> EnterTransition {

    override fun invoke(transitions: NavTransitions): EnterTransition {
        // The captured scope is passed on unchanged, so the result depends only on the chosen set
        // and this one back navigation.
        with(transitions) { return transitions.popEnterTransition(scope) }
    }
}
