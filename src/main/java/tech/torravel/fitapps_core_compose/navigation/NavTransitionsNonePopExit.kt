package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * Same as NavTransitionsNoneExit: the destination disappears with no animation.
 */
private class NavTransitionsNonePopExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
