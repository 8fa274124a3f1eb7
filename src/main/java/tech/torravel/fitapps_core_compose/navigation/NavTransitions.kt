/*
 * Declares the four screen transitions a route can supply, each built from an
 * AnimatedContentTransitionScope over route strings; the empty companion gives extension functions
 * a place to live.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * An interface to describe your [NavRoute] transitions.
 */
public interface NavTransitions {

    /**
     * Pop variants apply when navigating back; each method may return null.
     */
    public fun exitTransition(scope: AnimatedContentTransitionScope<String>): ExitTransition?

    public fun enterTransition(scope: AnimatedContentTransitionScope<String>): EnterTransition?

    public fun popEnterTransition(scope: AnimatedContentTransitionScope<String>): EnterTransition?

    public fun popExitTransition(scope: AnimatedContentTransitionScope<String>): ExitTransition?

    public companion object

}
