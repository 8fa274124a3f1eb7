/*
 * An enter transition that shows the incoming screen immediately, with no slide, fade or scale.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private val NoneEnterLambda: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { EnterTransition.None }
