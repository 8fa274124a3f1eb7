package com.elnotor.ui.workout.builder.equipment_details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for EquipmentDetailsFragment that injects its members on first attach and wraps its
 * context. One instance must not attach to two activities.
 */
public abstract class Hilt_EquipmentDetailsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixed;

    /**
     * Set before inject is called, so inject runs once even though both attach overrides call it.
     */
    public boolean injected = false;

    /**
     * Volatile so a manager created under the lock is seen fully built by unlocked reads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Runs its body only on the first call. contextFixed keeps the value read from the base
     * context then.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.J());
        }
    }

    @Override
    public final Context J() {
        // Null is returned only while the base context is missing and contextFixed is false.
        if (super.J() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the existing wrapper belongs to this same activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EquipmentDetailsFragment_GeneratedInjector) generatedComponent()).inject((EquipmentDetailsFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EquipmentDetailsFragment_GeneratedInjector) generatedComponent()).inject((EquipmentDetailsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock so concurrent callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        // Views inflated by this fragment see the wrapper context, not the bare inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }
}
