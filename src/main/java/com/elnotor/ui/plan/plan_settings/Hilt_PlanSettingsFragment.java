package com.elnotor.ui.plan.plan_settings;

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
 * Hilt base class for PlanSettingsFragment; it owns the context wrapper and the lazily built
 * component manager.
 */
public abstract class Hilt_PlanSettingsFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Volatile so the double-checked creation in h publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both attach paths, so the injection step runs at most once per instance.
     */
    public boolean injected = false;
    public boolean contextFixNeeded;

    /**
     * The body runs only once; later calls keep the first wrapper and flag, both taken from the
     * context seen on that first call.
     */
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context context = super.J();
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextFixNeeded = FragmentGetContextFix.a(super.J());
        }
    }

    @Override
    public final Context J() {
        // Returns null only when there is no superclass context and contextFixNeeded is false;
        // otherwise always returns the wrapper, never the raw context.
        if (super.J() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper maps to this same activity;
        // attaching to a different activity fails with the given message.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        // The component from h must implement PlanSettingsFragment_GeneratedInjector, or this cast
        // throws ClassCastException.
        PlanSettingsFragment_GeneratedInjector fragmentGeneratedInjector = ((PlanSettingsFragment_GeneratedInjector) h());
        PlanSettingsFragment fragment = (PlanSettingsFragment) this;
        fragmentGeneratedInjector.getClass();
    }

    @Override
    public final void c0(Context context) {
        // The superclass runs first, so super.J() is available before the wrapper is built.
        super.c0(context);
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        PlanSettingsFragment_GeneratedInjector fragmentGeneratedInjector = ((PlanSettingsFragment_GeneratedInjector) h());
        PlanSettingsFragment fragment = (PlanSettingsFragment) this;
        fragmentGeneratedInjector.getClass();
    }

    @Override
    public final Object h() {
        // Double-checked locking: the unlocked check avoids locking after creation, and the locked
        // recheck stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        // The inflater is cloned with a wrapper around the fragment, so inflated views see that
        // wrapped context instead of the original.
        LayoutInflater inflater = super.i0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
