/*
 * Supplies the app's NavHostController: a composition local to share it, a factory that builds a
 * FixedNavHostController with its navigators, and a remembered instance that survives
 * configuration changes and process recreation through the saved-state bundle.
 */
package tech.torravel.fitapps_core_compose.navigation

import android.content.Context
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator

/**
 * Reading this without a provider throws IllegalStateException, so a NavHostController must be
 * provided above any reader.
 */
public val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf { error("NavController isn't provided") }

@OptIn(ExperimentalAnimationApi::class)
public fun createFixedNavController(context: Context): NavHostController =
    FixedNavHostController(context).apply {
        // Each destination kind in the graph needs its navigator registered here: plain
        // composables, dialogs, and Accompanist's animated composables.
        navigatorProvider.run {
            addNavigator(ComposeNavigator())
            addNavigator(DialogNavigator())
            addNavigator(AnimatedComposeNavigator())
        }
    }

@Composable
public fun rememberFixedNavController(): NavHostController {
    val context = LocalContext.current
    // Keyed on the context, so a different context creates a new controller instead of reusing the
    // remembered one.
    return rememberSaveable(
        context,
        saver = run {
            // Restoring builds a fresh controller through the factory first, so its navigators are
            // registered before restoreState applies the saved bundle.
            Saver(
                save = { controller -> controller.saveState() },
                restore = { bundle ->
                    createFixedNavController(context).apply { restoreState(bundle) }
                }
            )
        }
    ) { createFixedNavController(context) }
}
