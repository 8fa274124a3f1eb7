/*
 * Connects InterestsFragment to Hilt's fragment component. On attach, it wraps the host context
 * with this fragment, takes the component from a FragmentComponentManager built on first demand,
 * and injects the fragment through InterestsFragment_GeneratedInjector. The wrapped context is
 * what getContext returns. onGetLayoutInflater clones the inflater into a similar wrapper. View
 * model creation goes through Hilt's fragment factory. The manager and the wrapper are created
 * once and shared by all these methods.
 */
package com.elnotor.ui.onboarding.interests;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only InterestsFragment may extend this; onAttach(Activity) and onAttach(Context) cast this to it.
 */
public abstract class Hilt_InterestsFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lock-free read in componentManager sees either null or a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Assigned only when null, by ensureContextWrapper. onAttach(Activity) inspects a leftover
     * value to detect a different activity.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Shared by onAttach(Activity) and onAttach(Context), so inject runs once, whichever comes first.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is still false. A kept
        // wrapper is returned once the flag is true.
        if (super.getContext() == null && !contextFixRequired) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * False until the first wrapper is built. It is then set from FragmentGetContextFix using the
     * current base context.
     */
    public boolean contextFixRequired;
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper. Later attaches keep it.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, Hilt_InterestsFragment.this);
            contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Any earlier wrapper must belong to the same activity as this attach, or
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so the wrapper is built around the context of the host now
        // attaching.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent builds the component on first use. The cast throws
            // ClassCastException if the component is not this injector type.
            InterestsFragment_GeneratedInjector injector = ((InterestsFragment_GeneratedInjector) generatedComponent());
            // Throws ClassCastException unless this object is an InterestsFragment.
            InterestsFragment fragment = (InterestsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload omits the activity comparison done in onAttach(Activity).
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InterestsFragment_GeneratedInjector injector = ((InterestsFragment_GeneratedInjector) generatedComponent());
            InterestsFragment fragment = (InterestsFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // Both null checks are needed: the outer one avoids the lock after setup, and the
            // inner one prevents a duplicate manager when threads race.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called once from componentManager under componentLock, unless a subclass calls it directly.
     * It is overridable to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates through componentManager, so calling this first also creates the manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see a context wrapping the original inflater
        // and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
