package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import kotlinx.coroutines.CoroutineScope

/**
 * A Composable that sets up a [rememberFixedNavController] that handles the graph from a
 * [builder]. The navigation host is wrapped in a bottom sheet layout backed by a
 * [BottomSheetNavigator].
 * A start destination ID must be provided to know the first destination in the graph.
 * Optionally a [content] instance can be provided to be executed once the navigation is set up
 * to control the navigation.
 *
 * @param startDestination Start destination ID.
 * @param modifier The modifier to be applied to the layout.
 * @param alignment The alignment of the layout.
 * @param route The navigations route for this graph.
 * @param transitions Default transitions for destinations without their own.
 * @param shape Defines the bottom sheet's shape.
 * @param backgroundColor The background color of the bottom sheet.
 * @param scrimColor Color of the scrim that obscures content when the bottom sheet is open.
 * @param content Lambda which is run once the navigation is set up.
 * @param builder Graph Builder-lambda
 */
@Composable
fun NavigationComponent(
    startDestination: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    route: String? = null,
    transitions: NavTransitions = NavTransitions(),
    shape: Shape = MaterialTheme.shapes.large.copy(
        bottomStart = ZeroCornerSize,
        bottomEnd = ZeroCornerSize,
    ),
    backgroundColor: Color = MaterialTheme.colors.surface,
    scrimColor: Color = Color.Black.copy(alpha = 0.5F),
    content: (suspend CoroutineScope.(NavHostController) -> Unit)? = null,
    builder: AnimatedNavGraphBuilder.() -> Unit,
) {
    // Sheets open straight to fully expanded, with no half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // The navigator is recreated only when the sheet state instance changes, so the sheet stays
    // tied to one state.
    val bottomSheetNavigator = remember(bottomSheetState) {
        BottomSheetNavigator(bottomSheetState)
    }
    val navController = rememberFixedNavController(bottomSheetNavigator)
    // Provided above both the startup lambda and the host, so every destination reads this same
    // controller and sheet state.
    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalModalBottomSheetState provides bottomSheetState
    ) {
        // Changing the start destination or route gives a new builder, which in turn rebuilds the
        // graph below.
        val navGraphBuilder = remember(startDestination, route) {
            AnimatedNavGraphBuilder(
                navigatorProvider = navController.navigatorProvider,
                route = route,
                startDestination = startDestination
            )
        }
        content?.let {
            // Keeps the running effect calling the latest lambda without restarting it on
            // recomposition. The effect restarts only if the controller changes.
            val currentContent = rememberUpdatedState(content)
            LaunchedEffect(navController) {
                currentContent.value.invoke(this, navController)
            }
        }
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = shape,
            sheetBackgroundColor = backgroundColor,
            scrimColor = scrimColor
        ) {
            // The graph is built once per builder, so a changed builder lambda takes effect only
            // when the start destination or route changes.
            val navGraph = remember(navGraphBuilder) {
                // The builder must run before build() so the destinations, and the route-keyed
                // transitions read by resolveTransition, are registered.
                navGraphBuilder.builder().let {
                    navGraphBuilder.build()
                }
            }

            AnimatedNavHost(
                navController = navController,
                graph = navGraph,
                modifier = modifier,
                contentAlignment = alignment,
                enterTransition = {
                    resolveTransition(targetState, transitions, navGraphBuilder) { enterTransition(this@AnimatedNavHost) } as EnterTransition
                },
                exitTransition = {
                    resolveTransition(targetState, transitions, navGraphBuilder) { exitTransition(this@AnimatedNavHost) } as ExitTransition
                },
                popEnterTransition = {
                    resolveTransition(initialState, transitions, navGraphBuilder) { popEnterTransition(this@AnimatedNavHost) } as EnterTransition
                },
                popExitTransition = {
                    resolveTransition(initialState, transitions, navGraphBuilder) { popExitTransition(this@AnimatedNavHost) } as ExitTransition
                }
            )
        }
    }
}

// Prefers the transitions registered for the entry's route, falling back to the defaults.
private fun resolveTransition(
    backStates: NavBackStackEntry,
    transitions: NavTransitions,
    builder: AnimatedNavGraphBuilder,
    block: NavTransitions.() -> Any?
): Any? {
    var resolvedTransition: Any? = null
    // A destination without a route, or a route with no registered transitions, goes straight to
    // the defaults.
    backStates.destination.route?.let { route ->
        builder.composables[route]?.let { composable ->
            resolvedTransition = block(composable)
            // A non-null transition for the route wins, so the defaults below never override it.
            if (resolvedTransition != null) {
                return@let
            }
        }
    }
    // Also reached when the route's own transitions leave this kind unset (null).
    if (resolvedTransition == null) {
        resolvedTransition = block(transitions)
    }
    return resolvedTransition
}
