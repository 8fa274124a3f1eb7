package com.elnotor.ui.payment.payment_screens.unlock.v31;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for UnlockV31InappFragment over BaseUnlockV31Fragment: injects once on attach and wraps
 * contexts and inflaters.
 */
public abstract class Hilt_UnlockV31InappFragment extends BaseUnlockV31Fragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked creation in h() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both b0 and c0 may run on one attach; this flag keeps injection to one pass.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context J() {
        // Without a base context this returns null, unless the fix flag is disabled; then the
        // wrapper is returned anyway.
        if (super.J() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or it resolves to this same activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UnlockV31InappFragment_GeneratedInjector) h()).injectFragment((UnlockV31InappFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Built once; later calls keep the first wrapper and its flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.J());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UnlockV31InappFragment_GeneratedInjector) h()).injectFragment((UnlockV31InappFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        // Inflated views get a context wrapped with this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }
}
