/*
 * Abstract ViewBinding-typed base that connects the first social proof onboarding fragment to
 * Hilt's fragment component. The first onAttach builds a context wrapper and creates the
 * FragmentComponentManager lazily under a lock. It then injects the fragment through the
 * component, and a flag keeps that from happening twice. getContext and onGetLayoutInflater return
 * wrapped contexts. getDefaultViewModelProviderFactory puts Hilt's factory in front of the
 * inherited one.
 */
package com.elnotor.ui.onboarding.social_proof_a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elnotor.ui.onboarding.BaseOnBoardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * VB is passed unchanged to BaseOnBoardingFragment; the casts in onAttach require the concrete
 * class to be SocialProofAFragment.
 */
public abstract class Hilt_SocialProofAFragment<VB extends ViewBinding> extends BaseOnBoardingFragment<VB> implements GeneratedComponentManagerHolder {

    /**
     * Lock for the single creation step in componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs on the first attach only.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextFixApplied is false; in
        // every other case the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    
    /**
     * Runs its body once: after contextWrapper is set, later base contexts are ignored and
     * contextFixApplied keeps its first value.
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
        // A first attach always passes since no wrapper exists yet; a later attach to a different
        // activity fails.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Needs super.onAttach to have run so the base context read inside is the attached one.
        ensureContextWrapper();
        if (!this.injected) {
            // Flag set first, so a failing inject is not retried on the next attach.
            this.injected = true;
            ((SocialProofAFragment_GeneratedInjector) this.generatedComponent()).inject((SocialProofAFragment) this);
        } 
    }

    /**
     * Context overload: same wrapper and injection steps, no activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SocialProofAFragment_GeneratedInjector) this.generatedComponent()).inject((SocialProofAFragment) this);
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
     * Overridable; reached at most once, inside the lock in componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on the first call via componentManager, then returns its component.
        return this.componentManager().generatedComponent();
    }

    /**
     * Assigned once in ensureContextWrapper and read by getContext.
     */
    public boolean contextFixApplied;
    /**
     * Null until ensureContextWrapper first runs; not reset in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper wraps the supplied inflater, so each clone is based on the inflater it came
        // from.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the inherited factory to delegate to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
