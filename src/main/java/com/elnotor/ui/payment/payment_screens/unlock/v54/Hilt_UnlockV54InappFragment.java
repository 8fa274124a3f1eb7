/*
 * Connects UnlockV54InappFragment to dependency injection through the fragment lifecycle. The
 * first attach wraps the host context together with this fragment. It then casts the component
 * held by a lazily built, lock-guarded manager to the matching injector and injects the subclass
 * once. getContext hands out that wrapper, while the layout inflater and the default ViewModel
 * factory are wrapped as well so views and ViewModels resolve against this fragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54;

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

public abstract class Hilt_UnlockV54InappFragment extends BaseUnlockV54Fragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and never replaced; onAttach(Activity) checks its activity
     * against each new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is built, so before the first attach getContext returns null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs; the framework can call both onAttach overloads for one attach, and
     * this flag keeps injection to a single time.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag clear, e.g. after detach, the result is null; with the
        // flag set, the kept wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with this message when the wrapper was made for another activity, as when a kept
        // fragment instance is attached to a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UnlockV54InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV54InappFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UnlockV54InappFragment_GeneratedInjector) generatedComponent()).inject((UnlockV54InappFragment) this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
