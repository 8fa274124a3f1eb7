package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * An interface to describe your [NavRoute] transitions.
 */
public interface NavTransitions {

    /**
     * The hooks cover forward and back navigation. Each gets a scope over route strings and may
     * return null.
     */
    public fun exitTransition(scope: AnimatedContentScope<String>): ExitTransition?

    public fun enterTransition(scope: AnimatedContentScope<String>): EnterTransition?

    public fun popEnterTransition(scope: AnimatedContentScope<String>): EnterTransition?

    public fun popExitTransition(scope: AnimatedContentScope<String>): ExitTransition?

    public companion object

}
