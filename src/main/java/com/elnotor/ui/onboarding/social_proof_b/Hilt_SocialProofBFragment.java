/*
 * Abstract base that connects the second social proof onboarding fragment to Hilt's fragment
 * component. The first onAttach wraps the base context once, sets the injected flag and fetches
 * the component from a lazily created FragmentComponentManager. Afterwards getContext returns that
 * wrapper, onGetLayoutInflater clones the inflater around a fresh wrapper, and Hilt's view model
 * factory sits in front of the inherited one. The wrapper, flag and manager are set up on the
 * first attach and kept for later calls.
 */
package com.elnotor.ui.onboarding.social_proof_b;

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
 * onAttach casts this to SocialProofBFragment, so that is the only subclass that attaches without
 * a ClassCastException.
 */
public abstract class Hilt_SocialProofBFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Monitor used only by componentManager to build the manager once.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup in onAttach happen on the first attach only, whichever overload
     * runs.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: before attach, base null and contextFixApplied false gives null; after attach
        // the wrapper is returned, and after detach it is still returned only if contextFixApplied
        // was set true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    
    /**
     * Later calls do nothing once contextWrapper is set, so the first base context and its
     * contextFixApplied value stay in effect.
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
        // Compares the cached wrapper's activity with the new one; only a mismatch on a repeat
        // attach fails.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the wrapper is built from the attached context.
        ensureContextWrapper();
        if (!this.injected) {
            // Set before the component is fetched, so a failure there is not retried on a later
            // attach.
            this.injected = true;
            SocialProofBFragment_GeneratedInjector injector = (SocialProofBFragment_GeneratedInjector) this.generatedComponent();
            SocialProofBFragment fragment = (SocialProofBFragment) this;
            injector.getClass();
        } 
    }

    /**
     * Same first-attach steps as the Activity overload, minus the activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SocialProofBFragment_GeneratedInjector injector = (SocialProofBFragment_GeneratedInjector) this.generatedComponent();
            SocialProofBFragment fragment = (SocialProofBFragment) this;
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
     * Overridable hook invoked at most once, under componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created by the first call, through componentManager.
        return this.componentManager().generatedComponent();
    }

    /**
     * Decides in getContext whether a null base context leads to a null result.
     */
    public boolean contextFixApplied;
    /**
     * Holds the first wrapper built; never cleared in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * The unlocked first check in componentManager reads this field; volatile makes the manager
     * written inside the lock fully visible to that read.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a new wrapper around the given inflater, not the cached contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the fallback for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
