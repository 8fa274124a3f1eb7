package com.elnotor.ui.onboarding.motivation;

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
 * Adds component and context handling to BaseSelectorFragment; the component, context wrapper and
 * injected flag are each created or set at most once per instance.
 */
public abstract class Hilt_MotivationFragment<T> extends BaseSelectorFragment<T> implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextChecked;

    /**
     * Volatile so the unlocked null check in h() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context J() {
        // Returns null only while no wrapper is needed; once contextChecked is true, the stored
        // wrapper is returned even if the base now returns null.
        if (super.J() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; a later base context is never picked up.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextChecked = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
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
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void b0(Activity activity) {
        // Marks the superclass attach callback as called.
        this.b0 = true;
        // Read before ensureContextWrapper, so a first attach sees null and always passes the
        // check.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before injecting, so b0 and c0 together inject only once.
        if (!this.injected) {
            this.injected = true;
            ((MotivationFragment_GeneratedInjector) h()).inject((MotivationFragment) this);
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MotivationFragment_GeneratedInjector) h()).inject((MotivationFragment) this);
        }
    }
}
