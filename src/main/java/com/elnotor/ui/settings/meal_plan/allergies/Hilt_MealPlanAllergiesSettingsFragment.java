/*
 * Hooks a Compose-based fragment into Hilt's fragment component and injects its fields on first
 * attach. Each onAttach builds a context wrapper once through FragmentComponentManager. The
 * Activity overload also rejects a reattach to a different activity. Field injection goes through
 * the component's injectFragment, guarded by the injected flag. getContext and onGetLayoutInflater
 * expose wrappers bound to this fragment, and ViewModel creation is routed through
 * DefaultViewModelFactories.
 */
package com.elnotor.ui.settings.meal_plan.allergies;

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

public abstract class Hilt_MealPlanAllergiesSettingsFragment extends BaseComposeFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Cached for the fragment's life once built. It is the value onAttach(Activity) checks against
     * the new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of isFragmentGetContextFixDisabled, read at wrapper creation. When true, getContext
     * returns the wrapper even with no host context.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the unlocked check in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation in componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Raised before injectFragment runs, so injection happens at most once per instance even when
     * both overloads are reached.
     */
    public boolean injected = false;

    /**
     * Does nothing once contextWrapper is set, so the wrapper and the flag are both fixed by the
     * first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null. Otherwise it builds the wrapper
        // if needed and returns it.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach (null wrapper) or when the wrapper's activity is the same object.
        // Any other activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Kept after the check so it cannot replace the wrapper that the check inspects.
        ensureContextWrapper();
        if (!injected) {
            // The flag goes up first, so if injectFragment throws, a later onAttach will not
            // retry.
            injected = true;
            ((MealPlanAllergiesSettingsFragment_GeneratedInjector) generatedComponent()).injectFragment((MealPlanAllergiesSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload without the reattach check.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MealPlanAllergiesSettingsFragment_GeneratedInjector) generatedComponent()).injectFragment((MealPlanAllergiesSettingsFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free fast path once the manager exists. The inner null check stops a second
        // creation by a thread that was waiting on the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclass hook; runs under the lock and at most once through componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first use via componentManager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views see it as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate for DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
