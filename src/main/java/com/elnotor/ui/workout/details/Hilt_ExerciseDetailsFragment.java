/*
 * Base class that gives an exercise details fragment Hilt injection. It builds one wrapped
 * context, lazily creates a component manager, and on the first attach casts the manager's
 * component to the fragment's injector to inject the subclass. The layout inflater and the default
 * ViewModel factory also pass through Hilt, and attaching again to another activity fails.
 */
package com.elnotor.ui.workout.details;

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

public abstract class Hilt_ExerciseDetailsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Holds what isFragmentGetContextFixDisabled returned. It is written only in
     * initContextWrapper, so whenever it is true a wrapper already exists.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the flag is false and the base context is null (detached), null is returned, as a
        // plain fragment would. When the flag is true, the first wrapper stays in use.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean contextMatches = true;
        // Compares by identity the activity behind an earlier wrapper with the new one. With no
        // wrapper yet (first attach), the check passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so this path and onAttach(Context) inject at most once. A throwing
        // inject is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ExerciseDetailsFragment_GeneratedInjector) generatedComponent()).inject((ExerciseDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) forwards to onAttach(Activity) when hosted by an activity,
        // so the activity check and injection may already have happened inside this super call.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ExerciseDetailsFragment_GeneratedInjector) generatedComponent()).inject((ExerciseDetailsFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field makes the unlocked read see a complete
            // manager, and the lock keeps two threads from creating two.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a Hilt-aware context around the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
