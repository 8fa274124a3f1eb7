/*
 * The incoming screen grows from 90% to full size while fading in from transparent.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry

/**
 * The plus combines both effects so they run together.
 */
private val SlideFromBottomScaleIn: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        scaleIn(initialScale = 0.9f) + fadeIn()
    }
