/*
 * Adapts a route and its content lambda to the (AnimatedContentScope, NavBackStackEntry) call
 * shape of an animated destination. Each call provides the entry through LocalNavBackStackEntry,
 * builds a new inner holder, assigns its content and route, then renders it. The scope is not
 * forwarded.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry

class AnimatedComposableContent(
    private val route: NavRoute,
    private val content: @Composable (route: NavRoute, entry: NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            AnimatedComposableContentInner(stackEntry).also {
                it.content = content
                it.route = route
            }.Content()
        }
    }
}
