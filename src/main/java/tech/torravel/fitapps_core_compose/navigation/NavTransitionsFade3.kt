package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

/**
 * Same fade-in as NavTransitionsFade1, returned as a separate instance.
 */
private class NavTransitionsFade3 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return fadeIn()
    }
}
