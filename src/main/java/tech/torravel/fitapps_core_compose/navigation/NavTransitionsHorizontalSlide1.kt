package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition

/**
 * A singleton, so every use shares one instance; it slides content in towards Start.
 */
internal object NavTransitionsHorizontalSlide1 : (AnimatedContentScope<*>) -> EnterTransition {

    override fun invoke(p1: AnimatedContentScope<*>): EnterTransition {
        return p1.slideIntoContainer(AnimatedContentScope.SlideDirection.Start)
    }
}
