/*
 * Enter transition returning EnterTransition.None, so the destination appears at once with no
 * animation; the scope is ignored.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

private class NavTransitionsNoneEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return EnterTransition.None
    }
}
