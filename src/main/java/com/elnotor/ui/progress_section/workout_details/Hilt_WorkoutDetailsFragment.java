/*
 * Links a Compose fragment to its Hilt fragment component. The component manager is created on
 * first demand under a lock. Both attach callbacks create the context wrapper before injecting,
 * and the injected flag limits injection to once. getContext and onGetLayoutInflater hand out
 * contexts that wrap this fragment, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.elnotor.ui.progress_section.workout_details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for WorkoutDetailsFragment. It owns the fragment's component manager and the context
 * wrapper that getContext() hands out.
 */
public abstract class Hilt_WorkoutDetailsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the lock-free read in componentManager only sees a manager that has been
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled as read when the wrapper was
     * made. When it is true, getContext still returns the cached wrapper once the base context is
     * gone.
     */
    public boolean contextFixNeeded;
    /**
     * Shared by both onAttach overloads so that injection happens at most once per fragment
     * instance.
     */
    public boolean injected = false;

    public Hilt_WorkoutDetailsFragment() {
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no base context; unless the flag is set, null is returned as a
        // plain fragment would return it.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check comes before ensureContextWrapper. A null wrapper means first attach and
        // passes; otherwise the old wrapper must belong to the same activity, since it is never
        // replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the casts remain.
            WorkoutDetailsFragment_GeneratedInjector injector = (WorkoutDetailsFragment_GeneratedInjector) generatedComponent();
            WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity comparison is made on this path, so an existing wrapper is kept unchanged.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the casts remain.
            WorkoutDetailsFragment_GeneratedInjector injector = (WorkoutDetailsFragment_GeneratedInjector) generatedComponent();
            WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null test avoids the lock on later calls, and the second, inside the lock,
        // keeps a racing thread from creating a second manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a context that wraps this fragment, not
        // the bare one from super.onGetLayoutInflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
