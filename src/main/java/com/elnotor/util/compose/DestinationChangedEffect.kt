package com.elnotor.util.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

/**
 * Calls [onChange] on each destination change of [navController] (the one hosting this view when
 * null) while this is composed. The call the listener gets for the current destination at
 * registration is not a change and is skipped.
 */
@Composable
fun DestinationChangedEffect(
    navController: NavController?,
    onChange: (NavController, NavDestination, Bundle?) -> Unit,
) {
    val view = LocalView.current
    val controller = navController ?: remember(view) {
        runCatching { view.findNavController() }.getOrNull()
    } ?: return
    val currentOnChange = rememberUpdatedState(onChange)
    DisposableEffect(controller) {
        var initial: NavDestination? = controller.currentDestination
        val listener = NavController.OnDestinationChangedListener { c, destination, arguments ->
            if (initial != null && destination == initial) {
                initial = null
                return@OnDestinationChangedListener
            }
            initial = null
            currentOnChange.value(c, destination, arguments)
        }
        controller.addOnDestinationChangedListener(listener)
        onDispose { controller.removeOnDestinationChangedListener(listener) }
    }
}
