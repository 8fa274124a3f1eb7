package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import tech.torravel.fitapps_compose_core.navigation.NavTransitions

/**
 * Start and End follow layout direction, so these slides flip under right-to-left.
 */
class HorizontalSlideTransitions : NavTransitions {

    private val enterSlideLeft = NavTransitionsHorizontalSlide1
    private val exitSlideLeft = NavTransitionsHorizontalSlide2
    private val enterSlideRight = NavTransitionsHorizontalSlide3
    private val exitSlideRight = NavTransitionsHorizontalSlide4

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
