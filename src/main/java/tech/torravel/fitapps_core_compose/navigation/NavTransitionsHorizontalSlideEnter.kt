/*
 * Shared singleton enter transition: slideIntoContainer with Start moves the incoming content
 * toward the Start edge, so in a left-to-right layout it enters from the right.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

internal object NavTransitionsHorizontalSlideEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
