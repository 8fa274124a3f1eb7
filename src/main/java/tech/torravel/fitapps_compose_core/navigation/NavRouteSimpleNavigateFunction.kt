/*
 * Declared with Function1 rather than arrow syntax, this callback also sets no options and leaves
 * the builder's defaults.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavOptionsBuilder

class NavRouteSimpleNavigateFunction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {}
}
