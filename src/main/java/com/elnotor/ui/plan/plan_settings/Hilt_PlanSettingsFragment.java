/*
 * Base class for PlanSettingsFragment that connects it to Hilt. It wraps the fragment's context,
 * looks up its component on the first onAttach, and wraps the default ViewModel factory with
 * Hilt's. The component manager is created lazily under a lock and shared by generatedComponent()
 * and both onAttach methods. The context wrapper is built once from super.getContext(), and
 * getContext() returns null until attach while contextFixNeeded is false.
 */
package com.elnotor.ui.plan.plan_settings;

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

public abstract class Hilt_PlanSettingsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper fragmentContextWrapper;
    /**
     * This field is volatile so that the unlocked null check in componentManager() sees a manager
     * published by another thread, while componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach, so a later attach skips the component lookup instead of repeating
     * it.
     */
    public boolean injected = false;
    public boolean contextFixNeeded;

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null, so this returns null instead of wrapping a null
        // context. When contextFixNeeded is true the check is skipped, and the wrapper is built or
        // reused.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Rejects an attach to a different activity, because the cached wrapper was built for the
        // first one and would otherwise keep serving it.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        PlanSettingsFragment_GeneratedInjector fragmentGeneratedInjector = ((PlanSettingsFragment_GeneratedInjector) generatedComponent());
        PlanSettingsFragment fragment = (PlanSettingsFragment) this;
        fragmentGeneratedInjector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first, so super.getContext() is available before the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        PlanSettingsFragment_GeneratedInjector fragmentGeneratedInjector = ((PlanSettingsFragment_GeneratedInjector) generatedComponent());
        PlanSettingsFragment fragment = (PlanSettingsFragment) this;
        fragmentGeneratedInjector.getClass();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, so ViewModels requested here
        // go through the Hilt-aware factory with that factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
