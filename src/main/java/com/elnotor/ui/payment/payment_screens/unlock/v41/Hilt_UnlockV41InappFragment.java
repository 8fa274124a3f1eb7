package com.elnotor.ui.payment.payment_screens.unlock.v41;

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
 * Base for UnlockV41InappFragment; the inject casts make any other subclass throw
 * ClassCastException on attach.
 */
public abstract class Hilt_UnlockV41InappFragment extends BaseUnlockV41Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile so the unlocked null check in h() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_UnlockV41InappFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void b0(Activity activity) {
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // True on first attach, with no wrapper yet; later the activity must match the wrapper's,
        // as nothing in this class rebuilds the wrapper.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach methods can run; this flag limits injection to the first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UnlockV41InappFragment_GeneratedInjector) h()).inject((UnlockV41InappFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((UnlockV41InappFragment_GeneratedInjector) h()).inject((UnlockV41InappFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context J() {
        // Null only when there is no parent context and the fix flag is off; otherwise the
        // existing or a new wrapper is returned.
        if (super.J() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock so two threads can't each create a manager.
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
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.J());
        }
    }
}
