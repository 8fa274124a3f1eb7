/*
 * Pop exit transition that slides the outgoing destination down out of the container, reversing
 * the upward slide used on enter.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

private class NavTransitionsSlideFromBottomPopExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
    }
}
