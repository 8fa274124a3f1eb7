package com.elnotor.ui.payment.payment_screens.unlock.v47;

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
 * Handles the wrapped context, one-time injection and view-model factory; the casts in inject
 * assume every instance is the concrete subclass.
 */
public abstract class Hilt_UnlockV47ObFragment extends BaseUnlockV47Fragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context J() {
        // With no base context and the fix flag off, null is returned instead of building a
        // wrapper around nothing.
        if (super.J() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeat attach is accepted only for the same activity, because the wrapper kept from
        // the first attach stays bound to it.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run, so this flag limits inject to one call.
        if (!this.injected) {
            this.injected = true;
            ((UnlockV47ObFragment_GeneratedInjector) h()).inject((UnlockV47ObFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UnlockV47ObFragment_GeneratedInjector) h()).inject((UnlockV47ObFragment) this);
        }
    }

    /**
     * Built once; the flag is read from the base context at that moment and never refreshed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            // The volatile read lets callers skip the lock once set; the inner check stops two
            // threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater layoutInflater = super.i0(bundle);
        // A new wrapper is made on each call, tying inflated views to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        // The base factory is passed along and wrapped, not discarded.
        return DefaultViewModelFactories.b(this, super.k());
    }
}
