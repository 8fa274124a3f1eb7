package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * Start and End follow layout direction, so these slides flip under right-to-left.
 */
class HorizontalSlideTransitions : NavTransitions {

    private val enterSlideLeft = NavTransitionsHorizontalSlide1
    private val exitSlideLeft = NavTransitionsHorizontalSlide2
    private val enterSlideRight = NavTransitionsHorizontalSlide3
    private val exitSlideRight = NavTransitionsHorizontalSlide4

    override fun exitTransition(scope: AnimatedContentScope<*>): ExitTransition {
        return exitSlideLeft(scope)
    }

    override fun enterTransition(scope: AnimatedContentScope<*>): EnterTransition {
        return enterSlideRight(scope)
    }

    override fun popEnterTransition(scope: AnimatedContentScope<*>): EnterTransition {
        return enterSlideLeft(scope)
    }

    override fun popExitTransition(scope: AnimatedContentScope<*>): ExitTransition {
        return exitSlideRight(scope)
    }
}
