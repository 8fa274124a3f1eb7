package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onStateChanged] with each event of the current lifecycle owner while in composition. A new
 * observer first gets the events that bring it up to the owner's current state.
 */
@Composable
fun LifecycleEffect(onStateChanged: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val handler = rememberUpdatedState(onStateChanged)
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event -> handler.value(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Runs [function] right in composition, the first time and again whenever [key] changes (for one
 * side effect per new value, such as a new exercise's video).
 */
@Composable
@NonRestartableComposable
fun SideKeyEffect(key: Any?, function: () -> Unit) {
    remember(key) {
        function()
        key
    }
}

/** [action] that ignores calls within [delayMillis] of the last one it let through. */
@Composable
fun debounceAction(action: () -> Unit, delayMillis: Long = 500L): () -> Unit =
    action.debounce(delayMillis)

/** [action] that ignores calls within [delayMillis] of the last one it let through. */
@Composable
fun debounce(action: () -> Unit, delayMillis: Long = 500L): () -> Unit = action.debounce(delayMillis)

/** [action] that ignores calls within [delayMillis] of the last one it let through. */
@Composable
fun debounce(delayMillis: Long = 500L, action: () -> Unit): () -> Unit =
    action.debounce(delayMillis)
