/*
 * Gives PlanContainerFragment a lazily built Hilt fragment component, and routes its context,
 * layout inflater and ViewModel factory through that component. The first onAttach builds the
 * context wrapper and then resolves the component through componentManager(), which creates the
 * FragmentComponentManager once under a lock. The injected flag makes later attach calls skip that
 * step. getContext() and onGetLayoutInflater() hand out wrappers built from this fragment, so code
 * using them reaches the same component.
 */
package com.elnotor.ui.plan.container;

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

public abstract class Hilt_PlanContainerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is first built; while true, getContext()
     * keeps returning the wrapper even after the base context becomes null.
     */
    public boolean fragmentContextFixed;

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager fully assigned
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only once and reads the flag at the same moment, so before the first call
     * the flag is false and a missing base context makes getContext() return null.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !fragmentContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails rather than reusing a component tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach(Activity) and onAttach(Context) can run; this flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            // The cast fails if the component does not implement the entry point, and getClass()
            // throws on a null injector; the entry point declares no inject method to call.
            PlanContainerFragment_GeneratedInjector injector = (PlanContainerFragment_GeneratedInjector) generatedComponent();
            PlanContainerFragment fragment = (PlanContainerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlanContainerFragment_GeneratedInjector injector = (PlanContainerFragment_GeneratedInjector) generatedComponent();
            PlanContainerFragment fragment = (PlanContainerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer test skips the lock once the field is set, and the inner test
        // stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones instead of changing the parent inflater, so only views inflated for this fragment
        // get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for ViewModels the Hilt factory does
        // not build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
