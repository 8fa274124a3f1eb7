/*
 * The outgoing screen slides out toward the end edge.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * End is the trailing edge and flips with the layout direction.
 */
private val HorizontalSlidePopExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End) }
