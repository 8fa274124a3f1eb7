/*
 * The outgoing screen shrinks from full size to 90% while fading out to transparent.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry

/**
 * The plus merges both effects so they play at once.
 */
private val SlideFromBottomScaleOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        scaleOut(targetScale = 0.9f) + fadeOut()
    }
