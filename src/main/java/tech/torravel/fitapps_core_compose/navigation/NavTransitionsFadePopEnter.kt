/*
 * Fade-in for the pop case; each invoke builds a fresh fadeIn with default timing and never reads
 * the scope it receives.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

/**
 * Same fade-in as NavTransitionsFadeEnter, returned as a separate instance.
 */
private class NavTransitionsFadePopEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return fadeIn()
    }
}
