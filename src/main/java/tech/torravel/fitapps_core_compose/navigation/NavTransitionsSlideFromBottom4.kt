package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition

/**
 * On pop, the sliding screen leaves downward through the bottom edge.
 */
private class NavTransitionsSlideFromBottom4 : (AnimatedContentScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentScope<*>): ExitTransition {
        return p1.slideOutOfContainer(AnimatedContentScope.SlideDirection.Down)
    }
}
