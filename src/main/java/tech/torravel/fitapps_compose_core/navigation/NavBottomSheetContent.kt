/*
 * Adapts a route and its content lambda to the (ColumnScope, NavBackStackEntry) call shape of a
 * bottom sheet destination. Each call provides the entry through LocalNavBackStackEntry, builds a
 * new inner holder, assigns its content and route, then renders it. The ColumnScope is not
 * forwarded.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry

class NavBottomSheetContent(
    private val route: NavRoute,
    private val content: @Composable (route: NavRoute, entry: NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            NavBottomSheetContentInner(stackEntry).also {
                it.content = content
                it.route = route
            }.Content()
        }
    }
}
