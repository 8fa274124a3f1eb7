/*
 * Enter transition that slides the incoming destination up into the container from its bottom
 * edge, using the scope's slideIntoContainer with Up.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

private class NavTransitionsSlideFromBottomEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
    }
}
