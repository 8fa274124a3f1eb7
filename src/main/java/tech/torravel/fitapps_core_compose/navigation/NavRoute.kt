/*
 * Base for typed navigation routes; every navigation goes through navigateTo, and Simple routes
 * supply their own fixed route string.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

public abstract class NavRoute {

    public fun navigateTo(
        navController: NavController,
        route: String,
        builder: NavOptionsBuilder.() -> Unit = {},
    ) {
        navController.navigate(route) {
            // Set before builder runs, so a caller can override it; by default, navigating to the
            // route already on top does not push a duplicate entry.
            launchSingleTop = true
            builder()
        }
    }

    /**
     * Nav route with some arguments.
     * @see NavRoute
     */
    public abstract class WithArgs : NavRoute()

    /**
     * Nav route without any arguments or parameters.
     */
    public abstract class Simple : NavRoute() {

        /**
         * The full route string passed to NavController.navigate, with no arguments filled in.
         */
        public abstract val route: String

        public fun navigate(
            navController: NavController,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            navigateTo(navController, route, builder)
        }

    }

}
