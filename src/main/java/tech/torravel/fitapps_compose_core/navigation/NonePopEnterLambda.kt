package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Disables the pop-enter animation: the screen returned to appears at once.
 */
private val NonePopEnterLambda: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { EnterTransition.None }
