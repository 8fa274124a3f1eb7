/*
 * The outgoing screen slides out toward the start edge.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Start is the leading edge for the current layout direction.
 */
private val HorizontalSlideExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start) }
