/*
 * Shared singleton pop enter transition: sliding toward End brings the content in from the left in
 * a left-to-right layout, mirroring the forward enter.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

internal object NavTransitionsHorizontalSlidePopEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}
