package com.elnotor.ui.onboarding.ob_training_location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.selector.BaseSelectorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Same per-instance rules as the selector base: one component, one context wrapper, one injection.
 */
public abstract class Hilt_TrainingLocationFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextChecked;

    /**
     * Volatile pairs with componentLock for double-checked creation in h().
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context J() {
        if (super.J() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextChecked = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            // Rechecked under the lock so concurrent first calls create a single
            // FragmentComponentManager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        // Inflated views receive a wrapper holding this fragment instead of the bare inflater
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void b0(Activity activity) {
        // Marks the superclass attach callback as called.
        this.b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // The wrapper is captured before ensureContextWrapper creates it, so only a repeated
        // attach can fail here.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TrainingLocationFragment_GeneratedInjector) h()).inject((TrainingLocationFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        // The base callback runs first; the wrapper is then built from what super.J() returns at
        // that point.
        super.c0(context);
        ensureContextWrapper();
        // The flag is set before inject runs, so a throwing inject is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((TrainingLocationFragment_GeneratedInjector) h()).inject((TrainingLocationFragment) this);
        }
    }
}
