/*
 * Abstract base that connects the restrictive diet onboarding fragment to Hilt's fragment
 * component. On the first attach it builds one context wrapper tied to this fragment, sets the
 * injected flag and fetches the component through a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater then return wrapped contexts.
 * getDefaultViewModelProviderFactory puts Hilt's factory in front of the inherited one.
 * contextWrapper, contextFixApplied, injected and componentManager are set during the first attach
 * and reused afterwards.
 */
package com.elnotor.ui.onboarding.restrictive_diet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Only RestrictiveDietFragment may extend this, because onAttach casts this to that type and any
 * other subclass fails there with a ClassCastException.
 */
public abstract class Hilt_RestrictiveDietFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Monitor for the single creation of the manager in componentManager; final so every thread
     * locks on the same object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so later attaches skip the component lookup.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach super.getContext() is null and contextFixApplied is false, so
        // this returns null instead of wrapping a null base. After a detach it also returns null
        // unless contextFixApplied was set true, in which case the cached wrapper is still
        // returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    
    /**
     * Builds the wrapper once and keeps it even if the base context later changes, which is why
     * onAttach(Activity) compares activities. contextFixApplied is read from that same base
     * context here and is not updated afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach because contextWrapper is still null. Fails when a wrapper
        // already exists whose activity differs from the one now attaching, meaning the same
        // fragment instance was carried over to a new activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext(), which the wrapper is built from,
        // is already available.
        ensureContextWrapper();
        // The flag is set before generatedComponent() is called, so if that call throws, a later
        // attach does not try again.
        if (!this.injected) {
            this.injected = true;
            RestrictiveDietFragment_GeneratedInjector injector = (RestrictiveDietFragment_GeneratedInjector) this.generatedComponent();
            RestrictiveDietFragment fragment = (RestrictiveDietFragment) this;
            injector.getClass();
        } 
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RestrictiveDietFragment_GeneratedInjector injector = (RestrictiveDietFragment_GeneratedInjector) this.generatedComponent();
            RestrictiveDietFragment fragment = (RestrictiveDietFragment) this;
            injector.getClass();
        } 
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created under a lock (double-checked).
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per fragment, while holding the
     * lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the manager, through componentManager.
        return this.componentManager().generatedComponent();
    }

    /**
     * Set only in ensureContextWrapper; while false, getContext returns null whenever the base
     * context is null.
     */
    public boolean contextFixApplied;
    /**
     * Null until the first ensureContextWrapper call; nothing in this class resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater it was given rather than reusing the cached contextWrapper, so the
        // clone keeps that inflater's own context as its base.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the fallback that Hilt's fragment factory
        // delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
