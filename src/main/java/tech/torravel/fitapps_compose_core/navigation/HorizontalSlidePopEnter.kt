/*
 * The incoming screen slides in toward the end edge, entering from the start side, the reverse of
 * the start-ward enter slide.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private val HorizontalSlidePopEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.End) }
