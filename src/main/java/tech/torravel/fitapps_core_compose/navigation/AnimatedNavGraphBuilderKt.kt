/*
 * Registers a route on an AnimatedNavGraphBuilder through Accompanist's animated composable
 * destination, so the screen for that route enters and leaves with animation.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.animation.composable as animatedComposable

@OptIn(ExperimentalAnimationApi::class)
public fun AnimatedNavGraphBuilder.composable(
    route: String,
    content: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit),
) {
    // Each back stack entry the destination receives is passed straight to the caller's content,
    // inside the same animated visibility scope.
    animatedComposable(route) { stackEntry ->
        content(stackEntry)
    }
}
