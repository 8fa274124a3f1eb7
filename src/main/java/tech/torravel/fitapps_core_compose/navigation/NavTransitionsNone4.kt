package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition

/**
 * Same as NavTransitionsNone2: the destination disappears with no animation.
 */
private class NavTransitionsNone4 : (AnimatedContentScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
