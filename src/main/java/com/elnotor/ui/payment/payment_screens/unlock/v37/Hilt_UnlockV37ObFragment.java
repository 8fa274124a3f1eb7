/*
 * Links an unlock fragment to Hilt: on attach it wraps the host context once and injects the
 * concrete fragment through a fragment component that componentManager creates lazily. getContext
 * and onGetLayoutInflater give out contexts wrapped around this fragment, and the view model
 * factory wraps the parent one. onAttach(Activity) rejects a second attach to a different
 * activity.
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

public abstract class Hilt_UnlockV37ObFragment extends BaseUnlockV37Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Stores isFragmentGetContextFixDisabled for the parent context; when true, getContext keeps
     * returning the wrapper once the parent context is null.
     */
    public boolean contextFixNeeded;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Only ever set to true, so a second attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no parent context and the flag false, null is returned rather than a wrapper around
        // null.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // this same instance, or the check fails with the message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // onAttach(Activity) and onAttach(Context) share this flag, so injection happens once whichever runs first.
        if (!injected) {
            injected = true;
            ((UnlockV37ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV37ObFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((UnlockV37ObFragment_GeneratedInjector) generatedComponent()).inject((UnlockV37ObFragment) this);
        }
    }

    /**
     * Creates the ContextWrapper for the component
     */
    public final void ensureContextWrapper() {
        // Built once; later calls keep the first parent context and its flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again under the lock so two racing threads cannot each create a manager.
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
        // A new wrapper around the parent inflater per call, so inflated views see a context tied
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
