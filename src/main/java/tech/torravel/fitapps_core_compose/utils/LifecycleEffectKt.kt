/*
 * Forwards lifecycle events from the current LifecycleOwner to a callback while this composable is
 * in the composition. A disposable effect registers one remembered observer and removes it on
 * dispose or when the owner changes.
 */
package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleEffect(onStateChanged: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Holding the latest lambda here lets the observer call a new callback without being
    // re-registered.
    val eventHandler = rememberUpdatedState(onStateChanged)

    val observer = remember {
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                eventHandler.value(event)
            }
        }
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
