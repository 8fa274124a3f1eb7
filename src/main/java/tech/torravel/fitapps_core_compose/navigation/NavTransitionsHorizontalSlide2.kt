package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition

/**
 * A singleton exit transition that slides content out towards Start.
 */
internal object NavTransitionsHorizontalSlide2 : (AnimatedContentScope<*>) -> ExitTransition {

    override fun invoke(p1: AnimatedContentScope<*>): ExitTransition {
        return p1.slideOutOfContainer(AnimatedContentScope.SlideDirection.Start)
    }
}
