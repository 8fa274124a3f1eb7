/*
 * Hooks StartActivity into Hilt's activity component. The constructor registers a listener that,
 * the first time a context becomes available, takes the component that componentManager() creates
 * lazily, casts it to StartActivity_GeneratedInjector and injects the activity. The default
 * ViewModel factory is wrapped by Hilt's activity factory. onCreate fetches a saved-state holder
 * when the Application is a component manager, and onDestroy clears it.
 */
package com.elnotor.ui.onboarding.start;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.base.BaseMBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StartActivity<VB extends ViewBinding> extends BaseMBActivity<VB> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The listener is registered in the constructor so it is in place before the context is first
     * made available; injected keeps it to one inject even if the callback fires again.
     */
    public Hilt_StartActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public final void onContextAvailable(Context context) {
            if (!injected) {
              injected = true;
              StartActivity_GeneratedInjector injector = (StartActivity_GeneratedInjector) generatedComponent();
              StartActivity activity = (StartActivity) Hilt_StartActivity.this;
              injector.inject(activity);
            }
          }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a manager
        // published by another thread, and the second check under the lock stops two racing
        // callers from making two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Application is not a GeneratedComponentManager, this branch is skipped and
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a holder that is
            // already valid keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                // The cast requires getDefaultViewModelCreationExtras() to return a MutableCreationExtras at this point.
                savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null whenever onCreate skipped the branch above, so clear() runs only for a holder that
        // was actually fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public boolean injected = false;
}
