/*
 * Base fragment that connects EquipmentDetailsFragment to its fragment component. On attach it
 * creates one context wrapper, checks that a reused wrapper belongs to the same activity, and
 * calls the entry point's inject method once, which fills the subclass's injected fields. The
 * component manager is created lazily under a lock.
 */
package com.elnotor.ui.workout.builder.equipment_details;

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

public abstract class Hilt_EquipmentDetailsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first initContextWrapper call and kept afterwards. It is null before any
     * attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set alongside the wrapper. True means the fix flag is disabled and getContext returns the
     * wrapper even after the base context disappears.
     */
    public boolean contextFixed;

    /**
     * Never reset, so fields are injected only on the first attach, not on later reattaches.
     */
    public boolean injected = false;

    /**
     * Volatile because the first check in componentManager reads it without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Uses super.getContext() to avoid recursing into the overridden getContext. Leaves an
     * existing wrapper and flag unchanged.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and contextFixed false this returns null. If contextFixed
        // is true, it returns the wrapper from an earlier attach instead.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper remains from an earlier attach, it must lead to this same activity.
        // Otherwise the state check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag stops a second inject call when the Context overload's super call also runs
        // this overload during one attach.
        if (!this.injected) {
            this.injected = true;
            ((EquipmentDetailsFragment_GeneratedInjector) generatedComponent()).inject((EquipmentDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same flow as the Activity overload without the activity comparison. Either overload may
        // be the one that performs the single injection.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EquipmentDetailsFragment_GeneratedInjector) generatedComponent()).inject((EquipmentDetailsFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock on later calls, and the inner
        // check keeps a racing thread from creating a second manager.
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
     * Overridable supplier of the manager. componentManager invokes it at most once per instance.
     */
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
        // Cloning with a wrapper tied to this fragment gives inflated views that wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory together with this fragment to produce the factory
        // for view models requested without one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
