/*
 * Declares four transition factories, each given the AnimatedContentTransitionScope of a
 * navigation animation. Two cover forward enter and exit, and two cover enter and exit when
 * popping. Implementers choose the transitions, and the interface holds no state.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

interface NavTransitions {

    fun exitTransition(
        scope: AnimatedContentTransitionScope<*>
    ): ExitTransition

    fun enterTransition(
        scope: AnimatedContentTransitionScope<*>
    ): EnterTransition

    fun popExitTransition(
        scope: AnimatedContentTransitionScope<*>
    ): ExitTransition

    fun popEnterTransition(
        scope: AnimatedContentTransitionScope<*>
    ): EnterTransition

    /**
     * The empty companion lets extension members be declared on NavTransitions.Companion.
     */
    companion object
}
