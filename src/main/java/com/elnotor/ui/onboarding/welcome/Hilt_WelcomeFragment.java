/*
 * Base class that ties WelcomeFragment to a Hilt fragment component. On the first attach,
 * initContextWrapper wraps the host context, and componentManager lazily creates a
 * FragmentComponentManager under a lock. The component is then cast to
 * WelcomeFragment_GeneratedInjector, which declares no methods, so no fields are set on the
 * fragment. getContext, the layout inflater and the default view-model factory share the same
 * wrapper or component.
 */
package com.elnotor.ui.onboarding.welcome;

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

public abstract class Hilt_WelcomeFragment extends BaseOnBoardingComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first call to initContextWrapper and never replaced. Both onAttach overloads
     * and getContext rely on that single instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the first, unlocked check in componentManager sees a manager published by
     * another thread only once it is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFixed;
    /**
     * Set before the component lookup, so a later call from the other onAttach overload skips it.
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
        // Example: after detach, super.getContext() is null. If contextFixed is false, this
        // returns null. If it is true, the cached wrapper from the last attach comes back.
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
        // The check only bites on a repeated attach. If the stored wrapper belongs to another
        // activity, attaching fails rather than mixing components.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point has no members to inject; only the component lookup remains.
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated for this fragment see a
        // context tied to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows are created from the fragment's component; any other class
        // falls back to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast still builds the fragment component on the first attach. A component that
            // does not implement the interface fails here with ClassCastException.
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids taking the lock on every call after the first. The inner check
        // stops a second thread from replacing a manager that was just created.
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
