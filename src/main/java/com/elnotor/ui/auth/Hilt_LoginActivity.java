/*
 * Base for LoginActivity that connects it to Hilt. The constructor registers a listener that
 * injects fields once the context is available, and componentManager() lazily creates the activity
 * component manager. The default view-model factory is wrapped so the activity can obtain view
 * models through Hilt. onCreate fetches the SavedStateHandleHolder from the component manager, and
 * onDestroy clears it.
 */
package com.elnotor.ui.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.base.BaseMBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends BaseMBActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, and paired with double-checked locking in componentManager(), so only one manager
     * is created when threads race.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by Hilt_LoginActivity$1 so that injection runs only once per activity.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LoginActivity() {
        // Registered in the constructor, before any lifecycle callback, so injection happens as
        // soon as the context is delivered.
        addOnContextAvailableListener(new Hilt_LoginActivity$1((LoginActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        // The parent's onDestroy runs first. Only then is the holder cleared.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only set up when the application exposes a Hilt component; otherwise
        // savedStateHandleHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                // The cast requires getDefaultViewModelCreationExtras() to return a
                // MutableCreationExtras; any other type throws ClassCastException here.
                MutableCreationExtras extras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
                this.savedStateHandleHolder.setExtras(extras);
            }
        }
    }
}
