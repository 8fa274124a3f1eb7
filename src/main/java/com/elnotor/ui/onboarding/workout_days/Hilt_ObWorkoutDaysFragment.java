/*
 * Base class that connects ObWorkoutDaysFragment to a Hilt fragment component. The first attach
 * wraps the host context once through initContextWrapper. componentManager creates the
 * FragmentComponentManager lazily under componentLock, and its component is cast to
 * ObWorkoutDaysFragment_GeneratedInjector. That interface has no methods, so the fragment gets no
 * fields. getContext, onGetLayoutInflater and the default view-model factory all hand out the same
 * wrapper or component.
 */
package com.elnotor.ui.onboarding.workout_days;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elnotor.ui.onboarding.BaseOnBoardingComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ObWorkoutDaysFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Lazily made from the first non-wrapped host context and kept. A later attach compares its
     * activity against the one this wrapper resolves to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile is what makes the double-checked read in componentManager valid without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFixed;
    /**
     * One flag for both onAttach overloads. Whichever runs first during an attach sets it, so the
     * component lookup happens once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Two outcomes after detach: with contextFixed false the method reports null, and with it
        // true it keeps returning the old wrapper.
        if (context == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fresh fragment has no wrapper and passes. One reattached to a different activity than
        // its wrapper's fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point has no members to inject; only the component lookup remains.
            ObWorkoutDaysFragment_GeneratedInjector injector = (ObWorkoutDaysFragment_GeneratedInjector) generatedComponent();
            ObWorkoutDaysFragment fragment = (ObWorkoutDaysFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives the fragment's views a context that carries
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory serves Hilt view models from this fragment's component and passes
        // other classes to the super factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast forces the fragment component to exist on the first attach. If the
            // component lacks this entry point, it throws ClassCastException.
            ObWorkoutDaysFragment_GeneratedInjector injector = (ObWorkoutDaysFragment_GeneratedInjector) generatedComponent();
            ObWorkoutDaysFragment fragment = (ObWorkoutDaysFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Only the first caller or callers take the lock. The second null check inside keeps the
        // manager a single instance when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
