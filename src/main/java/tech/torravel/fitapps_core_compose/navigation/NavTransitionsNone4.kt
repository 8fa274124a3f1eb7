package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * Same as NavTransitionsNone2: the destination disappears with no animation.
 */
private class NavTransitionsNone4 : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
