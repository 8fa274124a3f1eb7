/*
 * Gives PlanFragment dependency injection on top of the view-binding base fragment. On attach it
 * wraps the host context, gets a component from a FragmentComponentManager built lazily, and
 * injects the fragment only once. The same wrapper is returned by getContext and given to the
 * layout inflater. View models are created through a factory wrapping the default. Both onAttach
 * overloads share the cached wrapper and the injected flag.
 */
package com.elnotor.ui.plan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment;

/**
 * VB is the view-binding type passed on to BaseFragment.
 */
public abstract class Hilt_PlanFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once. volatile makes the double-checked creation below publish a complete
     * object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Component-aware wrapper of the host context. It is kept once created, so later attaches must
     * use the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the base context becomes null.
     */
    public boolean disableGetContextFix;

    /**
     * Set before injecting so that a second onAttach overload does not inject again.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        // First call only: build the wrapper and read the flag from the same host context.
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false, null is returned
        // instead of the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails on a reattach to a different activity than the one the existing wrapper was made
        // for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");

        initComponentContext();

        if (!injected) {
            injected = true;
            // The component must implement PlanFragment_GeneratedInjector for this cast. this is
            // then downcast to PlanFragment.
            PlanFragment_GeneratedInjector injector = (PlanFragment_GeneratedInjector) generatedComponent();
            injector.inject((com.elnotor.ui.plan.PlanFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PlanFragment_GeneratedInjector injector = (PlanFragment_GeneratedInjector) generatedComponent();
            injector.inject((com.elnotor.ui.plan.PlanFragment) this);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created it while this
                // one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets PlanFragment's view models be constructed with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the component-aware wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
