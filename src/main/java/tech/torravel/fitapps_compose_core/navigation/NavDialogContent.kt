/*
 * Adapts a route and its content lambda to a dialog destination, which supplies only the back
 * stack entry. Each call provides the entry through LocalNavBackStackEntry, builds a new inner
 * holder, assigns its content and route, then renders it.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry

class NavDialogContent(
    private val route: NavRoute,
    private val content: @Composable (route: NavRoute, entry: NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            NavDialogContentInner(stackEntry).also {
                it.content = content
                it.route = route
            }.Content()
        }
    }
}
