/*
 * Ends a lifecycle subscription when a Compose DisposableEffect leaves composition, by removing
 * the held observer from the held lifecycle.
 */
package tech.torravel.fitapps_compose_core.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class MultiplePermissionsLifecycleDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
