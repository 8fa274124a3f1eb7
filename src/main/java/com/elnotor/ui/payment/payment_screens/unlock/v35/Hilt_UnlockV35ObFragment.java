/*
 * Attaches an unlock fragment to Hilt injection: onAttach builds a context wrapper once, then
 * injects the concrete fragment through a lazily created fragment component. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment, and the view model factory
 * wraps the parent factory. onAttach(Activity) rejects reuse with a different activity.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35;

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

public abstract class Hilt_UnlockV35ObFragment extends BaseUnlockV35Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the parent context; when true, getContext returns
     * the wrapper even once the parent context is null.
     */
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, with the flag still false, this returns null rather than building a
        // wrapper around a null parent.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // Built only once; later calls keep the first parent context and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: at most one manager is created even if
        // threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // onAttach(Context) and onAttach(Activity) share this flag, so injection runs exactly once per instance.
        if (!injected) {
            injected = true;
            ((UnlockV35ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV35ObFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Snapshot taken before ensureContextWrapper, so a null value marks the first attach.
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach the stored wrapper's activity must be this exact activity, or the
        // check fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV35ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV35ObFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater anew; views inflated with it get a context tied to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
