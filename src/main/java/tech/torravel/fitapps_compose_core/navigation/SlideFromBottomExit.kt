/*
 * The outgoing screen slides downward out of the container, leaving through the bottom edge.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * It is vertical, so layout direction does not affect it.
 */
private val SlideFromBottomExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Down) }
