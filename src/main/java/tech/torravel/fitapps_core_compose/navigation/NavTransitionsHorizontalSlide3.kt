package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition

/**
 * A singleton enter transition that slides content in towards End.
 */
internal object NavTransitionsHorizontalSlide3 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return p1.slideIntoContainer(AnimatedContentScope.SlideDirection.End)
    }
}
