package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition

/**
 * The new screen slides up into the container from the bottom edge.
 */
private class NavTransitionsSlideFromBottom1 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return p1.slideIntoContainer(AnimatedContentScope.SlideDirection.Up)
    }
}
