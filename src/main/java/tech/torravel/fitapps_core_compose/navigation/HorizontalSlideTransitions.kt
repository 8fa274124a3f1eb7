/*
 * Supplies all four navigation transitions by passing the scope through to the shared horizontal
 * slide objects. The enter and exit methods slide toward the Start edge, and the pop methods slide
 * toward the End edge. In a left-to-right layout, moving forward shifts content left and going
 * back shifts it right.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

class HorizontalSlideTransitions : NavTransitions {

    private val enterSlideLeft = NavTransitionsHorizontalSlideEnter
    private val exitSlideLeft = NavTransitionsHorizontalSlideExit
    /**
     * Despite the Right names, these two fields hold the pop variants, which slide toward End
     * rather than Start.
     */
    private val enterSlideRight = NavTransitionsHorizontalSlidePopEnter
    private val exitSlideRight = NavTransitionsHorizontalSlidePopExit

    override fun exitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return exitSlideLeft(scope)
    }

    override fun enterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return enterSlideLeft(scope)
    }

    override fun popEnterTransition(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return enterSlideRight(scope)
    }

    override fun popExitTransition(scope: AnimatedContentTransitionScope<*>): ExitTransition {
        return exitSlideRight(scope)
    }
}
