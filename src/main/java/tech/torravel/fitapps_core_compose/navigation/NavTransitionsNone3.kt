package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition

/**
 * Same as NavTransitionsNone1: the destination appears with no animation.
 */
private class NavTransitionsNone3 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return EnterTransition.None
    }
}
