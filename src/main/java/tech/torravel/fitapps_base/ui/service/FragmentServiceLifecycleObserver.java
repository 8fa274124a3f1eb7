/*
 * Lifecycle observer whose three handlers are bound by annotation to the owner's create, start and
 * destroy events and are invoked by the lifecycle library when those events are dispatched.
 */
package tech.torravel.fitapps_base.ui.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class FragmentServiceLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void onCreate() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        throw null;
    }
}
