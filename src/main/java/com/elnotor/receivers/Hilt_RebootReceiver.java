/*
 * Fills in RebootReceiver's fields from the application's Hilt component the first time a
 * broadcast arrives, using double-checked locking on a shared lock and flag so concurrent
 * deliveries inject only once.
 */
package com.elnotor.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for RebootReceiver that injects the receiver on its first onReceive. Later calls skip
 * straight past the injection block.
 */
@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_RebootReceiver extends BroadcastReceiver {
    public final Object componentManagerLock = new Object();
    /**
     * Volatile, so a thread that reads true without taking the lock also sees the fields that the
     * injection set.
     */
    public volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock, because another thread may have finished
                // injecting while this one waited.
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    if (application instanceof GeneratedComponentManager) {
                        ((RebootReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent()).injectRebootReceiver((RebootReceiver) this);
                        // Set only after the injection call returns, so if it throws the flag
                        // stays false and the next broadcast tries again.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                }
            }
        }
    }
}
