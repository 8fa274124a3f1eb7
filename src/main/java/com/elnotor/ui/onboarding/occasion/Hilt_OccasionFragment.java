package com.elnotor.ui.onboarding.occasion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Compose-based counterpart of the selector fragments, with the same once-only component, wrapper
 * and injection rules.
 */
public abstract class Hilt_OccasionFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextChecked;

    /**
     * Volatile so a manager set under componentLock is visible to callers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context J() {
        // A null base context gives null only while contextChecked is false; otherwise the wrapper
        // is created or reused.
        if (super.J() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // Both J() and the attach callbacks go through here, and the first caller fixes the
        // wrapper for the fragment's lifetime.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextChecked = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            // Double-checked locking keeps h() cheap after the first call while still creating
            // only one manager.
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Compares against the wrapper from an earlier attach; a first attach has none and passes.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionFragment_GeneratedInjector injector = (OccasionFragment_GeneratedInjector) h();
            OccasionFragment fragment = (OccasionFragment) this;
            // Beyond the casts, this call throws if h() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        // Set before the casts, so a failing cast is not repeated on a later attach.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionFragment_GeneratedInjector injector = (OccasionFragment_GeneratedInjector) h();
            OccasionFragment fragment = (OccasionFragment) this;
            injector.getClass();
        }
    }
}
