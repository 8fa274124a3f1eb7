/*
 * Lets callers write NavTransitions(...) with optional lambdas and returns an anonymous
 * NavTransitions whose four hooks cast the star-projected scope to a NavBackStackEntry scope and
 * run the matching lambda. When a pop lambda is null, its hook calls this object's own enter or
 * exit hook. So if only exitTransition is given, popping reuses it on exit, while pop enter still
 * yields EnterTransition.None.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Every lambda defaults to null. A hook whose lambda was omitted falls back to a default: enter and
 * exit use no transition, and the pop hooks reuse the enter and exit hooks.
 */
@Suppress("UNCHECKED_CAST")
public operator fun NavTransitions.Companion.invoke(
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
): NavTransitions {
    return object : NavTransitions {
        /**
         * The cast is unchecked and erased, so it never fails by itself; a scope over another
         * state type fails only when a lambda reads its states.
         */
        override fun exitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition =
            exitTransition?.invoke(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
                ?: ExitTransition.None

        override fun enterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition =
            enterTransition?.invoke(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
                ?: EnterTransition.None

        override fun popExitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition =
            popExitTransition?.invoke(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
                ?: this.exitTransition(scope)

        override fun popEnterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition =
            popEnterTransition?.invoke(scope as AnimatedContentTransitionScope<NavBackStackEntry>)
                ?: this.enterTransition(scope)
    }
}
