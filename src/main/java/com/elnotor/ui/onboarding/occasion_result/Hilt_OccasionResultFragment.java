/*
 * Gives OccasionResultFragment, built on BaseOnBoardingComposeFragment, a Hilt fragment component
 * without injecting anything into it. ensureContextWrapper wraps the host context once, and
 * componentManager() creates a single FragmentComponentManager on demand. The first attach casts
 * that manager's component to OccasionResultFragment_GeneratedInjector and this object to
 * OccasionResultFragment. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() route the fragment's context, views and default ViewModels
 * through these Hilt helpers.
 */
package com.elnotor.ui.onboarding.occasion_result;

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

public abstract class Hilt_OccasionResultFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created lazily from the host context and then kept, so every non-null getContext() result is
     * this one object.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * Flag from FragmentGetContextFix, read once with the wrapper; true makes getContext() ignore
     * a null host context.
     */
    public boolean contextChecked;

    /**
     * Volatile because componentManager() reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor held only during the second null check and the creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        // Reached when a host context exists or the flag is true; the wrapper is built here if no
        // attach has built it yet.
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call does work; a later attach to a new context keeps the old wrapper.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called once under componentLock by componentManager(); overriding it changes which manager
     * this fragment uses.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Both onAttach overloads cast this result to OccasionResultFragment_GeneratedInjector.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew and clones it, so inflated views get a context tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must
        // equal the one being attached.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionResultFragment_GeneratedInjector injector = (OccasionResultFragment_GeneratedInjector) generatedComponent();
            OccasionResultFragment fragment = (OccasionResultFragment) this;
            // Throws if generatedComponent() returned null, in addition to the type checks done by the casts.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // onAttach(Activity) and onAttach(Context) share this flag, so the checks run only once per instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionResultFragment_GeneratedInjector injector = (OccasionResultFragment_GeneratedInjector) generatedComponent();
            OccasionResultFragment fragment = (OccasionResultFragment) this;
            injector.getClass();
        }
    }
}
