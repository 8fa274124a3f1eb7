package com.elnotor.ui.workout.builder;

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
 * Base for WorkoutBuilderFragment. It supplies a wrapped context and a lazily created component,
 * and the fragment must not move between activities.
 */
public abstract class Hilt_WorkoutBuilderFragment extends BaseComposeFragment
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Guards the component cast so it runs once, whichever attach override comes first.
     */
    public boolean injected = false;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Context J() {
        // While the base context is null and contextFixed is false, no wrapper is built and null
        // is returned.
        if (super.J() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    public final void initContextWrapper() {
        // The wrapper and contextFixed are set together, once, from the base context at that time.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.J());
        }
    }

    @Override
    public final void b0(Activity activity) {
        b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True when there is no wrapper yet or its activity matches the one now attaching.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has no members to inject; only the component is checked.
            ((WorkoutBuilderFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WorkoutBuilderFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is skipped once the manager is set. The inner check stops two threads from
        // creating separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        // The clone carries the wrapper context so views inflated here resolve through this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }
}
