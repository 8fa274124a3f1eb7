/*
 * Shared singleton exit transition: slideOutOfContainer with Start moves the outgoing content
 * toward the Start edge, off the left side in a left-to-right layout.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

internal object NavTransitionsHorizontalSlideExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
