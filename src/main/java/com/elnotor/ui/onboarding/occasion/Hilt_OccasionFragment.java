/*
 * Connects OccasionFragment, a BaseOnBoardingComposeFragment, to a fragment-scoped Hilt component
 * while injecting no fields. Attach builds a context wrapper once. The first attach then fetches
 * the component from a lazily made FragmentComponentManager and only casts it and this object, so
 * a type mismatch surfaces at attach time. getContext() and the layout inflater return wrapped
 * contexts, and ViewModel defaults come from DefaultViewModelFactories. The wrapper, manager and
 * injected flag are kept per instance.
 */
package com.elnotor.ui.onboarding.occasion;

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

public abstract class Hilt_OccasionFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Stays null until ensureContextWrapper runs with it null, then is never replaced.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * Set alongside the wrapper; when true, getContext() still returns the wrapper after
     * super.getContext() becomes null.
     */
    public boolean contextChecked;

    /**
     * Volatile, since componentManager() first reads it outside componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the component checks run once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A null host context with the flag false gives null; with the flag true, the existing
        // wrapper is returned instead.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // Both getContext() and the attach callbacks go through here, and the first caller fixes the
        // wrapper for the fragment's lifetime.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking keeps generatedComponent() cheap after the first call while still creating
            // only one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this; it runs at most once per instance, under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed to DefaultViewModelFactories, whose result becomes
        // this fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on every call; it is not stored in
        // fragmentContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Rejects reuse across hosts: an existing wrapper must resolve to this same activity, and
        // no wrapper means this is the first attach.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionFragment_GeneratedInjector injector = (OccasionFragment_GeneratedInjector) generatedComponent();
            OccasionFragment fragment = (OccasionFragment) this;
            // Beyond the casts, this call throws if generatedComponent() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionFragment_GeneratedInjector injector = (OccasionFragment_GeneratedInjector) generatedComponent();
            OccasionFragment fragment = (OccasionFragment) this;
            injector.getClass();
        }
    }
}
