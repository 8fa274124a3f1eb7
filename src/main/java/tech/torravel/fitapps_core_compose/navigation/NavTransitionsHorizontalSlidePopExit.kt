/*
 * Shared singleton pop exit transition: sliding toward End pushes the content off the right side
 * in a left-to-right layout, mirroring the forward exit.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

internal object NavTransitionsHorizontalSlidePopExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}
