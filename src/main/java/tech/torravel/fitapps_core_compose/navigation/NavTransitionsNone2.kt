package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition

/**
 * Makes the destination disappear at once, with no exit animation.
 */
private class NavTransitionsNone2 : (AnimatedContentScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentScope<*>): ExitTransition {
        return ExitTransition.None
    }
}
