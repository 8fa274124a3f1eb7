/*
 * Pop enter transition that reverses that exit: the revealed destination grows from 90% back to
 * full size while fading in, both joined with +.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn

private class NavTransitionsSlideFromBottomPopEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return scaleIn(initialScale = 0.9f) + fadeIn()
    }
}
