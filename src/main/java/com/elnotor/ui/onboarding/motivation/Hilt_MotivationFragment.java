/*
 * Adds dependency injection to MotivationFragment on top of BaseSelectorFragment through its
 * attach, context, inflater and ViewModel-factory hooks. On the first attach, ensureContextWrapper
 * wraps the host context once, and componentManager() lazily creates a single
 * FragmentComponentManager. That manager's component is cast to
 * MotivationFragment_GeneratedInjector to inject the fragment. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts. The wrapper, manager and injected flag are
 * per-instance state shared by these methods and never reset.
 */
package com.elnotor.ui.onboarding.motivation;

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

public abstract class Hilt_MotivationFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first ensureContextWrapper call and kept for the fragment's lifetime;
     * onAttach(Activity) uses it to reject a second, different host.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * When the flag read at wrapper creation is true, getContext() keeps returning the wrapper
     * even once the host context is null.
     */
    public boolean contextChecked;

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager; later reads take no lock.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Example: after detach with contextChecked false, super.getContext() is null, so callers
        // get null instead of the stale wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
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
     * Overridable hook; componentManager() calls it at most once, while holding componentLock.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call, separate from
        // fragmentContextWrapper, so views inflated here see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Passes on the first attach, when no wrapper exists yet; a later attach whose activity
        // differs from the wrapper's fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before injecting, so onAttach(Activity) and onAttach(Context) together inject only once.
        if (!this.injected) {
            this.injected = true;
            ((MotivationFragment_GeneratedInjector) generatedComponent()).inject((MotivationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MotivationFragment_GeneratedInjector) generatedComponent()).inject((MotivationFragment) this);
        }
    }
}
