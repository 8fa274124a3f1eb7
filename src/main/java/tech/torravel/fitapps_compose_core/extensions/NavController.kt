package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Calls [action] on the current back stack entry each time it is resumed.
 */
@Composable
public fun NavController.OnResume(action: NavBackStackEntry.() -> Unit) {
    val entry = currentBackStackEntry ?: return
    // Keyed on the entry, so a new entry gets a fresh observer and the old one is removed.
    DisposableEffect(entry) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                entry.action()
            }
        }
        // An already resumed lifecycle replays ON_RESUME to a new observer, so action also runs
        // right away.
        entry.lifecycle.addObserver(observer)
        onDispose {
            entry.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Delivers the result stored under [key] in the saved state of the resumed
 * entry and removes it from there.
 */
@Composable
public inline fun <T> NavController.ObserveResult(
    key: String,
    crossinline onResult: (T) -> Unit,
) {
    OnResume {
        // Removing on delivery hands each result to onResult once. The check keeps an absent key
        // from being delivered.
        if (savedStateHandle.contains(resultKey(key))) {
            @Suppress("UNCHECKED_CAST")
            onResult(savedStateHandle.remove<T>(resultKey(key)) as T)
        }
    }
}
