package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Every lambda defaults to null, but each hook below unwraps with !!, so a hook whose lambda was
 * omitted throws NullPointerException when it is queried.
 */
public operator fun NavTransitions.Companion.invoke(
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
): NavTransitions {
    // Each hook passes its own scope as receiver, so a lambda can read initialState and
    // targetState.
    return object : NavTransitions {
        override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
            exitTransition!!.invoke(this)

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
            enterTransition!!.invoke(this)

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition =
            popExitTransition!!.invoke(this)

        override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition =
            popEnterTransition!!.invoke(this)
    }
}
