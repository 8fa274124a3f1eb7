/*
 * Exit transition for the covered destination: the + combines a shrink to 90% of full size with a
 * fade-out, so both run at the same time.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut

private class NavTransitionsSlideFromBottomExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return scaleOut(targetScale = 0.9f) + fadeOut()
    }
}
