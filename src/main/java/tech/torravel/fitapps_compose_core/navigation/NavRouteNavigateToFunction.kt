/*
 * A navigation options callback that sets nothing, so the NavOptionsBuilder keeps its defaults.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavOptionsBuilder

class NavRouteNavigateToFunction : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {}
}
