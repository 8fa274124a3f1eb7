/*
 * Injects TrainingLocationFragment's dependencies on top of BaseSelectorFragment by overriding its
 * context, inflater, ViewModel-factory and attach hooks. Attach builds one context wrapper. The
 * first attach then takes the component from a lazily created FragmentComponentManager, casts it
 * to TrainingLocationFragment_GeneratedInjector and injects the fragment. The injected flag keeps
 * the two onAttach overloads from injecting twice. Once set, the wrapper and manager stay for the
 * instance's lifetime.
 */
package com.elnotor.ui.onboarding.ob_training_location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrainingLocationFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Returned by getContext(); set only while null, so a reattached fragment still holds the
     * first host's wrapper.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * True only if FragmentGetContextFix reported the fix disabled; lets getContext() return the
     * wrapper with no host context.
     */
    public boolean contextChecked;

    /**
     * Volatile pairs with componentLock for double-checked creation in componentManager().
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock taken only while componentManager is still null.
     */
    public final Object componentLock = new Object();

    /**
     * Checked and set by both onAttach overloads; never cleared.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same host context just wrapped, so later getContext() calls
            // follow that context's setting.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Callers cast this object to the injector interface; the cast fails unless the component
        // implements it.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the base class, so default ViewModel lookups from this fragment
        // go through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Skipped on the first attach since no wrapper exists; otherwise the wrapper's activity
        // must be this same one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TrainingLocationFragment_GeneratedInjector) generatedComponent()).inject((TrainingLocationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base callback runs first; the wrapper is then built from what super.getContext() returns at
        // that point.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TrainingLocationFragment_GeneratedInjector) generatedComponent()).inject((TrainingLocationFragment) this);
        }
    }
}
