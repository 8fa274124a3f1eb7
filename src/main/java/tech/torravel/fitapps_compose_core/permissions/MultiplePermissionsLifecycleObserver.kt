/*
 * Provides a LifecycleEventObserver that can be added to a lifecycle without reacting to any event
 * it delivers.
 */
package tech.torravel.fitapps_compose_core.permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MultiplePermissionsLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every event is ignored.
    }
}
