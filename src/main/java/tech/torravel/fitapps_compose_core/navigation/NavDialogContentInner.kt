/*
 * Holds a back stack entry plus a route and content lambda that are set after construction, and
 * Content() passes the route and entry to the lambda. Calling Content() before both lateinit
 * fields are assigned throws UninitializedPropertyAccessException.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class NavDialogContentInner(
    private val backStackEntry: NavBackStackEntry
) {
    lateinit var content: @Composable (route: NavRoute, entry: NavBackStackEntry) -> Unit
    lateinit var route: NavRoute

    @Composable
    fun Content() {
        content(route, backStackEntry)
    }
}
