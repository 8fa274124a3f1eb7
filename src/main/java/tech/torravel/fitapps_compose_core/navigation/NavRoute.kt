package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * A destination of a compose navigation graph. Navigating to the route on top of the back stack
 * reuses that entry (single top) unless the caller's builder says otherwise.
 */
public abstract class NavRoute {

    public fun navigateTo(
        navController: NavController,
        route: String,
        builder: NavOptionsBuilder.() -> Unit = NavRouteNavigateToFunction(),
    ) {
        navController.navigate(route) {
            launchSingleTop = true
            builder()
        }
    }

    /** A route with arguments, which builds its own route string. */
    public abstract class WithArgs : NavRoute()

    /** A route without arguments: its [route] is the whole route string. */
    public abstract class Simple : NavRoute() {

        public abstract val route: String

        public fun navigate(
            navController: NavController,
            builder: NavOptionsBuilder.() -> Unit = NavRouteSimpleNavigateFunction(),
        ) {
            navigateTo(navController, route, builder)
        }
    }
}
