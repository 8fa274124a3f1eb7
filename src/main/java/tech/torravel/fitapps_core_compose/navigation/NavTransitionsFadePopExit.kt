/*
 * Fade-out for the pop case; each invoke builds a fresh fadeOut with default timing and never
 * reads the scope it receives.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut

/**
 * Same fade-out as NavTransitionsFadeExit, returned as a separate instance.
 */
private class NavTransitionsFadePopExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return fadeOut()
    }
}
