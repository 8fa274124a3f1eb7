/*
 * Enter transition that fades the incoming destination in with the default fadeIn spec; the scope
 * argument is never read.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

private class NavTransitionsFadeEnter : (AnimatedContentTransitionScope<*>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return fadeIn()
    }
}
