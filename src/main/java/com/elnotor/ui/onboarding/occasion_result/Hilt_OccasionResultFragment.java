package com.elnotor.ui.onboarding.occasion_result;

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
 * Compose onboarding base with lazily created component and context wrapper, each made at most
 * once per instance.
 */
public abstract class Hilt_OccasionResultFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextChecked;

    /**
     * Volatile because h() reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context J() {
        // Null is returned only when the base has no context and contextChecked is false.
        if (super.J() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        // The first call fixes the wrapper; later base contexts are never rewrapped.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            this.contextChecked = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            // Only one thread creates the manager; others see it once they enter the lock.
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
        // The cloned inflater carries a wrapper bound to this fragment for every view it inflates.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void b0(Activity activity) {
        // Marks the superclass attach callback as called.
        this.b0 = true;
        // Captured before ensureContextWrapper, so the check sees a wrapper only from an earlier
        // attach.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionResultFragment_GeneratedInjector injector = (OccasionResultFragment_GeneratedInjector) h();
            OccasionResultFragment fragment = (OccasionResultFragment) this;
            // Throws if h() returned null, in addition to the type checks done by the casts.
            injector.getClass();
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        // b0 and c0 share this flag, so the checks run only once per instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OccasionResultFragment_GeneratedInjector injector = (OccasionResultFragment_GeneratedInjector) h();
            OccasionResultFragment fragment = (OccasionResultFragment) this;
            injector.getClass();
        }
    }
}
