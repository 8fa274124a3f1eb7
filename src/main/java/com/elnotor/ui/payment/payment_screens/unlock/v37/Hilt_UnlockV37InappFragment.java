/*
 * Hooks an unlock fragment into Hilt: whichever onAttach runs first wraps the host context and
 * injects the concrete fragment through a lazily built fragment component. getContext and
 * onGetLayoutInflater expose contexts wrapped around this fragment, and the view model factory
 * wraps the parent factory. A repeat attach to a different activity fails the check in
 * onAttach(Activity).
 */
package com.elnotor.ui.payment.payment_screens.unlock.v37;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UnlockV37InappFragment extends BaseUnlockV37Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the parent context; when true, getContext still
     * returns the wrapper after the parent context goes null.
     */
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only set to true here, so injection does not repeat if the instance is attached again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the wrapper is not built around a null parent; null is returned instead.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper, so null means this is the first attach and the check
        // passes.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with onAttach(Context), so whichever hook runs first performs the single injection.
        if (!injected) {
            injected = true;
            ((UnlockV37InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV37InappFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV37InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV37InappFragment) this);
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; it keeps the first parent context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field, so racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the parent inflater on each call, separate from the cached
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
