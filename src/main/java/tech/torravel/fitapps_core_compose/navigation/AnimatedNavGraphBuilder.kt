/*
 * A NavGraphBuilder subclass that adds an insertion-ordered table of animated composable content,
 * keyed by route string, alongside the standard graph-building state.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

public class AnimatedNavGraphBuilder(
    provider: NavigatorProvider,
    startDestination: String,
    route: String?
) : NavGraphBuilder(provider, startDestination, route) {

    /**
     * A LinkedHashMap keeps entries in insertion order; each value takes the back stack entry
     * inside an animated visibility scope.
     */
    internal val composables = linkedMapOf<String, @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit)>()

}
