/*
 * Connects ShareActivity to Hilt. The constructor registers a listener that injects the activity
 * once its context is available, using a component from a lazily built ActivityComponentManager.
 * onCreate links the manager's SavedStateHandleHolder to the activity's view model creation
 * extras, and onDestroy clears it. View models from the default factory go through Hilt's activity
 * factory.
 */
package com.elnotor.ui.share;

import android.app.Application;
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

public abstract class Hilt_ShareActivity<VB extends ViewBinding> extends BaseMBActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread which sees a non-null manager also sees it fully built. The
     * double-checked read in componentManager() depends on this.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the one-time creation in componentManager().
     */
    public final Object componentManagerLock = new Object();
    /**
     * Stays null unless onCreate saw an application implementing GeneratedComponentManager; while
     * it is null, onDestroy has nothing to clear.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set by the context listener before it injects, so injection runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Because of the cast to ShareActivity, the concrete instance must be a ShareActivity or
     * construction fails.
     */
    public Hilt_ShareActivity() {
        // Injects the activity as soon as its context becomes available.
        addOnContextAvailableListener(new Hilt_ShareActivity$1((ShareActivity) this));
    }

    /**
     * Lazily creates the {@link ActivityComponentManager} using double-checked locking.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply another manager; it is reached only from
     * componentManager().
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder;

            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();


            // Initialize the holder.
            if (savedStateHandleHolder.isInvalid()) {
                // Extras are set only when the holder reports itself invalid, so a valid holder is
                // left unchanged.
                savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
            }

            // Kept so that onDestroy can clear it.
            this.savedStateHandleHolder = savedStateHandleHolder;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
