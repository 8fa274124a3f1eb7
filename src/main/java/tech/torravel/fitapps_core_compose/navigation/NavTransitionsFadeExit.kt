/*
 * Exit transition that fades the outgoing destination out with the default fadeOut spec; the scope
 * argument is never read.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut

private class NavTransitionsFadeExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return fadeOut()
    }
}
