package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * A singleton exit transition that slides content out towards Start.
 */
internal object NavTransitionsHorizontalSlideExit : (AnimatedContentTransitionScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentTransitionScope<*>): ExitTransition {
        return p1.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
