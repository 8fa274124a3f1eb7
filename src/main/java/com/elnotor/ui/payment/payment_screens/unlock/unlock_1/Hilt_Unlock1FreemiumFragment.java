/*
 * Supplies dependency injection for Unlock1FreemiumFragment and sits between it and
 * PaymentFreemiumFragment in the class chain. Whichever onAttach overload runs first builds the
 * fragment's context wrapper. It then casts the fragment component to
 * Unlock1FreemiumFragment_GeneratedInjector and injects the fragment, and the injected flag blocks
 * a second pass. The component comes from a FragmentComponentManager that is created lazily under
 * a lock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route through
 * that manager's helpers, so contexts, inflated views and view models reach the same component.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.payment.payment_screens.base.PaymentFreemiumFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract, with final lifecycle overrides, so Unlock1FreemiumFragment extends it and can only
 * change how the manager is made, through createComponentManager.
 */
public abstract class Hilt_Unlock1FreemiumFragment extends PaymentFreemiumFragment implements GeneratedComponentManagerHolder {

    /**
     * Set once by ensureContextWrapper and never cleared here, so a later attach keeps the wrapper
     * from the first one.
     */
    public ContextWrapper contextWrapper;

    /**
     * Starts false, so getContext returns null for a missing base context until a wrapper has been
     * built and the flag has been read from that context.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach(Activity) and onAttach(Context) may run on one attach; this flag keeps injection to one pass.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag set, a wrapper built on an earlier attach is still returned after the base
        // context is gone.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context that the wrapper was just built around, so the two
            // always agree.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The only overridable step, which lets a subclass supply a different manager while
     * componentManager keeps the locking.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Runs before ensureContextWrapper, so an existing wrapper must belong to this same
        // activity; attaching this instance to another activity throws with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Unlock1FreemiumFragment_GeneratedInjector) generatedComponent()).injectFragment((Unlock1FreemiumFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check, so a repeat attach here keeps the old wrapper
        // without comparing contexts.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((Unlock1FreemiumFragment_GeneratedInjector) generatedComponent()).injectFragment((Unlock1FreemiumFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper around the inflater on every call, so views inflated through it
        // see a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory can
        // be built from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
