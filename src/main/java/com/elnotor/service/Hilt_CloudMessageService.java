/*
 * Base for the Firebase messaging service. It creates a service-level component manager on demand
 * and injects CloudMessageService once, before FirebaseMessagingService's own onCreate runs, so
 * injected fields are set by the time the parent starts.
 */
package com.elnotor.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CloudMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * volatile for the double-checked creation in componentManager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Not volatile and set outside any lock; it is only touched in onCreate, which the framework
     * calls once per service instance.
     */
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager. componentManager() calls it under the
     * lock only while no manager is stored.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            // The flag is set before the injection call, so a second onCreate on the same instance
            // skips injection.
            this.injected = true;
            ((CloudMessageService_GeneratedInjector) generatedComponent()).injectCloudMessageService((CloudMessageService) this);
        }
        super.onCreate();
    }
}
