package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition

/**
 * Makes the destination appear at once, with no enter animation.
 */
private class NavTransitionsNone1 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return EnterTransition.None
    }
}
