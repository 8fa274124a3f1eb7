/*
 * The incoming screen slides upward into the container, entering from the bottom edge.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Up is not mirrored by layout direction.
 */
private val SlideFromBottomEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Up) }
