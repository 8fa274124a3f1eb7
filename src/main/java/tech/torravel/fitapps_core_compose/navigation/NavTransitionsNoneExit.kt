/*
 * Exit transition returning ExitTransition.None, so the destination is removed at once with no
 * animation; the scope is ignored.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

private class NavTransitionsNoneExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
