/*
 * Abstract fragment base that ties the fragment to a Hilt fragment component: it lazily builds one
 * FragmentComponentManager, wraps the host context and layout inflater, and routes default
 * view-model creation through Hilt. The first onAttach fetches the component and casts it to
 * RestrictionsFragment_GeneratedInjector; the injected flag makes every later attach skip that.
 */
package com.elnotor.ui.restrictions;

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

public abstract class Hilt_RestrictionsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Set once by ensureContextWrapper and not reset here, so a reattached fragment keeps its
     * first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled taken when the wrapper is built; true makes
     * getContext hand back the cached wrapper even without a live context.
     */
    public boolean getContextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and flag false: returns null as a plain Fragment does; flag true: skips this
        // and returns the earlier wrapper.
        if (super.getContext() == null && !this.getContextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Any existing wrapper must trace back to this activity; attaching to a different one
        // fails here with the message instead of reusing the old wrapper.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The fragment has no members to inject; only the component type is checked.
        RestrictionsFragment_GeneratedInjector restrictionsFragment_GeneratedInjector = (RestrictionsFragment_GeneratedInjector) generatedComponent();
        RestrictionsFragment restrictionsFragment = (RestrictionsFragment) this;
        restrictionsFragment_GeneratedInjector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RestrictionsFragment_GeneratedInjector restrictionsFragment_GeneratedInjector = (RestrictionsFragment_GeneratedInjector) generatedComponent();
        RestrictionsFragment restrictionsFragment = (RestrictionsFragment) this;
        restrictionsFragment_GeneratedInjector.getClass();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once set, callers skip the lock, and the second check inside it
        // keeps racing threads from creating two managers.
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
        // Each call clones the parent inflater over a context wrapped with this fragment, so views
        // inflated through it see that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
