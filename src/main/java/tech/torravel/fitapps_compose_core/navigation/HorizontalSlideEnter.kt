/*
 * The incoming screen slides into the container toward the start edge, entering from the end side.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * The direction mirrors in right-to-left layouts.
 */
private val HorizontalSlideEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start) }
