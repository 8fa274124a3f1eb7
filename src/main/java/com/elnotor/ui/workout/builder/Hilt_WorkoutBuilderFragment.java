/*
 * Base fragment that attaches WorkoutBuilderFragment to its fragment component. Attach creates one
 * context wrapper, verifies that a reused wrapper belongs to the same activity, and casts the
 * lazily built component to the entry-point interface once. getContext and the layout inflater
 * expose the wrapper. The default view-model factory is wrapped around the inherited one.
 */
package com.elnotor.ui.workout.builder;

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

public abstract class Hilt_WorkoutBuilderFragment extends BaseComposeFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Null until initContextWrapper first runs, after which it is kept for the life of the
     * instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Only meaningful after the wrapper exists. When true, the fix flag is disabled and getContext
     * returns the wrapper even with no base context.
     */
    public boolean contextFixed;
    /**
     * Set on the first attach and never cleared, so later attaches skip the injection step.
     */
    public boolean injected = false;
    /**
     * Volatile because componentManager reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object guarding the one-time creation in componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag was not found disabled.
        // Otherwise it lazily creates the wrapper and returns it, which may be a wrapper kept from
        // an earlier attach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    /**
     * Reads super.getContext() rather than the override, which would call back into this method.
     * Does nothing once a wrapper exists.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper survives from a previous attach but resolves to a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guard shared with the Context overload, because both overloads can run during one
        // attach.
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; only the component is checked.
            ((WorkoutBuilderFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Mirrors the Activity overload minus the activity check, and uses the same injected guard.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WorkoutBuilderFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null test avoids locking on every call. The repeat test inside the lock makes
        // sure only one thread assigns the manager.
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
     * Called only from componentManager, while it holds the lock.
     */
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
        // The inflater is cloned so that views created through it get a context wrapper bound to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines this fragment with the inherited default factory into the factory used for view
        // models that have no explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
