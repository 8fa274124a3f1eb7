package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut

/**
 * Same fade-out as NavTransitionsFade2, returned as a separate instance.
 */
private class NavTransitionsFade4 : (AnimatedContentScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentScope<*>): ExitTransition {
        return fadeOut()
    }
}
