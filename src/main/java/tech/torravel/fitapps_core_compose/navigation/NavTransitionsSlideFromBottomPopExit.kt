package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * On pop, the sliding screen leaves downward through the bottom edge.
 */
private class NavTransitionsSlideFromBottomPopExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        return p1.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
    }
}
