/*
 * Adds dependency-injection wiring to a fragment built on BaseComposeFragment. Attach builds one
 * cached ContextWrapper around the host context and, at most once per instance, casts the fragment
 * component to SettingsFragment_GeneratedInjector. getContext and onGetLayoutInflater return
 * wrapped contexts rather than the raw host. The component manager is created lazily under a lock
 * and serves every generatedComponent call.
 */
package com.elnotor.ui.settings;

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

public abstract class Hilt_SettingsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first need and never cleared, so every later getContext call returns this same
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores the result of isFragmentGetContextFixDisabled, read once alongside the wrapper;
     * getContext checks it only when the superclass context is null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector cast happens once, whichever overload
     * runs first.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Reads super.getContext rather than the override, because the override calls this method
        // and would recurse while the wrapper is still null.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the superclass has no context and the fix flag is off; once the fix is
        // on, the cached wrapper is returned even after super.getContext() turns null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The wrapper is never rebuilt, so after an attach to activity A, a later attach to
        // activity B finds A != B and this check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first, so the wrapper is built from super.getContext() only after the superclass has
        // handled the context.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the volatile field is set; the second read under
        // the lock stops two threads that both saw null from building two managers.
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, separate from the one cached for getContext().
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, and the returned factory becomes this fragment's
        // default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
